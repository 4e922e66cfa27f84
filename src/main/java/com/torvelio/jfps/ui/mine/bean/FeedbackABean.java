package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：反馈界面实体类
 */

public class FeedbackABean {
}
