package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：找回密码
 */

public class RetrievePaymentTwoABean {
}
