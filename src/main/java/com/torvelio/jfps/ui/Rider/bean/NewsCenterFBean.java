package com.torvelio.jfps.ui.Rider.bean;

/**
 * Rider message centre: the unread count and the latest message.
 */
public class NewsCenterFBean {

    private String count;
    private InfoBean info;

    public String getCount() {
        return count;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The latest message; send_time is a Unix timestamp in seconds, as a string.
     */
    public static class InfoBean {
        private String title;
        private String send_time;
        private String data;

        public String getTitle() {
            return title;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getData() {
            return data;
        }
    }
}
