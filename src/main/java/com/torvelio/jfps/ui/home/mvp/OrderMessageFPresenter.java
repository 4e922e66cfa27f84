/*
 * Runs the order-message request for a view and relays the outcome. A dialog opens on
 * subscription. On a result or an error the dialog is dismissed first, and then the bean goes to
 * the view or the error text goes to showErrorMsg.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.OrderMessageFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderMessageFPresenter extends SuperPresenter<OrderMessageFConTract.View, OrderMessageFConTract.Repository>
    implements OrderMessageFConTract.Preseneter{
    public OrderMessageFPresenter(OrderMessageFConTract.View view) {
        // The presenter builds its own OrderMessageFModel, so callers supply only the view.
        setVM(view, new OrderMessageFModel());
    }

    @Override
    public void getOrderMessage(String user_id, String page, String pagesize, String type) {
        // When isVMNotNull() is false the method returns without requesting anything, showing a
        // dialog or calling the view.
        if (isVMNotNull()) {
            mModel.getOrderMessage(user_id, page, pagesize, type, new RxObserver<OrderMessageFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription's Disposable is handed to addRxManager before the dialog is
                    // shown.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderMessageFBean orderMessageFBean) {
                    dismissDialog();
                    mView.getOrderMessageSuc(orderMessageFBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
