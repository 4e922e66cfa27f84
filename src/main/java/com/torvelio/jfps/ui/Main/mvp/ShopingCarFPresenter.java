/*
 * Presenter for the shopping cart screen: each of its three requests forwards to ShopingCarFModel
 * with an RxObserver that links the result back to the view. Every request follows the same order.
 * On subscribe, the Disposable is handed to addRxManager and a loading dialog is shown. On
 * success, the dialog is dismissed and the matching view callback runs. On error, the dialog is
 * dismissed and the message goes to showErrorMsg. A request is skipped when isVMNotNull reports
 * false.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 购物车列表
 */

public class ShopingCarFPresenter extends SuperPresenter<ShopingCarFConTract.View, ShopingCarFConTract.Repository> implements ShopingCarFConTract.Preseneter {
    /**
     * setVM pairs the view with a new ShopingCarFModel, and the request methods below use that
     * pair.
     */
    public ShopingCarFPresenter(ShopingCarFConTract.View view) {
        setVM(view, new ShopingCarFModel());
    }

    @Override
    public void getShoppingCartList() {
        // Without an attached view and model, the request is dropped and no view callback fires.
        if (isVMNotNull()) {
            mModel.getShoppingCartList(new RxObserver<ShopingCarFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ShopingCarFBean bean) {
                    // The dialog is dismissed before the view is notified, so it is already gone
                    // when the view handles the data.
                    dismissDialog();
                    mView.getShoppingCartListSuc(bean);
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
    public void getEditorShopingCart(String cart_id, String goods_num) {
        if (isVMNotNull()) {
            // cart_id and goods_num are passed through unchanged, and the returned CommonBean goes
            // to the view as is.
            mModel.getEditorShopingCart(cart_id, goods_num, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getEditorShopingCartSuc(bean);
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
    public void getDeleteShopingCart(String cart_ids) {
        if (isVMNotNull()) {
            mModel.getDeleteShopingCart(cart_ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The delete response body is not forwarded; the view only learns that the
                    // deletion succeeded.
                    mView.getDeleteShopingCartSuc();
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
