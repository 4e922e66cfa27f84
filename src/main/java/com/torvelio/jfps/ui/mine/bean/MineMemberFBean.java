/*
 * Pairs the user's own avatar and nickname with a page of invited members. Each member gives
 * invite_nickname, invite_avatar and add_time as strings.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * My team page: the user's avatar and nickname and one page of invited members.
 */
public class MineMemberFBean {
    private UserInfoBean user_info;
    private List<ListBean> list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same shape as MemberConsumptionFBean.UserInfoBean, but a separate type, so one cannot be
     * passed for the other.
     */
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

    public static class ListBean {
        private String invite_nickname;
        private String invite_avatar;
        private String add_time;

        public String getInvite_nickname() {
            return invite_nickname;
        }

        public String getInvite_avatar() {
            return invite_avatar;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
