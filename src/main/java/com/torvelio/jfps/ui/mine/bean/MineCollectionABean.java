/*
 * One row type serves both stores and goods. Store fields (name, the region names, address, img)
 * and goods fields (goods_name, original_img, good_prom_price) sit side by side. Next to the
 * received fields, is_Select is the only mutable state.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * The user's collected stores or goods (one type per request).
 */
public class MineCollectionABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String collect_id;
        private String store_id;
        private String img;
        private String name;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        private String original_img;
        private String goods_name;
        /**
         * Price is text, so parse it before comparing or summing.
         */
        private String good_prom_price;

        public String getId() {
            return id;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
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

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGood_prom_price() {
            return good_prom_price;
        }

        // Selection state of the row in edit mode; set on the client only.
        private boolean is_Select;

        /**
         * A new row starts unselected, since a boolean field defaults to false.
         */
        public boolean is_Select() {
            return is_Select;
        }

        /**
         * The only setter in the class; every other field is read-only.
         */
        public void setIs_Select(boolean is_Select) {
            this.is_Select = is_Select;
        }
    }
}
