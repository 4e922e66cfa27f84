package com.torvelio.jfps.ui.mine.bean;

/**
 * 申请骑手
 */
public class ApplyRiderABean {
}
