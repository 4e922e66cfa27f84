/*
 * A plain holder for one message row: an int image plus title, content and time strings, each with
 * an unchecked getter and setter.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * One entry of the message centre; img is a drawable resource id.
 */
public class MessageABean {

    /**
     * Defaults to 0 when never set; setImageResource(0) clears the image rather than showing one.
     */
    private int img;
    private String title;
    private String content;
    private String time;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
