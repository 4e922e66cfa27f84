/*
 * Presenter for CooperationA with no requests of its own; its constructor passes the view and a
 * new CooperationAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class CooperationAPresenter extends SuperPresenter<CooperationAConTract.View, CooperationAConTract.Repository>
        implements CooperationAConTract.Preseneter {

    public CooperationAPresenter(CooperationAConTract.View view) {
        setVM(view, new CooperationAModel());
    }
}
