/*
 * Drives the rider-news list and removal requests. Each method asks the model to run the call only
 * when isVMNotNull passes, and handles the outcome in an anonymous RxObserver. On subscription the
 * disposable goes to addRxManager and a loading dialog is shown. Success or error then dismisses
 * the dialog and either forwards the result to the view or shows the error message.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.message.bean.OrderMessageABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderMessageAPresenter extends SuperPresenter<OrderMessageAConTract.View, OrderMessageAConTract.Repository> implements OrderMessageAConTract.Preseneter {

    public OrderMessageAPresenter(OrderMessageAConTract.View view) {
        setVM(view, new OrderMessageAModel());
    }

    @Override
    public void getRiderNews(String page, String pagesize, String type) {
        // When isVMNotNull returns false the request is never made and no dialog or callback
        // follows.
        if (isVMNotNull()) {
            mModel.getRiderNews(page, pagesize, type, new RxObserver<OrderMessageABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed to addRxManager before the dialog appears.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(OrderMessageABean orderMessageABean) {
                    // Both the success and error paths dismiss the dialog, so it does not stay
                    // open once either one runs.
                    dismissDialog();
                    mView.getRiderNewsSuc(orderMessageABean);

                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);

                }
            });
        }
    }

    @Override
    public void getRemoveRiderNews(String log_id) {
        if (isVMNotNull()) {
            mModel.getRemoveRiderNews(log_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // Only signals completion; the CommonBean content is not used.
                    mView.getRemoveRiderNews();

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
