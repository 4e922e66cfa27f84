/*
 * Presenter that asks its ShopInfoAModel for a shop's details by merchant and store id and passes
 * the result to the View. A progress dialog opens when the request subscribes and closes on either
 * success or error.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.near.bean.ShopInfoABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShopInfoAPresenter extends SuperPresenter<ShopInfoAConTract.View, ShopInfoAConTract.Repository>
        implements ShopInfoAConTract.Preseneter {

    public ShopInfoAPresenter(ShopInfoAConTract.View view) {
        setVM(view, new ShopInfoAModel());
    }

    @Override
    public void getShopInfo(String merchant_id, String store_id) {
        // Nothing is requested and no dialog opens when isVMNotNull is false. The subscription
        // goes to addRxManager so the base presenter can track it.
        if (isVMNotNull()) mModel.getShopInfo(merchant_id, store_id, new RxObserver<ShopInfoABean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(ShopInfoABean o) {
                dismissDialog();
                mView.getShopInfoSuc(o);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }
        });
    }
}
