/*
 * Presents an order screen backed by a new IntegraGoodOrderAModel. Each request first checks
 * isVMNotNull(), then subscribes an anonymous RxObserver. On subscribe the observer registers the
 * Disposable with addRxManager and shows a dialog. On success it dismisses the dialog and passes
 * the bean to the matching view callback; on error it dismisses the dialog and shows the message.
 * No call here depends on another, so ordering among the three is left to the view.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodOrderABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodsOrderInfoBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class IntegraGoodOrderAPresenter extends SuperPresenter<IntegraGoodOrderAConTract.View, IntegraGoodOrderAConTract.Repository> implements IntegraGoodOrderAConTract.Preseneter {


    public IntegraGoodOrderAPresenter(IntegraGoodOrderAConTract.View view) {
        setVM(view, new IntegraGoodOrderAModel());
    }


    @Override
    public void getOrderInfo(Map<String,String> map) {

        // The map is passed through untouched; an empty map is sent as-is.
        if (!isVMNotNull()) return;
        mModel.getOrderInfo( map,new RxObserver<IntegralGoodOrderABean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(IntegralGoodOrderABean integraGoodOrderABean) {
                dismissDialog();
                // The view receives the order info bean directly, with no checks here.
                mView.getOrderInfoSuc(integraGoodOrderABean);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }

    @Override
    public void confirmOrder(Map<String, String> map) {
        if (!isVMNotNull()) return;
        // Confirmation follows the same pattern; its result bean goes to confirmOrderSuc.
        mModel.confirmOrder(map, new RxObserver<IntegralGoodsOrderInfoBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(IntegralGoodsOrderInfoBean integralOrderInfoBean) {
                dismissDialog();
                mView.confirmOrderSuc(integralOrderInfoBean);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }


    @Override
    public void getPayOrder(String zftype, String order_sn,String payment_password) {
        if (!isVMNotNull()) return;
        // The password is handed to the model unmodified; no check is made on it here.
        mModel.getPayOrder(zftype, order_sn,payment_password, new RxObserver<PayOrderBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(PayOrderBean payOrderBean) {
                dismissDialog();
                // The pay bean is handed over as returned; acting on it is up to the view.
                mView.getPayOrderSuc(payOrderBean);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }
}
