package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：添加地址的实体类
 */

public class AddAddressABean {
}
