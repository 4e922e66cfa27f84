package com.yang.base.mvp;

/**
 * 描述：View层基类接口，加载框由 BaseActivity / BaseFragment 实现
 */
public interface BaseView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showErrorMsg(String msg);
}
