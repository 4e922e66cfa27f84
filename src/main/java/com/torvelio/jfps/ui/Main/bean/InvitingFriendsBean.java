/*
 * Wraps the sharing details in a single info object. getInfo returns null if that object was never
 * set, so callers check it before reading the url, title, intro or logo.
 */
package com.torvelio.jfps.ui.Main.bean;

/**
 * What an invitation is shared with.
 */
public class InvitingFriendsBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String url;
        private String share_title;
        private String share_intro;
        private String logo;

        public String getUrl() {
            return url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public String getLogo() {
            return logo;
        }
    }
}
