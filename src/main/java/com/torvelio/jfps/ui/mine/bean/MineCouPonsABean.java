/*
 * Returns the coupons of one status in list and the counts for all three statuses in coupon_num.
 * Every count therefore arrives with any one status's list.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * The user's coupons of one status, with the count of each status.
 */
public class MineCouPonsABean {
    private List<ListBean> list;
    private CouponNumBean coupon_num;

    public List<ListBean> getList() {
        return list;
    }

    public CouponNumBean getCoupon_num() {
        return coupon_num;
    }

    public static class ListBean {
        /**
         * price and minprice are text, so compare them only after parsing. As strings, "10" sorts
         * before "9".
         */
        private String price;
        private String merchant_name;
        private String start_time;
        private String end_time;
        private String minprice;
        /**
         * store_id ties the coupon to a merchant, whose name comes as merchant_name.
         */
        private String store_id;

        public String getPrice() {
            return price;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getStore_id() {
            return store_id;
        }
    }

    public static class CouponNumBean {
        /**
         * The three counts match the three statuses and are not derived from the list length.
         */
        private String wait_use;
        private String al_use;
        private String out_date;

        public String getWait_use() {
            return wait_use;
        }

        public String getAl_use() {
            return al_use;
        }

        public String getOut_date() {
            return out_date;
        }
    }
}
