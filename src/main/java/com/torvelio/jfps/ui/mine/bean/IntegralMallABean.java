/*
 * Combines the user's current points, one advert and a page of items. Each item carries just
 * enough to be listed and looked up by id.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Points mall home: the user's points, the advert image and one page of items.
 */
public class IntegralMallABean {
    /**
     * Points balance as text, separate from each item's integral price.
     */
    private String integral;
    private AdBean ad;
    private List<ItemInfoBean> item_info;

    public String getIntegral() {
        return integral;
    }

    public AdBean getAd() {
        return ad;
    }

    public List<ItemInfoBean> getItem_info() {
        return item_info;
    }

    public static class AdBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class ItemInfoBean {
        private String id;
        private String img;
        private String title;
        private String integral;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
