/*
 * Presenter for FlashSaleA with no requests of its own; its constructor passes the view and a new
 * FlashSaleAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class FlashSaleAPresenter extends SuperPresenter<FlashSaleAConTract.View, FlashSaleAConTract.Repository>
        implements FlashSaleAConTract.Preseneter {

    public FlashSaleAPresenter(FlashSaleAConTract.View view) {
        setVM(view, new FlashSaleAModel());
    }
}
