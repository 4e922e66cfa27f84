package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：账单详情的实体类
 */

public class MoneyGoABean {
}
