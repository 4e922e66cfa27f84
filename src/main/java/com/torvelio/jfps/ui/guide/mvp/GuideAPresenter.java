/*
 * Presenter for the guide screen; it passes the given view and a new GuideAModel to setVM and adds
 * no behaviour of its own.
 */
package com.torvelio.jfps.ui.guide.mvp;

import com.yang.base.mvp.SuperPresenter;

/**
 * function:新版引导页 的presenter类
 */
public class GuideAPresenter extends SuperPresenter<GuideAConTract.View, GuideAConTract.Repository>
        implements GuideAConTract.Preseneter {

    public GuideAPresenter(GuideAConTract.View view) {
        setVM(view, new GuideAModel());
    }

    // 此处无网络请求
}
