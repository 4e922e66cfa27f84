/*
 * Holds one page of the user's own reviews, read-only. Each list entry pairs the review (author,
 * time, text, score, images) with the reviewed goods' picture, name, chosen spec and price.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 我的评价 (one page of the user's reviews).
 */
public class EvaluateListABean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String avatar;
        private String nickname;
        // unix seconds
        private String add_time;
        private String content;
        /**
         * These images use a field named img, unlike EvaluateBean's image, so the two image types
         * are not interchangeable.
         */
        private List<ImagesBean> images;
        private String goods_img;
        private String goods_name;
        // the chosen spec
        private String key_name;
        /**
         * The price is text and must be parsed before any arithmetic.
         */
        private String goods_price;
        // integer string
        private String score;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Like the other review times, this is text in seconds; multiply the parsed value by 1000
         * for milliseconds.
         */
        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getKey_name() {
            return key_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        /**
         * The score is integer text, such as "4", and needs parsing before it is compared or
         * counted.
         */
        public String getScore() {
            return score;
        }

        public static class ImagesBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
