/*
 * Holds the list of refund reasons offered, each an id and a name.
 */
package com.torvelio.jfps.ui.order.bean;

import java.util.List;

/**
 * 退款原因 (the refund reasons to choose from).
 */
public class RefundReasonTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * An id paired with the reason's display text.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
