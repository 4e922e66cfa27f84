/*
 * Forwards a set-payment-password request from the view to the model and maps the reply back: a
 * loading dialog during the call, then either a success callback or an error message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SettingPaymentPwdAPresenter extends SuperPresenter<SettingPaymentPwdAConTract.View, SettingPaymentPwdAConTract.Repository> implements SettingPaymentPwdAConTract.Preseneter{

    public SettingPaymentPwdAPresenter(SettingPaymentPwdAConTract.View view) {
        setVM(view, new SettingPaymentPwdAModel());
    }

    @Override
    public void getZfPassword(String pwd, String confirm_password) {
        // When isVMNotNull fails the method does nothing: no request, no dialog, no callback.
        if (isVMNotNull()) {
            mModel.getZfPassword(pwd, confirm_password, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();

                    // The returned CommonBean is discarded, so the view only learns that the call
                    // succeeded.
                    mView.getZfPasswordSuc();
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
