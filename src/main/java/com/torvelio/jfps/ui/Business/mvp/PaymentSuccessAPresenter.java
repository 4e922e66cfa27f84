/*
 * Binds the supplied view to a newly created PaymentSuccessAModel through SuperPresenter.setVM, so
 * every presenter instance gets its own model object.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PaymentSuccessAPresenter extends SuperPresenter<PaymentSuccessAConTract.View,PaymentSuccessAConTract.Repository> implements PaymentSuccessAConTract.Preseneter{

    public PaymentSuccessAPresenter(PaymentSuccessAConTract.View view) {
        this.setVM(view,new PaymentSuccessAModel());
    }
}
