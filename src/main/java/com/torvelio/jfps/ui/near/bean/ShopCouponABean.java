package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 店铺优惠券 (one page of a shop's coupons).
 */
public class ShopCouponABean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        // 1 can be claimed, 2 claimed, 3 none left
        private String status;
        private String price;
        private String title;
        // unix seconds
        private String start_time;
        // unix seconds
        private String end_time;
        // the least order amount it applies to
        private String minprice;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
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
    }
}
