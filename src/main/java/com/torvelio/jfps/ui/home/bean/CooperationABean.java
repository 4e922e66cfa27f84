package com.torvelio.jfps.ui.home.bean;

/**
 *
 * 商家合作信息 action
 *
 */

public class CooperationABean {
}
