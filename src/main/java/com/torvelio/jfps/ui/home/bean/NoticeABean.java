/*
 * Wraps one page of notices as a list of rows with id, title, time and image strings, read through
 * getters only.
 */
package com.torvelio.jfps.ui.home.bean;

import java.util.List;

/**
 * 公告列表 (one page of notices).
 */
public class NoticeABean {

    /**
     * Null when the data has no list, and possibly empty for a page with no notices.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        // unix seconds
        private String add_time;
        // path relative to the image host
        private String img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getImg() {
            return img;
        }
    }
}
