package com.torvelio.jfps.ui.home.bean;

/**
 * 秒杀
 */
public class FlashSaleABean {
}
