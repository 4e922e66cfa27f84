/*
 * Drives an MVP screen from onCreate. By the time initView and requestData run, setLayoutResId has
 * received the layout id and getPresenter returns the presenter, which may be null. onDestroy
 * detaches a non-null presenter before the superclass tears down.
 */
package com.yang.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yang.base.mvp.BasePresenter;

/**
 * 描述：MVP页面基类
 * 创建顺序：布局 -> Presenter -> initView -> requestData
 */
public abstract class BaseActivity<P extends BasePresenter> extends SuperActivity {

    private P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(getLayoutId());
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * May return null for a screen without requests.
     */
    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * 隐藏软键盘（当前有焦点的输入框）
     */
    protected void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view in the activity has focus; otherwise the keyboard is hidden
        // for the focused view's window token with no flags.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The view goes: running requests are disposed so no result reaches it.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
