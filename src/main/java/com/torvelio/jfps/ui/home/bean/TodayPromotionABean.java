/*
 * A mutable holder for one promoted goods: image, title, price and old price as strings; id has a
 * setter but no getter here.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * 今日促销 (one promoted goods).
 */
public class TodayPromotionABean {

    private String id;
    private String img;
    private String title;
    private String price;
    /**
     * A string like price; convert both before comparing, since as text "9.00" sorts above
     * "10.00".
     */
    private String oldPrice;

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
