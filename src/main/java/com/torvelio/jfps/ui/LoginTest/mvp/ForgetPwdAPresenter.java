/*
 * Presents forgot-password requests for a ForgetPwdAConTract.View backed by a new ForgetPwdAModel,
 * using the same shape for both methods: only when isVMNotNull holds, register the subscription
 * and show a dialog, then dismiss it and report success to the view or pass the message to
 * showErrorMsg.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ForgetPwdAPresenter extends SuperPresenter<ForgetPwdAConTract.View, ForgetPwdAConTract.Repository>
        implements ForgetPwdAConTract.Preseneter{
    public ForgetPwdAPresenter(ForgetPwdAConTract.View mView) {
       setVM(mView, new ForgetPwdAModel());
    }

    @Override
    public void getForgetPassword(String mobile, String mobile_code, String password, String confirm_password) {
        // Arguments go to the model in the contract's order; the model itself reorders them for
        // the API.
        if (isVMNotNull()) {
            mModel.getForgetPassword(mobile, mobile_code, password,confirm_password,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean codeBean) {
                    dismissDialog();
                    // The CommonBean body is not passed on; the view only learns that the reset
                    // succeeded.
                    mView.getForgetPasswordSuc();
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
    public void getCode(String mobile) {
        if (isVMNotNull()) {
            mModel.getCode(mobile, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable goes to addRxManager before the dialog shows, the same order
                    // every request in this presenter uses.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean codeBean) {
                    dismissDialog();
                    mView.getCodeSuc();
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
