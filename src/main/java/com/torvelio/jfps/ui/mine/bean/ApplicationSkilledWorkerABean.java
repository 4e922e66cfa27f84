package com.torvelio.jfps.ui.mine.bean;

/**
 * 申请技术工种
 */
public class ApplicationSkilledWorkerABean {
}
