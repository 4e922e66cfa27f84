/*
 * Binds the given view to a new PhoneNextAModel via SuperPresenter.setVM, so each presenter gets
 * its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PhoneNextAPresenter extends SuperPresenter<PhoneNextAConTract.View,PhoneNextAConTract.Repository> implements PhoneNextAConTract.Preseneter{

    public PhoneNextAPresenter(PhoneNextAConTract.View view) {
        this.setVM(view,new PhoneNextAModel());
    }
}
