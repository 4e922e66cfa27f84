/*
 * Carries one system message row as four strings, img, title, content and time, each filled
 * through its setter; no value is checked, so any may be null.
 */
package com.torvelio.jfps.ui.message.bean;

/**
 * A system message row.
 */
public class SystemMessageABean {
    private String img;
    private String title;
    private String content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
