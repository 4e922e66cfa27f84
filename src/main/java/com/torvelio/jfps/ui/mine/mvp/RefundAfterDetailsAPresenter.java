/*
 * Presenter whose constructor passes the supplied view and a new RefundAfterDetailsAModel to
 * setVM; it declares no further behaviour.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class RefundAfterDetailsAPresenter extends SuperPresenter<RefundAfterDetailsAConTract.View, RefundAfterDetailsAConTract.Repository> implements RefundAfterDetailsAConTract.Preseneter {

    public RefundAfterDetailsAPresenter(RefundAfterDetailsAConTract.View View) {
        setVM(View, new RefundAfterDetailsAModel());
    }
}
