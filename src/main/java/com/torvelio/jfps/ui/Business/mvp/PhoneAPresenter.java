/*
 * Binds the given view to a new PhoneAModel via SuperPresenter.setVM, one model per presenter.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PhoneAPresenter extends SuperPresenter<PhoneAConTract.View,PhoneAConTract.Repository> implements PhoneAConTract.Preseneter{

    public PhoneAPresenter(PhoneAConTract.View view) {
        this.setVM(view,new PhoneAModel());
    }
}
