package com.torvelio.jfps.ui.home.bean;

/**
 *
 * 拼团参团 action
 *
 */
public class CollageABean {
}
