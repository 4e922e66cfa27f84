/*
 * Binds the given view to a newly created WithdrawDepositAModel through SuperPresenter.setVM, so
 * every presenter instance gets its own model object.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class WithdrawDepositAPresenter extends SuperPresenter<WithdrawDepositAConTract.View,WithdrawDepositAConTract.Repository> implements WithdrawDepositAConTract.Preseneter{

    public WithdrawDepositAPresenter(WithdrawDepositAConTract.View view) {
        this.setVM(view,new WithdrawDepositAModel());
    }
}
