/*
 * Holds one page of order messages as a list of entries. Each entry carries a title, a data text,
 * a send time and the id of the order concerned, all as strings read only through getters.
 */
package com.torvelio.jfps.ui.message.bean;

import java.util.List;

/**
 * A page of order messages.
 */
public class OrderMessageABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String data;
        // a timestamp
        private String send_time;
        // the order the message is about
        private String data_id;

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getData_id() {
            return data_id;
        }
    }
}
