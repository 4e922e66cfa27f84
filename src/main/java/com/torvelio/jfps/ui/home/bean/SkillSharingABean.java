/*
 * A mutable holder for one skill offer's image, title, type, price and time strings, set and read
 * without checks.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * 技能共享 (one skill offer). price is a number or "面议" (negotiable).
 */
public class SkillSharingABean {

    private String img;
    private String title;
    private String type;
    /**
     * Rows carrying the negotiable word fail a numeric parse, so test for it before formatting a
     * currency amount.
     */
    private String price;
    private String time;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
