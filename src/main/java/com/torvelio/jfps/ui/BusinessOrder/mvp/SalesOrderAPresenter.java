/*
 * Presenter whose constructor gives the view and a new SalesOrderAModel to setVM from
 * SuperPresenter; nothing else is declared.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SalesOrderAPresenter extends SuperPresenter<SalesOrderAConTract.View, SalesOrderAConTract.Repository> implements SalesOrderAConTract.Preseneter {
    public SalesOrderAPresenter(SalesOrderAConTract.View view) {
        setVM(view, new SalesOrderAModel());
    }
}
