package com.torvelio.jfps.ui.home.bean;

/**
 * 秒杀接口   主页秒杀
 */
public class SkillSearchABean {
}
