/*
 * Drives the order list screen by handing each user action to an OrderListAModel and sending the
 * outcome back to the view. Every method follows the same pattern: the subscription's Disposable
 * goes to addRxManager and a dialog is shown, the dialog is dismissed on either outcome, then
 * success calls the matching mView callback and failure passes the message to showErrorMsg.
 * Nothing is sent when isVMNotNull() returns false.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderListAPresenter extends SuperPresenter<OrderListAConTract.View, OrderListAConTract.Repository>
        implements OrderListAConTract.Preseneter {
    /**
     * The view is paired with a new OrderListAModel created here, so each presenter instance has
     * its own model.
     */
    public OrderListAPresenter(OrderListAConTract.View view) {
        setVM(view, new OrderListAModel());
    }

    @Override
    public void getPersonOrderList(String status, String order_type, String page, String pagesize) {
        // When this guard fails no request is made and the view gets no callback at all, not even
        // an error, so callers cannot count on a reply for every call.
        if (isVMNotNull())
            mModel.getPersonOrderList(status, order_type, page, pagesize, new RxObserver<OrderListABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // _onSubscribe fires before any result, so the dialog opened here is the one
                    // that _onNext or _onError below closes.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderListABean bean) {
                    // The dialog is dismissed before the view is notified, so the view's success
                    // handler runs with the dialog already gone.
                    dismissDialog();
                    mView.getPersonOrderListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // The dialog is closed on the failure path too; without this a failed request
                    // would leave it on screen.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getOrderDetails(String id, String refund_id) {
        if (isVMNotNull())
            mModel.getOrderDetails(id, refund_id, new RxObserver<OrderDistributionDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderDistributionDetailsABean bean) {
                    dismissDialog();
                    mView.getOrderDetailsSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getOrderCancel(String order_id) {
        if (isVMNotNull())
            mModel.getOrderCancel(order_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getOrderCancelSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getPayOrder(String zftype, String order_sn, String payment_password) {
        if (isVMNotNull())
            mModel.getPayOrder(zftype, order_sn, payment_password, new RxObserver<PayOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PayOrderBean bean) {
                    dismissDialog();
                    mView.getPayOrderSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getCancelRefund(String refund_id) {
        if (isVMNotNull())
            mModel.getCancelRefund(refund_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getCancelRefundSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getDeleteOrder(String order_id) {
        if (isVMNotNull())
            mModel.getDeleteOrder(order_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getDeleteOrderSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }

    @Override
    public void getConfirmGoods(String order_id, String payment_password) {
        if (isVMNotNull())
            mModel.getConfirmGoods(order_id, payment_password, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getConfirmGoodsSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }
}
