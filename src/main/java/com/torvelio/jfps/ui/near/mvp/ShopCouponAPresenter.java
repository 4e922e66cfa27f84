/*
 * Runs the coupon requests for its view. Each method checks isVMNotNull, then calls
 * ShopCouponAModel with an observer that tracks the subscription and shows a dialog while the call
 * runs. The observer dismisses the dialog before reporting either success or the error message.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.ShopCouponABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShopCouponAPresenter extends SuperPresenter<ShopCouponAConTract.View,ShopCouponAConTract.Repository>
        implements ShopCouponAConTract.Preseneter{
    public ShopCouponAPresenter(ShopCouponAConTract.View view) {
        setVM(view,new ShopCouponAModel());
    }

    @Override
    public void getCouponList(String user_id, String merchant_id, String page, String pagesize) {
        // When the view or model is not set, the call is skipped with no feedback.
        if (isVMNotNull()) {
            mModel.getCouponList(user_id, merchant_id, page, pagesize, new RxObserver<ShopCouponABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(ShopCouponABean bean) {
                    dismissDialog();
                    // The list bean is handed unchanged to the view's getCouponList, which serves
                    // as the success callback.
                    mView.getCouponList(bean);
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
    public void getCoupon(String user_id, String cid, String store_id) {
        if (isVMNotNull()) {
            mModel.getCoupon(user_id, cid, store_id,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Only success is reported; the CommonBean contents are not passed to the
                    // view.
                    mView.getCouponSuc();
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
