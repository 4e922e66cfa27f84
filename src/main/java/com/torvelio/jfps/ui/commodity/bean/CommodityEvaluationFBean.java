/*
 * Holds one page of review data: an InfoBean with three per-rank counts, and a list of reviews,
 * each with author, time, score, text and its own list of image beans. Only getters are declared,
 * so nothing here changes a value once it is set.
 */
package com.torvelio.jfps.ui.commodity.bean;

import java.util.List;

/**
 * A page of goods reviews, with the counts per rank.
 */
public class CommodityEvaluationFBean {
    /**
     * No default is assigned, so this is null when the data carries no info object.
     */
    private InfoBean info;
    /**
     * Also null when absent, so check it before iterating.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The three counts are strings and must be parsed before any arithmetic, such as summing them
     * for a total.
     */
    public static class InfoBean {
        // good
        private String hpnum;
        // middle
        private String zpnum;
        // bad
        private String cpnum;

        public String getHpnum() {
            return hpnum;
        }

        public String getZpnum() {
            return zpnum;
        }

        public String getCpnum() {
            return cpnum;
        }
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String add_time;
        private String score;
        private String content;
        /**
         * Null or empty for a review without pictures; each entry carries one image reference in
         * img.
         */
        private List<ImagesBean> images;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
