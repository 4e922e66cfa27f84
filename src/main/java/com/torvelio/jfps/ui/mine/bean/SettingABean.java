package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：Setting
 */

public class SettingABean {
}
