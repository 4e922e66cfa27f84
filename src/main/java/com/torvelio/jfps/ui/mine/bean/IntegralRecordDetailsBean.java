/*
 * Holds one order's full record under order_info: the delivery address fields, the goods line, the
 * amounts, the note, and the order number with its two time stamps. Every value is a string and
 * the class is read-only.
 */
package com.torvelio.jfps.ui.mine.bean;

/**
 * Details of one points-mall order.
 */
public class IntegralRecordDetailsBean {
    private OrderInfoBean order_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public static class OrderInfoBean {
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String goods_img;
        private String goods_name;
        /**
         * Points, quantity, fare and integral are all text, so any total must be computed after
         * parsing each one.
         */
        private String goods_integral;
        private String goods_num;
        private String fare;
        private String integral;
        /**
         * user_note stays null unless filled, so display code should guard it.
         */
        private String user_note;
        private String order_sn;
        /**
         * Times are kept as strings, and no parsing happens here.
         */
        private String add_time;
        private String pay_time;

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_integral() {
            return goods_integral;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getFare() {
            return fare;
        }

        public String getIntegral() {
            return integral;
        }

        public String getUser_note() {
            return user_note;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
