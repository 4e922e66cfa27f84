package com.torvelio.jfps.ui.mine.bean;

/**
 * About-us or service agreement text (HTML) of one type.
 */
public class AboutABean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
