/*
 * Holds one page of order messages, each a title and a data string, read through getters only.
 */
package com.torvelio.jfps.ui.home.bean;

import java.util.List;

/**
 * 订单消息 (one page of order messages).
 */
public class OrderMessageFBean {

    /**
     * No default is assigned, so this is null unless the data provides the list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String data;

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }
    }
}
