package com.torvelio.jfps.ui.LoginTest.bean;

/**
 * The user a login answers with.
 */
public class LoginABean {
    private String user_id;
    // user type: 1 user, 2 merchant, 3 technician
    private String type;

    public String getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }
}
