/*
 * Presenter for HomeSearchA with no requests of its own; its constructor passes the view and a new
 * HomeSearchAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class HomeSearchAPresenter extends SuperPresenter<HomeSearchAConTract.View, HomeSearchAConTract.Repository>
        implements HomeSearchAConTract.Preseneter {

    public HomeSearchAPresenter(HomeSearchAConTract.View view) {
        setVM(view, new HomeSearchAModel());
    }
}
