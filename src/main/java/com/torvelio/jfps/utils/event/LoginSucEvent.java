/*
 * Empty marker event posted by UserBiz.loginSuccess after the login keys are saved.
 */
package com.torvelio.jfps.utils.event;

/**
 * 登录成功的Event
 */

public class LoginSucEvent {

    public LoginSucEvent() {
    }
}
