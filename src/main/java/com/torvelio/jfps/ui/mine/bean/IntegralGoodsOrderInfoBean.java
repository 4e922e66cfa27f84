package com.torvelio.jfps.ui.mine.bean;

/**
 * A placed points-mall order: the order and its cash fare, with the user's balance.
 */
public class IntegralGoodsOrderInfoBean {
    private InfoBean info;
    private String user_balance;

    public InfoBean getInfo() {
        return info;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public static class InfoBean {
        private String order_id;
        private String order_sn;
        private String fare;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getFare() {
            return fare;
        }
    }
}
