/*
 * Requests the rider's personal data through a RiderPersonFModel built in the constructor and
 * hands the resulting bean to the view's getRiderPersonDataSuc. A dialog is shown when the request
 * subscribes and is dismissed on both success and error. Errors are shown as a message.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 骑手个人信息 F 接口
 */
public class RiderPersonFPresenter extends SuperPresenter<RiderPersonFConTract.View, RiderPersonFConTract.Repository>
                           implements RiderPersonFConTract.Preseneter {

    public RiderPersonFPresenter(RiderPersonFConTract.View mView) {
        setVM(mView, new RiderPersonFModel());
    }

    @Override
    public void getRiderPersonData() {
        // If isVMNotNull() is false, the request is skipped and the view hears nothing.
        if (isVMNotNull()) {
            mModel.getRiderPersonData(new RxObserver<RiderPersonFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered before the dialog opens, so the presenter
                    // tracks the request from its start.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RiderPersonFBean mCommonBean) {
                    dismissDialog();
                    mView.getRiderPersonDataSuc(mCommonBean);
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
