/*
 * Presenter whose constructor hands the given view and a new BusinessOrderFModel to setVM; it adds
 * no methods.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

import com.yang.base.mvp.SuperPresenter;

public class BusinessOrderFPresenter extends SuperPresenter<BusinessOrderFConTract.View, BusinessOrderFConTract.Repository> implements BusinessOrderFConTract.Preseneter {
    public BusinessOrderFPresenter(BusinessOrderFConTract.View view) {
        setVM(view, new BusinessOrderFModel());
    }
}
