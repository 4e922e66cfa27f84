/*
 * Presenter whose constructor passes the supplied view and a new RefundAfterAModel to setVM; it
 * has no other methods.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class RefundAfterAPresenter extends SuperPresenter<RefundAfterAConTract.View, RefundAfterAConTract.Repository> implements RefundAfterAConTract.Preseneter {

    public RefundAfterAPresenter(RefundAfterAConTract.View View) {
        setVM(View, new RefundAfterAModel());
    }
}
