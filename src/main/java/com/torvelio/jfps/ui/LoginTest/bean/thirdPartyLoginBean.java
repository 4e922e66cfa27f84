package com.torvelio.jfps.ui.LoginTest.bean;

/**
 * Whether a third-party account is already bound ("1") and, if so, its user.
 */
public class thirdPartyLoginBean {
    private String status;
    private String user_id;
    private String type;

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }
}
