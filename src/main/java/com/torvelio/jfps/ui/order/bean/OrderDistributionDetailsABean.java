/*
 * Holds the full detail of one order: an InfoBean with its number, status, times, payment modes,
 * refund fields, store, goods, money sums and receiver, and a separate RiderInfoBean. Three
 * coordinate pairs (store, receiver, rider) sit side by side in InfoBean, enough to place all
 * three on a map. Every scalar is a string with no parsing here, so callers convert amounts,
 * timestamps and coordinates themselves and must allow for null or non-numeric text.
 */
package com.torvelio.jfps.ui.order.bean;

import java.util.List;

/**
 * 订单详情 (one order, with its goods, places and rider).
 */
public class OrderDistributionDetailsABean {

    private InfoBean info;
    // null when the order has no rider
    private RiderInfoBean rider_info;

    public InfoBean getInfo() {
        return info;
    }

    public RiderInfoBean getRider_info() {
        return rider_info;
    }

    public static class InfoBean {

        /**
         * Order number shown to the user; unlike OrderListABean, this bean has no order_id.
         */
        private String order_sn;
        private String order_status;
        // unix seconds
        private String add_time;
        // unix seconds
        private String pay_time;
        // minutes left to pay
        private String remain_minute;
        private String delivery_time;
        // 1 online, 2 cash on delivery
        private String paymode;
        // 1 balance, 2 WeChat, 3 Alipay
        private String zftype;
        private String is_return;
        private String refund_id;
        private String store_id;
        private String store_name;
        private String store_mobile;
        private String store_img;
        private String store_longitude;
        private String store_latitude;
        private List<GoodsBean> goods;
        /**
         * Money fields are decimal text; parse with BigDecimal rather than double to avoid
         * rounding drift when summing or comparing.
         */
        private String goods_price;
        private String fare;
        private String coupon_price;
        private String integral_money;
        private String pay_money;
        private String order_amount;
        private String balance;
        private String user_note;
        // receiver
        private String shperson;
        /**
         * Receiver's phone; the store's is store_mobile and the rider's is rider_mobile in
         * RiderInfoBean.
         */
        private String mobile;
        /**
         * Receiver address in parts; join province, city, area and address in that order to show
         * it whole.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Receiver coordinates, paired with the address above.
         */
        private String sh_longitude;
        private String sh_latitude;
        private String user_avatar;
        /**
         * Rider position as text, kept here in InfoBean although the rider's name and phone are in
         * RiderInfoBean.
         */
        private String rider_longitude;
        private String rider_latitude;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * Seconds, not milliseconds: multiply the parsed value by 1000 before building a
         * java.util.Date, or the time lands near 1970.
         */
        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        /**
         * Minutes as text; a countdown must parse it and convert to milliseconds, e.g. "15" gives
         * 900000.
         */
        public String getRemain_minute() {
            return remain_minute;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getPaymode() {
            return paymode;
        }

        public String getZftype() {
            return zftype;
        }

        public String getIs_return() {
            return is_return;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getStore_longitude() {
            return store_longitude;
        }

        public String getStore_latitude() {
            return store_latitude;
        }

        /**
         * Returns the list as held, not a copy; it stays null if the order came without goods.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getFare() {
            return fare;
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

        public String getOrder_amount() {
            return order_amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getUser_note() {
            return user_note;
        }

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

        public String getSh_longitude() {
            return sh_longitude;
        }

        public String getSh_latitude() {
            return sh_latitude;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getRider_longitude() {
            return rider_longitude;
        }

        public String getRider_latitude() {
            return rider_latitude;
        }

        /**
         * One ordered line; goods_price and goods_num are text, so a line total needs both parsed,
         * e.g. "12.50" × "2" = 25.00.
         */
        public static class GoodsBean {

            private String goods_id;
            private String goods_img;
            private String goods_name;
            private String goods_price;
            private String goods_num;

            public String getGoods_id() {
                return goods_id;
            }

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

    /**
     * Unlike AllEvaluationABean.RiderInfoBean, this one also has rider_mobile and is not
     * Parcelable, so it cannot go in a Bundle as is.
     */
    public static class RiderInfoBean {

        private String avatar;
        private String real_name;
        private String rider_mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRider_mobile() {
            return rider_mobile;
        }
    }
}
