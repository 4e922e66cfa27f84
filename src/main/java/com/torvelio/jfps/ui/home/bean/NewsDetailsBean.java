/*
 * Wraps a single notice under info, with title, time and text strings read through getters only.
 */
package com.torvelio.jfps.ui.home.bean;

/**
 * 公告详情 (one notice).
 */
public class NewsDetailsBean {

    /**
     * Null when the data has no info object, so callers check it before reading the title.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String title;
        // unix seconds
        private String add_time;
        // the notice text
        private String info;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getInfo() {
            return info;
        }
    }
}
