/*
 * Holds a goods' spec choices and the price and stock of each combination. filter_spec lists the
 * spec groups, each with its items and a client-side selection kept in selectedPosition and each
 * item's select flag. spec_goods_price has one entry per combination, whose key joins that
 * combination's item ids with "_". A chosen set of items can therefore be looked up by building
 * such a key from their item_id values.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 商品规格 (a goods' spec groups and the price and stock of each combination).
 */
public class GoodsSpecBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String original_img;
        // stock of the goods
        private String store_count;
        /**
         * price_range is text to show as it is, apart from the per-combination prices below.
         */
        private String price_range;
        private List<FilterSpecBean> filter_spec;
        private List<SpecGoodsPriceBean> spec_goods_price;

        public String getOriginal_img() {
            return original_img;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getPrice_range() {
            return price_range;
        }

        public List<FilterSpecBean> getFilter_spec() {
            return filter_spec;
        }

        public List<SpecGoodsPriceBean> getSpec_goods_price() {
            return spec_goods_price;
        }

        /**
         * The group name is the spec's title, and list holds the items it offers.
         */
        public static class FilterSpecBean {

            private String name;
            private List<ListBean> list;
            // index of the chosen item in list, -1 for none (kept on the client)
            private int selectedPosition = -1;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * This is -1 until something is chosen, and list.get(-1) throws, so check the value
             * before indexing.
             */
            public int getSelectedPosition() {
                return selectedPosition;
            }

            /**
             * Nothing here keeps this index and the items' select flags in step; the caller must
             * update both when a choice changes.
             */
            public void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
            }

            public static class ListBean {

                private String item_id;
                private String item;
                // the item's own picture, may be empty
                private String src;
                // kept on the client
                private boolean select;

                /**
                 * This id is what appears inside SpecGoodsPriceBean.key.
                 */
                public String getItem_id() {
                    return item_id;
                }

                public String getItem() {
                    return item;
                }

                public String getSrc() {
                    return src;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Holds one purchasable combination, with its own stock and price.
         */
        public static class SpecGoodsPriceBean {

            // item ids of one combination, joined by "_"
            private String key;
            private String item_id;
            /**
             * This is the stock of this combination alone, unlike InfoBean.store_count, which is
             * for the whole goods.
             */
            private String store_count;
            private String good_prom_price;

            /**
             * Items 12 and 34 give the key "12_34".
             */
            public String getKey() {
                return key;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getStore_count() {
                return store_count;
            }

            /**
             * This price is text and must be parsed before any arithmetic.
             */
            public String getGood_prom_price() {
                return good_prom_price;
            }
        }
    }
}
