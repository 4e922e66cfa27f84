/*
 * A mutable holder for one search result row: image, title, price and sale, all strings with
 * getters and setters and no validation.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * One goods row of a search result.
 */
public class SearchGoodsABean {

    private String img;
    private String title;
    private String price;
    /**
     * Kept as text; parse it before numeric use or sorting, since string order puts "10" before
     * "9".
     */
    private String sale;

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

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
