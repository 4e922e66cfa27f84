/*
 * Presenter whose only work is binding the given view to a new OrderDistributionDetailsAModel
 * through setVM; it issues no requests of its own here.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class OrderDistributionDetailsAPresenter extends SuperPresenter<OrderDistributionDetailsAConTract.View, OrderDistributionDetailsAConTract.Repository> implements OrderDistributionDetailsAConTract.Preseneter {


    public OrderDistributionDetailsAPresenter(OrderDistributionDetailsAConTract.View view) {
        setVM(view, new OrderDistributionDetailsAModel());
    }
}
