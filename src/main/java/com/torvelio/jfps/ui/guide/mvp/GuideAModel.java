package com.torvelio.jfps.ui.guide.mvp;

/**
 * function:新版引导页 的model类
 */
public class GuideAModel implements GuideAConTract.Repository {

    // 此处无网络请求

}
