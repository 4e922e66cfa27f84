package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：记录的详情实体类
 */

public class RecordDetailsABean {
}
