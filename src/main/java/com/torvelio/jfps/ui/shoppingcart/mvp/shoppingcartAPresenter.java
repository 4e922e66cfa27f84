/*
 * Drives the order screen's six requests through one identical pattern. Each public method first
 * checks isVMNotNull, then passes the model an anonymous RxObserver that hands the subscription to
 * addRxManager and shows a loading dialog when the request starts. On a result it dismisses the
 * dialog and passes the bean to the view's matching Suc method; on an error it dismisses the
 * dialog and shows the message instead. The view and model are set once in the constructor, and
 * the request methods can be called in any order.
 */
package com.torvelio.jfps.ui.shoppingcart.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.DeliveryTimeBean;
import com.torvelio.jfps.ui.shoppingcart.bean.DeductIntegralBean;
import com.torvelio.jfps.ui.shoppingcart.bean.shoppingcartABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class shoppingcartAPresenter extends SuperPresenter<shoppingcartAConTract.View, shoppingcartAConTract.Repository> implements shoppingcartAConTract.Preseneter {
    public shoppingcartAPresenter(shoppingcartAConTract.View view) {
        // A fresh model is created for each presenter and passed with the view to setVM, which the
        // isVMNotNull checks below rely on.
        setVM(view, new shoppingcartAModel());
    }

    @Override
    public void getSubmitOrderInformation(String store_id, String goods) {
        // If the check fails, no request is made and the view gets no callback of any kind.
        if (isVMNotNull()) {
            mModel.getSubmitOrderInformation(store_id, goods, new RxObserver<shoppingcartABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed over before the dialog shows, so the presenter
                    // holds it from the very start of the request.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(shoppingcartABean bean) {
                    // The dialog is dismissed before the view callback, so it is already closed
                    // even if the callback throws.
                    dismissDialog();
                    mView.getSubmitOrderInformationSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    // Errors arrive already reduced to a message string, which is shown as is with
                    // no retry.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getShippingFee(String id, String store_id) {
        if (isVMNotNull()) {
            mModel.getShippingFee(id, store_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getShippingFeeSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getAddOrder(Map<String, String> params) {
        if (isVMNotNull()) {
            // The parameter map goes to the model unchanged; the view builds the whole order
            // request.
            mModel.getAddOrder(params, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getAddOrderSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getPayOrder(String zftype, String order_sn, String payment_password) {
        if (isVMNotNull()) {
            // The payment password is passed straight through to the model and is not kept by the
            // presenter.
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
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getDeliveryTime() {
        if (isVMNotNull()) {
            // Same flow as the other requests, with no input from the view.
            mModel.getDeliveryTime(new RxObserver<DeliveryTimeBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(DeliveryTimeBean bean) {
                    dismissDialog();
                    mView.getDeliveryTimeSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getDeductIntegral(String user_id, String money) {
        if (isVMNotNull()) {
            // user_id is forwarded from the view, so the view must supply it for this request.
            mModel.getDeductIntegral(user_id, money, new RxObserver<DeductIntegralBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(DeductIntegralBean deductIntegralBean) {
                    dismissDialog();
                    // The bean reaches the view unchanged; both of its fields are strings the view
                    // must parse itself if it needs numbers.
                    mView.getDeductIntegralSuc(deductIntegralBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
}
