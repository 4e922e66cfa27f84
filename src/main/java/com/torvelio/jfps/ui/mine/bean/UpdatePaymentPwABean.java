package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：修改支付密码
 */
public class UpdatePaymentPwABean {
}
