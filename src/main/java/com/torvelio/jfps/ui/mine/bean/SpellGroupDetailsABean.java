package com.torvelio.jfps.ui.mine.bean;

/**
 * 拼团详情
 */
public class SpellGroupDetailsABean {
}
