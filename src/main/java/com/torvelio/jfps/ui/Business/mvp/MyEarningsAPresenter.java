/*
 * Binds the given view to a fresh MyEarningsAModel via SuperPresenter.setVM, so each presenter
 * instance gets its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MyEarningsAPresenter extends SuperPresenter<MyEarningsAConTract.View,MyEarningsAConTract.Repository> implements MyEarningsAConTract.Preseneter{

    public MyEarningsAPresenter(MyEarningsAConTract.View view) {
        this.setVM(view,new MyEarningsAModel());
    }
}
