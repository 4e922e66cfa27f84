/*
 * Presenter whose only work is binding the given view to a new OrderDetailsRiderAModel through
 * setVM; it issues no requests of its own.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class OrderDetailsRiderAPresenter extends SuperPresenter<OrderDetailsRiderAConTract.View, OrderDetailsRiderAConTract.Repository> implements OrderDetailsRiderAConTract.Preseneter {


    public OrderDetailsRiderAPresenter(OrderDetailsRiderAConTract.View view) {
        setVM(view, new OrderDetailsRiderAModel());
    }
}
