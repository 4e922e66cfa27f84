/*
 * Presenter whose only work is binding the given view to a new OrderDetailsAModel through setVM;
 * it issues no requests.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class OrderDetailsAPresenter extends SuperPresenter<OrderDetailsAConTract.View, OrderDetailsAConTract.Repository> implements OrderDetailsAConTract.Preseneter {


    public OrderDetailsAPresenter(OrderDetailsAConTract.View view) {
        setVM(view, new OrderDetailsAModel());
    }
}
