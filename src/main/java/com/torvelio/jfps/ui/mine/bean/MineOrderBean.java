package com.torvelio.jfps.ui.mine.bean;

/**
 * One entry of the profile grids: title, icon resource and an optional count badge.
 */
public class MineOrderBean {
    private String name;
    private int img;
    private String number;

    public MineOrderBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public MineOrderBean(String name, int img, String number) {
        this.name = name;
        this.img = img;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public String getNumber() {
        return number;
    }
}
