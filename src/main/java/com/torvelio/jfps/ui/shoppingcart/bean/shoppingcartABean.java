/*
 * Holds what the order confirmation needs: an InfoBean with store, delivery type, payment option
 * and money figures, the goods being bought, the coupons on offer, and one delivery address. All
 * values are strings returned as held, so callers parse amounts and must allow for a null address
 * or empty lists.
 */
package com.torvelio.jfps.ui.shoppingcart.bean;

import java.util.List;

/**
 * What an order is filled in with: goods, sums, coupons and address.
 */
public class shoppingcartABean {
    private InfoBean info;
    private List<GoodsBean> goods;
    private List<CouponListBean> coupon_list;
    /**
     * A single address object rather than a list, so only one is offered at a time.
     */
    private AddressBean address;

    public InfoBean getInfo() {
        return info;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class InfoBean {
        private String store_name;
        // "1" delivery, "2" courier, "3" logistics
        private String delivery_type;
        private String is_offline_pay;
        /**
         * Amounts are decimal text; adding goods_money "20.00" and fare "5.00" as BigDecimal gives
         * exactly 25.00, where double can drift.
         */
        private String goods_money;
        private String order_money;
        private String fare;
        // usable coupons
        private String yhq_num;
        private String deductible_points;
        private String integral_money;

        public String getStore_name() {
            return store_name;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public String getIs_offline_pay() {
            return is_offline_pay;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getFare() {
            return fare;
        }

        public String getYhq_num() {
            return yhq_num;
        }

        public String getDeductible_points() {
            return deductible_points;
        }

        public String getIntegral_money() {
            return integral_money;
        }
    }

    /**
     * One item in the order; unlike the order beans, the image field is original_img.
     */
    public static class GoodsBean {
        private String goods_name;
        private String original_img;
        private String goods_price;
        /**
         * Price and quantity are text; a line total needs both parsed, e.g. "8.00" × "3" = 24.00.
         */
        private String goods_num;
        private String key_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getKey_name() {
            return key_name;
        }
    }

    /**
     * A coupon choice; price is text, so parse it before subtracting it from an order sum.
     */
    public static class CouponListBean {
        private String id;
        private String title;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Delivery address; compose it from province_name, city_name, area_name and address in that
     * order for display, with id identifying the stored address.
     */
    public static class AddressBean {
        private String id;
        private String shperson;
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;

        public String getId() {
            return id;
        }

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
