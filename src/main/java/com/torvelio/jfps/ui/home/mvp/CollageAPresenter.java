/*
 * Presenter for CollageA with no requests of its own; its constructor passes the view and a new
 * CollageAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class CollageAPresenter extends SuperPresenter<CollageAConTract.View, CollageAConTract.Repository>
        implements CollageAConTract.Preseneter {

    public CollageAPresenter(CollageAConTract.View view) {
        setVM(view, new CollageAModel());
    }
}
