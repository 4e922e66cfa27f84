/*
 * Presenter whose constructor passes the supplied view and a new RetrievePaymentTwoAModel to
 * setVM; it declares nothing further.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class RetrievePaymentTwoAPresenter extends SuperPresenter<RetrievePaymentTwoAConTract.View, RetrievePaymentTwoAConTract.Repository> implements RetrievePaymentTwoAConTract.Preseneter {

    public RetrievePaymentTwoAPresenter(RetrievePaymentTwoAConTract.View View) {
        setVM(View, new RetrievePaymentTwoAModel());
    }
}
