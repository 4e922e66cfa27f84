/*
 * Wraps one points-mall item under item_info with its id, title, points price, stock, description
 * text and a list of image strings. Nothing in the class assigns the fields.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Details of one points-mall item.
 */
public class IntegralGoodDetailsABean {
    private ItemInfoBean item_info;

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public static class ItemInfoBean {
        private String id;
        private String title;
        /**
         * Points and stock are text, so callers must parse them before any arithmetic.
         */
        private String integral;
        private String inventory;
        private String info;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntegral() {
            return integral;
        }

        public String getInventory() {
            return inventory;
        }

        public String getInfo() {
            return info;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
