/*
 * Screen fragment whose presenter is an FPresenter built around the fragment itself, and which
 * reports the presenter's error messages to the user as toasts.
 */
package com.torvelio.jfps.ui.Main.fragment;

import com.torvelio.jfps.ui.Main.mvp.FConTract;
import com.torvelio.jfps.ui.Main.mvp.FPresenter;
import com.yang.base.base.BaseFragment;

public class Fragment extends BaseFragment<FConTract.Preseneter>  implements FConTract.View{

    @Override
    public FPresenter initPresenter() {
        return  new FPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    /**
     * Errors are shown only through the base class's showToast; nothing else on screen changes.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void requestData() {

    }
}
