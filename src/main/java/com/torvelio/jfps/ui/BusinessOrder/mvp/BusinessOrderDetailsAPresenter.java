/*
 * Presenter that, when constructed, pairs the given view with a new BusinessOrderDetailsAModel
 * through setVM from SuperPresenter; it declares nothing else.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

import com.yang.base.mvp.SuperPresenter;

public class BusinessOrderDetailsAPresenter extends SuperPresenter<BusinessOrderDetailsAConTract.View, BusinessOrderDetailsAConTract.Repository> implements BusinessOrderDetailsAConTract.Preseneter {
    public BusinessOrderDetailsAPresenter(BusinessOrderDetailsAConTract.View view) {
        setVM(view, new BusinessOrderDetailsAModel());
    }
}
