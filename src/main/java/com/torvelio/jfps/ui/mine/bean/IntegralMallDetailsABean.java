package com.torvelio.jfps.ui.mine.bean;

/**
 * 积分商城详情
 */
public class IntegralMallDetailsABean {
}
