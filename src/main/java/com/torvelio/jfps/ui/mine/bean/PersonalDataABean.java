package com.torvelio.jfps.ui.mine.bean;

import com.torvelio.jfps.ui.LoginTest.bean.UserBean;

/**
 * The signed-in user's profile with the unread message count.
 */
public class PersonalDataABean {
    private String new_message;
    private UserBean info;

    public String getNew_message() {
        return new_message;
    }

    public UserBean getInfo() {
        return info;
    }
}
