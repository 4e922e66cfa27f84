/*
 * Holds one row of a shop or goods list, with a getter and a setter for each field, and the
 * screens that show the row fill it field by field. Prices, sales and distance stay as text.
 */
package com.torvelio.jfps.ui.Main.bean;

/**
 * A row of a shop or goods list, filled by the screens.
 */
public class HomeLikeGoodsBean {
    private String id;
    private String img;
    private String title;
    private String price;
    private String oldPrice;
    private String sales;
    /**
     * The only numeric field; a row whose star was never set reads as 0 stars.
     */
    private int star;
    private String distance;
    private String address;

    public String getId() {
        return id;
    }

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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
