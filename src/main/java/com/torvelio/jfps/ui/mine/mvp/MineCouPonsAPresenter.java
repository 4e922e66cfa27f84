/*
 * Requests coupons for a user and status and forwards the MineCouPonsABean to the view, with a
 * dialog shown from subscription until the result arrives.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineCouPonsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineCouPonsAPresenter extends SuperPresenter<MineCouPonsAConTract.View, MineCouPonsAConTract.Repository> implements MineCouPonsAConTract.Preseneter {
    public MineCouPonsAPresenter(MineCouPonsAConTract.View view) {
        setVM(view, new MineCouPonsAModel());
    }

    @Override
    public void getMyCoupon(String user_id,String status) {
        // If isVMNotNull() is false the call is skipped silently, with no dialog and no callback.
        if (isVMNotNull()) {
            mModel.getMyCoupon(user_id, status,new RxObserver<MineCouPonsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineCouPonsABean mineCouPonsABean) {
                    dismissDialog();
                    mView.getMyCouponSuc(mineCouPonsABean);
                }

                @Override
                protected void _onError(String msg) {
                    // The error path closes the dialog as well, so a failed request does not leave
                    // it on screen.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
