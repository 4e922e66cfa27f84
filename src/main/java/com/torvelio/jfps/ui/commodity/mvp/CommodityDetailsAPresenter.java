/*
 * Drives the commodity details screen by passing each view request to a CommodityDetailsAModel and
 * answering with an anonymous RxObserver. All four methods share one pattern. On subscribe, the
 * Disposable is registered with addRxManager and showDialog is called. On a result, dismissDialog
 * runs before the matching View callback, and on failure it runs before showErrorMsg. The
 * presenter holds no state of its own beyond the view and model set in the constructor.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.CommodityDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CommodityDetailsAPresenter extends SuperPresenter<CommodityDetailsAConTract.View,
        CommodityDetailsAConTract.Repository> implements CommodityDetailsAConTract.Preseneter {

    /**
     * The model is created here rather than passed in, so each presenter gets its own
     * CommodityDetailsAModel.
     */
    public CommodityDetailsAPresenter(CommodityDetailsAConTract.View view) {
        setVM(view, new CommodityDetailsAModel());
    }

    @Override
    public void getCommodityDetails(String user_id, String store_id, String id) {
        // When isVMNotNull is false the call is dropped silently, with no request, no dialog and
        // no callback to the view.
        if (isVMNotNull()) {
            mModel.getCommodityDetails(user_id, store_id, id, new RxObserver<CommodityDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed to addRxManager at subscribe time, the only point
                    // where this code sees it.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommodityDetailsABean bean) {
                    // dismissDialog comes first on both the success and error paths, so each
                    // showDialog from _onSubscribe is paired with one dismissDialog whichever way
                    // the request ends.
                    dismissDialog();
                    mView.getCommodityDetailsSuc(bean);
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
    public void addShoppingCar(String goods_id, String key, String goods_sum, String user_id, String store_id) {
        if (isVMNotNull()) {
            mModel.addShoppingCar(goods_id, key, goods_sum, user_id, store_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The returned CommonBean is discarded, so the view learns only that the add
                    // succeeded.
                    mView.addShoppingCarSuc();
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
    public void getAddCollection(String user_id, String all_id, String type, String store_id) {
        if (isVMNotNull()) {
            mModel.getAddCollection(user_id, all_id, type, store_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The add and cancel collection paths differ only in the model method and the
                    // View callback they reach.
                    mView.getAddCollectionSuc();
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
    public void getCancelCollection(String user_id, String all_id, String type, String store_id) {
        if (isVMNotNull()) {
            mModel.getCancelCollection(user_id, all_id, type, store_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getCancelCollectionSuc();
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
