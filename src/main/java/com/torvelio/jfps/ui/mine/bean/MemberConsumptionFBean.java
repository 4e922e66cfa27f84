/*
 * Pairs the user's header info (avatar, nickname) with a page of point records. The content,
 * add_time and integral strings of each record mirror IntegralSubsidiaryFBean.DetailBean, but the
 * two types are separate and not interchangeable.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Team consumption page: the user's avatar and nickname and one page of point records from the
 * team's purchases.
 */
public class MemberConsumptionFBean {
    private UserInfoBean user_info;
    private List<ListBean> list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class UserInfoBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * One record per list row; all three values are read-only text.
     */
    public static class ListBean {
        private String content;
        private String add_time;
        private String integral;

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
