/*
 * Holds the cart as a list of shops, each with its goods, plus two selection flags kept only on
 * the client: shopSelect for each shop and select for each item. Both flags start false, and
 * nothing here keeps them consistent, so code that ticks a shop must also tick or untick that
 * shop's goods itself. goods_num is the only server value with a setter, so a quantity change is
 * stored in place on the item.
 */
package com.torvelio.jfps.ui.Main.bean;

import java.util.List;

/**
 * The cart, grouped by shop.
 */
public class ShopingCarFBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String store_id;
        private String store_name;
        private List<GoodsBean> goods;
        // ticked on screen
        private boolean shopSelect;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public boolean isShopSelect() {
            return shopSelect;
        }

        public void setShopSelect(boolean shopSelect) {
            this.shopSelect = shopSelect;
        }

        public static class GoodsBean {
            // cart id
            private String id;
            private String goods_id;
            // spec item
            private String item_id;
            private String goods_name;
            private String goods_img;
            private String goods_price;
            /**
             * A shop's total is not cached anywhere here, so it has to be summed again after a
             * quantity changes.
             */
            private int goods_num;
            private String key_name;
            // "1" no longer on sale
            private String invalid;
            // ticked on screen
            private boolean select;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            /**
             * Stores the value as given, with no bounds check, so zero or negative counts are kept
             * as they are.
             */
            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public String getKey_name() {
                return key_name;
            }

            public String getInvalid() {
                return invalid;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
