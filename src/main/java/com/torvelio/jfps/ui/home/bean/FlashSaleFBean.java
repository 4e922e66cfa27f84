/*
 * Holds one flash-sale item in mutable String fields, prices included. id, sales and group_number
 * have setters but no getters in this class.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * 秒杀商品 (one flash-sale item). status: 1 selling, 2 sold out, 3 ended; the counts are integer strings.
 */
public class FlashSaleFBean {

    private String id;
    private String img;
    private String title;
    private String sales;
    private String price;
    private String best_price;
    private String group_number;
    /**
     * Parse the count fields with Integer.parseInt before arithmetic; a null or empty string
     * throws NumberFormatException.
     */
    private String activity_num;
    private String alread_sole_num;
    private String number;
    /**
     * Compared as text, so a value with stray spaces, like " 1", does not equal "1".
     */
    private String status;

    /**
     * Write-only here: there is no matching getter.
     */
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

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBest_price() {
        return best_price;
    }

    public void setBest_price(String best_price) {
        this.best_price = best_price;
    }

    public void setGroup_number(String group_number) {
        this.group_number = group_number;
    }

    public String getActivity_num() {
        return activity_num;
    }

    public void setActivity_num(String activity_num) {
        this.activity_num = activity_num;
    }

    public String getAlread_sole_num() {
        return alread_sole_num;
    }

    public void setAlread_sole_num(String alread_sole_num) {
        this.alread_sole_num = alread_sole_num;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
