package com.torvelio.jfps.ui.home.bean;

/**
 * 详情
 */
public class AuditDetailsABean {
}
