package com.torvelio.jfps.ui.mine.bean;

/**
 * 申请销售员
 */
public class ApplySalesABean {
}
