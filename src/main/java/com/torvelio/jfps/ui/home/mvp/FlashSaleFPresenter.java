/*
 * Presenter for FlashSaleF with no requests of its own; its constructor passes the view and a new
 * FlashSaleFModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class FlashSaleFPresenter extends SuperPresenter<FlashSaleFConTract.View, FlashSaleFConTract.Repository>
        implements FlashSaleFConTract.Preseneter {

    public FlashSaleFPresenter(FlashSaleFConTract.View view) {
        setVM(view, new FlashSaleFModel());
    }
}
