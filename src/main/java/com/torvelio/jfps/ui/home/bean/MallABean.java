package com.torvelio.jfps.ui.home.bean;

/**
 *
 * 首页 商城
 *
 */

public class MallABean {
}
