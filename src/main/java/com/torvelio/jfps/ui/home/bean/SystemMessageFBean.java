/*
 * Holds one page of system messages, each a title and a send time, read through getters only.
 */
package com.torvelio.jfps.ui.home.bean;

import java.util.List;

/**
 * 系统消息 (one page of system messages).
 */
public class SystemMessageFBean {

    /**
     * No default is assigned, so this is null unless the data includes the list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        // unix seconds
        private String send_time;

        public String getTitle() {
            return title;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
