/*
 * Shows the logistics screen for an order: it inflates act_look_logistics, sets the title bar and
 * creates a presenter bound to this view, which reports failures back through showErrorMsg as a
 * toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.LookLogisticsAConTract;
import com.torvelio.jfps.ui.mine.mvp.LookLogisticsAPresenter;
import com.yang.base.base.BaseActivity;

/**
 * 查看物流: an order's logistics (its presenter makes no requests yet).
 */
public class LookLogisticsActivity extends BaseActivity<LookLogisticsAPresenter> implements LookLogisticsAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_look_logistics;
    }

    @Override
    public LookLogisticsAPresenter initPresenter() {
        return new LookLogisticsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("查看物流");
    }

    /**
     * Nothing is loaded here, so the screen shows only its static layout.
     */
    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
