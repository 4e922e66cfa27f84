/*
 * Holds a goods detail response: name, content, main image, price range, market price, sales,
 * stock, cart count and collect flag. It also holds lists of images, attribute pairs, selectable
 * spec groups and per-combination price rows. Spec entries and price rows link through item ids: a
 * price row whose key is "12_35" covers the entries whose item_id is "12" and "35". Only the spec
 * group's selectedPosition and the entry's select flag have setters; they hold on-screen picks
 * alongside the response data.
 */
package com.torvelio.jfps.ui.commodity.bean;

import java.util.List;

/**
 * A goods with its images, attributes, specs and prices.
 */
public class CommodityDetailsABean {
    /**
     * null when the key is absent, so check it before reading any goods field.
     */
    private InfoBean info;
    // "1" no longer on sale
    private String invalid;

    public InfoBean getInfo() {
        return info;
    }

    public String getInvalid() {
        return invalid;
    }

    public static class InfoBean {
        private String goods_name;
        private String goods_content;
        private String original_img;
        private String price_range;
        private String market_price;
        private String sales_sum;
        /**
         * The goods' overall stock; each price row below has its own store_count for one
         * combination.
         */
        private String store_count;
        private String cart_num;
        private String is_collect;
        /**
         * Each list may be null when its key is missing, rather than empty.
         */
        private List<ImagesBean> images;
        private List<AttrBean> attr;
        private List<FilterSpecBean> filter_spec;
        private List<SpecGoodsPriceBean> spec_goods_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_content() {
            return goods_content;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getPrice_range() {
            return price_range;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSales_sum() {
            return sales_sum;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getCart_num() {
            return cart_num;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public List<FilterSpecBean> getFilter_spec() {
            return filter_spec;
        }

        public List<SpecGoodsPriceBean> getSpec_goods_price() {
            return spec_goods_price;
        }

        public static class ImagesBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }

        public static class AttrBean {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }
        }

        public static class FilterSpecBean {
            private String name;
            private List<ListBean> list;
            // the item picked on screen, -1 none
            private int selectedPosition = -1;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * With -1 as the default, a group with no pick can be detected before a price key is
             * built; 0 is a real first entry.
             */
            public int getSelectedPosition() {
                return selectedPosition;
            }

            /**
             * Nothing ties selectedPosition to the entries' select flags. A caller that changes
             * one must update the other, or the two disagree.
             */
            public void setSelectedPosition(int selectedPosition) {
                this.selectedPosition = selectedPosition;
            }

            public static class ListBean {
                /**
                 * item_id is the value that appears inside a price row's key.
                 */
                private String item_id;
                private String item;
                private String src;
                // picked on screen
                private boolean select;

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

        public static class SpecGoodsPriceBean {
            // item ids joined by "_"
            private String key;
            private String item_id;
            /**
             * Stock and promotional price for this one combination, kept as strings; parse them
             * before comparing with a wanted quantity.
             */
            private String store_count;
            private String good_prom_price;

            public String getKey() {
                return key;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getStore_count() {
                return store_count;
            }

            public String getGood_prom_price() {
                return good_prom_price;
            }
        }
    }
}
