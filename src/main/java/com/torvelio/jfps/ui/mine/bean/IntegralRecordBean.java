/*
 * Wraps one page of the user's points orders as a list. Each row holds the order id plus the goods
 * picture, name and points value, all as strings with no setters.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * One page of the user's points-mall orders.
 */
public class IntegralRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String goods_img;
        private String goods_name;
        private String integral;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
