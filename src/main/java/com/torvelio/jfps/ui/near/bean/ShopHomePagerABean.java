/*
 * Holds a shop's home page. info carries the shop's header data, list holds one page of its goods,
 * and goods_category holds two levels of categories. All of it is read-only. Numbers, times and
 * coordinates are kept as text that callers must parse.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 店铺首页 (a shop, one page of its goods and its goods categories).
 */
public class ShopHomePagerABean {

    private InfoBean info;
    private List<ListBean> list;
    private List<GoodsCategoryBean> goods_category;

    /**
     * This is the shop's header block: name, favourite and cart state, opening times, location and
     * banner images.
     */
    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<GoodsCategoryBean> getGoods_category() {
        return goods_category;
    }

    public static class InfoBean {

        private String merchant_id;
        private String name;
        // 0 not in the user's favourites
        private String is_collect;
        // goods of this shop in the cart
        private String cart_num;
        /**
         * start_time and end_time bound the opening time and are kept as text.
         */
        private String start_time;
        private String end_time;
        private String city;
        private String area;
        private String address;
        /**
         * The coordinates are text, so parse them (for example with Double.parseDouble) before
         * handing them to a map. Text that is not a number throws NumberFormatException.
         */
        private String longitude;
        private String latitude;
        private List<AdImgsBean> ad_imgs;

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Compare this as text, as in "0".equals(getIs_collect()), since only "0" has a stated
         * meaning.
         */
        public String getIs_collect() {
            return is_collect;
        }

        /**
         * The cart count is text and needs parsing before it is shown as a number or incremented.
         */
        public String getCart_num() {
            return cart_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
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

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Each banner entry wraps a single image string, img.
         */
        public List<AdImgsBean> getAd_imgs() {
            return ad_imgs;
        }

        public static class AdImgsBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }

    /**
     * Holds one goods tile of the current page.
     */
    public static class ListBean {

        private String id;
        private String original_img;
        private String goods_name;
        /**
         * Both prices and the sales count are text, so parse them before comparing or computing.
         */
        private String good_prom_price;
        private String market_price;
        private String sales_sum;

        public String getId() {
            return id;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGood_prom_price() {
            return good_prom_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSales_sum() {
            return sales_sum;
        }
    }

    /**
     * Unlike ClassificationBean, this category tree has no select flag or setters. Choosing a
     * category must be tracked elsewhere.
     */
    public static class GoodsCategoryBean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * A child has no children list, so the tree stops at two levels.
         */
        public static class ChildrenBean {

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
}
