/*
 * Forwards a payment-password change from the view to the model and maps the reply to a loading
 * dialog, then to a success callback or a shown error message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class UpdatePaymentPwAPresenter extends SuperPresenter<UpdatePaymentPwAConTract.View, UpdatePaymentPwAConTract.Repository> implements UpdatePaymentPwAConTract.Preseneter{

    public UpdatePaymentPwAPresenter(UpdatePaymentPwAConTract.View view) {
        setVM(view, new UpdatePaymentPwAModel());
    }

    @Override
    public void getUpdataZfPassword(String opwd, String npwd, String confirm_password) {
        // If isVMNotNull fails the request is skipped and the view hears nothing.
        if (isVMNotNull()) {
            mModel.getUpdataZfPassword(opwd, npwd, confirm_password, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();

                    mView.getUpdataZfPasswordSuc();
                }

                @Override
                protected void _onError(String msg) {
                    // Closing the dialog before showing the error means neither path leaves it
                    // open.
                    dismissDialog();

                    showErrorMsg(msg);
                }
            });
        }
    }
}
