package com.torvelio.jfps.ui.home.bean;

/**
 * 开通城市 (the open cities); no screen reads a field of it yet.
 */
public class SelectCityABean {
}
