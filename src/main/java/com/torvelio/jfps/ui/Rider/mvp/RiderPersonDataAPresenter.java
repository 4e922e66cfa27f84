/*
 * Uploads a rider's avatar file and reports the outcome to the view, handing the network call to a
 * RiderPersonDataAModel created in the constructor. The anonymous RxObserver shows a dialog when
 * the upload subscribes and dismisses it on both success and error, so either outcome closes it.
 * Errors are shown as a message, and the result bean goes to getUpdataHeadimgSuc unchanged.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 骑手个人信息 A 接口
 */
public class RiderPersonDataAPresenter extends SuperPresenter<RiderPersonDataAConTract.View, RiderPersonDataAConTract.Repository>
                           implements RiderPersonDataAConTract.Preseneter {

    public RiderPersonDataAPresenter(RiderPersonDataAConTract.View mView) {
        setVM(mView, new RiderPersonDataAModel());
    }

    @Override
    public void getUpdataHeadimg(File avatar) {
        // When isVMNotNull() is false, no upload starts and the view receives no callback.
        if (isVMNotNull()) {
            mModel.getUpdataHeadimg(avatar, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registering the Disposable lets the presenter track this upload's
                    // subscription.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean mCommonBean) {
                    dismissDialog();
                    mView.getUpdataHeadimgSuc(mCommonBean);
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
