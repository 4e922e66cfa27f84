/*
 * Binds the supplied view to a fresh EarnestMoneyAModel via SuperPresenter.setVM, so each
 * presenter gets its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class EarnestMoneyAPresenter extends SuperPresenter<EarnestMoneyAConTract.View,EarnestMoneyAConTract.Repository> implements EarnestMoneyAConTract.Preseneter{

    public EarnestMoneyAPresenter(EarnestMoneyAConTract.View view) {
        this.setVM(view,new EarnestMoneyAModel());
    }
}
