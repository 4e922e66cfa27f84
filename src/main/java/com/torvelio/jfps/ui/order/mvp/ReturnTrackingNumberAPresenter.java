/*
 * Binds the return tracking number view to a new ReturnTrackingNumberAModel through setVM; it
 * offers no requests of its own.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class ReturnTrackingNumberAPresenter extends SuperPresenter<ReturnTrackingNumberAConTract.View, ReturnTrackingNumberAConTract.Repository>
        implements ReturnTrackingNumberAConTract.Preseneter {
    public ReturnTrackingNumberAPresenter(ReturnTrackingNumberAConTract.View view) {
        setVM(view, new ReturnTrackingNumberAModel());
    }
}
