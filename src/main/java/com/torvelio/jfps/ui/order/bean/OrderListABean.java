/*
 * Holds one page of the user's orders, each ListBean with identity, status text, store, money,
 * payment and refund fields, and a short goods list for display. All values are strings and lists
 * are returned as held, so null lists mean the page came without them.
 */
package com.torvelio.jfps.ui.order.bean;

import java.util.List;

/**
 * 订单列表 (one page of the user's orders).
 */
public class OrderListABean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * order_id and order_sn are separate values; OrderDistributionDetailsABean has only
         * order_sn, so keep order_id when moving between list and detail.
         */
        private String order_id;
        private String order_sn;
        // status text, e.g. 待付款
        private String order_status;
        private String store_id;
        private String store_name;
        private String goods_num;
        /**
         * Money as decimal text; parse with BigDecimal before comparing with balance, e.g.
         * pay_money "30.00" against balance "25.50" shows the balance falls short.
         */
        private String pay_money;
        // the user's balance, offered for paying
        private String balance;
        // 1 online, 2 cash on delivery
        private String paymode;
        // 1 or 2: no new refund request allowed
        private String is_return;
        private String refund_id;
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getBalance() {
            return balance;
        }

        public String getPaymode() {
            return paymode;
        }

        public String getIs_return() {
            return is_return;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Display-only goods row: no goods_id, unlike the detail bean's GoodsBean.
         */
        public static class GoodsBean {

            private String goods_img;
            private String goods_name;
            private String goods_price;
            private String goods_num;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
