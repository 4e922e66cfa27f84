package com.torvelio.jfps.ui.templateMain.bean;

/**
 * The answer of the template login and upload calls.
 */
public class LoginBean {
}
