/*
 * Holds the detail response for one rider task: the order, with its store and recipient contact
 * data, price breakdown, payment fields and goods lines, plus the rider's cancel counts. Every
 * value is a string, including prices, distances, counts and codes, so parsing and null checks
 * fall to the caller. The private fields have no setters and can only be set by reflection. Keys
 * absent from the response leave them null, and a missing item_info gives null rather than an
 * empty list.
 */
package com.torvelio.jfps.ui.Rider.bean;

import java.util.List;

/**
 * A rider task's order details, with the rider's cancel counts.
 */
public class TaskListDetailsABean {

    private OrderInfoBean order_info;
    private CancleInfoBean cancle_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public CancleInfoBean getCancle_info() {
        return cancle_info;
    }

    /**
     * Orders cancelled today and the daily limit.
     */
    public static class CancleInfoBean {
        /**
         * Both counts are text. A limit check such as two cancelled out of three needs
         * Integer.parseInt on each first, and either value may be null.
         */
        private String already_cancle_num;
        private String total_num;

        public String getAlready_cancle_num() {
            return already_cancle_num;
        }

        public String getTotal_num() {
            return total_num;
        }
    }

    /**
     * paymode: "1" online, "2" cash on delivery; zftype: "1" balance, "2" WeChat, "3" Alipay;
     * pay_time is a Unix timestamp in seconds.
     */
    public static class OrderInfoBean {
        private String id;
        /**
         * status is a stage code kept as text, so it has to be compared with equals rather than as
         * a number.
         */
        private String status;
        private String store_id;
        private String order_sn;
        private String delivery_time;
        /**
         * fare and the price fields below are kept as text. Summing or comparing them requires
         * parsing, and no relation between goods_price, coupon_price, integral_money and pay_money
         * is enforced here.
         */
        private String fare;
        private String to_store;
        private String to_shperson;
        private String store_name;
        private String store_address;
        private String store_mobile;
        private String sh_address;
        private String sh_mobile;
        private String goods_price;
        private String coupon_price;
        private String integral_money;
        private String pay_money;
        private String paymode;
        private String zftype;
        private String pay_time;
        private String user_note;
        /**
         * Goods lines of the order. This may be null when the key is absent, so iterate only after
         * a null check.
         */
        private List<ItemInfoBean> item_info;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getFare() {
            return fare;
        }

        public String getTo_store() {
            return to_store;
        }

        public String getTo_shperson() {
            return to_shperson;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public String getSh_address() {
            return sh_address;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPaymode() {
            return paymode;
        }

        public String getZftype() {
            return zftype;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getUser_note() {
            return user_note;
        }

        public List<ItemInfoBean> getItem_info() {
            return item_info;
        }

        /**
         * One goods line; goods_img is a path relative to the image host.
         */
        public static class ItemInfoBean {
            private String goods_img;
            private String goods_name;
            private String goods_price;
            /**
             * goods_num is a count kept as text. A line total, for example price "2.50" times num
             * "3" giving 7.50, needs both values parsed first.
             */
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
