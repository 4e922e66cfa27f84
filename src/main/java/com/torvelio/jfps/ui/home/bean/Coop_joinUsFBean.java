package com.torvelio.jfps.ui.home.bean;

/**
 * 商家合作信息
 */

public class Coop_joinUsFBean {
}
