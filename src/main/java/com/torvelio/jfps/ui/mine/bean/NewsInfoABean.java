package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：资讯的实体类
 */
public class NewsInfoABean {
}
