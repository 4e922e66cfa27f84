/*
 * Holds a flash sale tile's image, title, price and old price. All four are text that is stored
 * and returned unchanged, and nothing here compares the two prices.
 */
package com.torvelio.jfps.ui.Main.bean;

/**
 * A flash sale tile.
 */
public class HomeSecondKillBean {
    private String img;
    private String title;
    private String price;
    private String oldPrice;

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
