package com.torvelio.jfps.ui.home.bean;

/**
 * 秒杀商品
 */
public class SkillDetailsABean {
}
