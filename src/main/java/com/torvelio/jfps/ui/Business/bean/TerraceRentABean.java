package com.torvelio.jfps.ui.Business.bean;

/**
 * One platform rent plan: a month count and its price, both as strings.
 */
public class TerraceRentABean {

    private String month;
    private String price;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
