/*
 * Holds a shop's review list, read-only. CommentListBean wraps result, and each entry gives the
 * reviewer's avatar and nickname, time, room name, score, text and images. EvaluateBean itself has
 * no fields; only its nested types carry data.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 评价列表 (a shop's reviews).
 */
public class EvaluateBean {

    public static class CommentListBean {

        /**
         * This is the list of reviews. Check it for null before iterating.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String avatar;
            private String nickname;
            // unix seconds
            private String add_time;
            private String room_name;
            // integer string
            private String scores;
            private String content;
            private List<ImagesBean> images;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * The time is text in seconds, so it needs parsing and multiplying by 1000 before use
             * as a Java millisecond time; "1500000000" becomes 1500000000000.
             */
            public String getAdd_time() {
                return add_time;
            }

            public String getRoom_name() {
                return room_name;
            }

            /**
             * The score is text, so parse it before using it as a number. Text that is not a
             * number would make Integer.parseInt throw.
             */
            public String getScores() {
                return scores;
            }

            public String getContent() {
                return content;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            /**
             * Each image is a single string field, image.
             */
            public static class ImagesBean {

                private String image;

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
