/*
 * Holds one response of rider evaluations: a block of rating counts and a list of entries, each
 * with the reviewer's avatar, nickname, time and score. All values are strings and there are no
 * setters, so the private fields can only be filled by reflection. Any missing key leaves its
 * getter returning null.
 */
package com.torvelio.jfps.ui.Rider.bean;

import java.util.List;

/**
 * One page of the rider's evaluations, with the counts per rating.
 */
public class RiderEvaluationABean {

    private CommentNumBean comment_num;
    private List<ListBean> list;

    public CommentNumBean getComment_num() {
        return comment_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Counts for all, good (hp), medium (zp) and bad (cp) evaluations.
     */
    public static class CommentNumBean {
        private String total;
        private String hp;
        private String zp;
        private String cp;

        public String getTotal() {
            return total;
        }

        public String getHp() {
            return hp;
        }

        public String getZp() {
            return zp;
        }

        public String getCp() {
            return cp;
        }
    }

    /**
     * One evaluation entry. score and add_time stay unparsed strings, so callers convert them.
     */
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String add_time;
        private String score;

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
    }
}
