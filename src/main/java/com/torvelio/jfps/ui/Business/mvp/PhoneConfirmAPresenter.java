/*
 * Binds the supplied view to a fresh PhoneConfirmAModel via SuperPresenter.setVM, so each
 * presenter gets its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class PhoneConfirmAPresenter extends SuperPresenter<PhoneConfirmAConTract.View,PhoneConfirmAConTract.Repository> implements PhoneConfirmAConTract.Preseneter{

    public PhoneConfirmAPresenter(PhoneConfirmAConTract.View view) {
        this.setVM(view,new PhoneConfirmAModel());
    }
}
