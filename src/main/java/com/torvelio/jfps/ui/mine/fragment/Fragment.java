/*
 * Bare fragment that uses FPresenter as its presenter and shows presenter errors as toasts. Its
 * layout id is 0, and initView and requestData do nothing.
 */
package com.torvelio.jfps.ui.mine.fragment;

import com.torvelio.jfps.ui.mine.mvp.FConTract;
import com.torvelio.jfps.ui.mine.mvp.FPresenter;
import com.yang.base.base.BaseFragment;

public class Fragment extends BaseFragment<FConTract.Preseneter> implements FConTract.View {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public FPresenter initPresenter() {
        return new FPresenter(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
