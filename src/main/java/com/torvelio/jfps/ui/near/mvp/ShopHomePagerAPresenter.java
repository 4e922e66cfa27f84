/*
 * Drives the shop home page requests. Each public method checks isVMNotNull, then hands
 * ShopHomePagerAModel an anonymous RxObserver whose handlers follow one pattern. On subscribe the
 * Disposable is registered through addRxManager and a dialog is shown. On success the dialog is
 * dismissed and the matching View callback fires; on error the dialog is dismissed and
 * showErrorMsg reports the message.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ShopHomePagerAPresenter extends SuperPresenter<ShopHomePagerAConTract.View,ShopHomePagerAConTract.Repository>
        implements ShopHomePagerAConTract.Preseneter{

    public ShopHomePagerAPresenter(ShopHomePagerAConTract.View view) {
        // setVM receives the view and a fresh model; the mView and mModel used below are set here.
        setVM(view,new ShopHomePagerAModel());
    }

    @Override
    public void getShopData(Map<String, String> mapParam) {
        // If the view or model is missing, no request is made and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getShopData(mapParam, new RxObserver<ShopHomePagerABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed to addRxManager so this request is tracked with the
                    // presenter's other subscriptions.
                    addRxManager(d);
                    // showDialog is paired with dismissDialog in both _onNext and _onError; any
                    // new handler path must dismiss it too, or the dialog stays open.
                    showDialog();
                }

                @Override
                protected void _onNext(ShopHomePagerABean bean) {
                    dismissDialog();
                    // The bean is passed to the view exactly as received from the model.
                    mView.getShopDataSuc(bean);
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
    public void getGoodsSpec(String user_id, String id, String store_id) {
        if (isVMNotNull()) {
            mModel.getGoodsSpec(user_id,id,store_id, new RxObserver<GoodsSpecBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GoodsSpecBean bean) {
                    dismissDialog();
                    // The spec bean is forwarded unchanged to getGoodsSpecSuc.
                    mView.getGoodsSpecSuc(bean);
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
    public void addShoppingCar(String id, String goods_sepc_id, String num, String user_id, String store_id) {
        if (isVMNotNull()) {
            mModel.addShoppingCar(id, goods_sepc_id, num, user_id, store_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Success carries no data: the CommonBean is dropped and the view is only told
                    // that the item was added.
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
                    // Add and cancel use separate View callbacks, so the view can tell which
                    // request succeeded even though both return a CommonBean.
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
                    // As with adding, the CommonBean is discarded and only the fact of success
                    // reaches the view.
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
