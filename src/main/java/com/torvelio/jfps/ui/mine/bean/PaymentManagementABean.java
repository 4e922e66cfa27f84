package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述："支付管理"的实体类
 */
public class PaymentManagementABean {
}
