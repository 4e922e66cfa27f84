package com.torvelio.jfps.ui.guide.bean;

/**
 * function:新版引导页 的数据实体类
 */
public class GuideABean {
}
