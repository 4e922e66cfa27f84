package com.torvelio.jfps.ui.mine.bean;

/**
 * 退货详情
 */
public class RefundAfterDetailsABean {
}
