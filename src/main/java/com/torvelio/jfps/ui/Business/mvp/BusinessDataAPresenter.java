/*
 * Binds the given view to a new BusinessDataAModel through SuperPresenter.setVM, giving every
 * presenter instance its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class BusinessDataAPresenter extends SuperPresenter<BusinessDataAConTract.View,BusinessDataAConTract.Repository> implements BusinessDataAConTract.Preseneter{

    public BusinessDataAPresenter(BusinessDataAConTract.View view) {
        this.setVM(view,new BusinessDataAModel());
    }
}
