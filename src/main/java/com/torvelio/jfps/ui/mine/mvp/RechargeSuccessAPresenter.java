/*
 * Presenter whose constructor passes the supplied view and a new RechargeSuccessAModel to setVM;
 * it declares nothing else.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class RechargeSuccessAPresenter extends SuperPresenter<RechargeSuccessAConTract.View, RechargeSuccessAConTract.Repository> implements RechargeSuccessAConTract.Preseneter {

    public RechargeSuccessAPresenter(RechargeSuccessAConTract.View View) {
        setVM(View, new RechargeSuccessAModel());
    }
}
