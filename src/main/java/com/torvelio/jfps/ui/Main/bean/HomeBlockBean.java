package com.torvelio.jfps.ui.Main.bean;

/**
 * A tile of the home menu grid.
 */
public class HomeBlockBean {
    // drawable id
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
