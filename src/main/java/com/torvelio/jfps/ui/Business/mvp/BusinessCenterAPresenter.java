/*
 * Binds a view to a newly created BusinessCenterAModel through SuperPresenter.setVM, so every
 * presenter instance gets its own model object.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class BusinessCenterAPresenter extends SuperPresenter<BusinessCenterAConTract.View,BusinessCenterAConTract.Repository> implements BusinessCenterAConTract.Preseneter{

    public BusinessCenterAPresenter(BusinessCenterAConTract.View view) {
        this.setVM(view,new BusinessCenterAModel());
    }
}
