/*
 * Presenter that gives setVM the supplied view and a new MoneyGoAModel, and adds no methods of its
 * own.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MoneyGoAPresenter  extends SuperPresenter<MoneyGoAConTract.View, MoneyGoAConTract.Repository> implements MoneyGoAConTract.Preseneter {

    public MoneyGoAPresenter(MoneyGoAConTract.View View) {
        setVM(View, new MoneyGoAModel());
    }
}
