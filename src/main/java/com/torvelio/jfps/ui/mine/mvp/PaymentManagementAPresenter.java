/*
 * Presenter whose constructor hands the supplied view and a new PaymentManagementAModel to setVM;
 * it declares no other behaviour.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PaymentManagementAPresenter extends SuperPresenter<PaymentManagementAConTract.View, PaymentManagementAConTract.Repository> implements PaymentManagementAConTract.Preseneter {

    public PaymentManagementAPresenter(PaymentManagementAConTract.View View) {
        setVM(View, new PaymentManagementAModel());
    }
}
