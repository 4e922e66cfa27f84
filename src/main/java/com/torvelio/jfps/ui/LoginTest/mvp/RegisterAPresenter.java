/*
 * Runs the register screen's two requests, registration and sending a verification code, through
 * RegisterAModel. Each request gets an anonymous RxObserver that tracks its Disposable with
 * addRxManager and shows the progress dialog on subscribe. On either outcome it closes the dialog
 * before calling mView.getRegisterSuc or getCodeSuc, or showErrorMsg on failure. Requests are
 * skipped entirely when isVMNotNull() returns false.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RegisterAPresenter extends SuperPresenter<RegisterAConTract.View, RegisterAConTract.Repository> implements RegisterAConTract.Preseneter {


    public RegisterAPresenter(RegisterAConTract.View view) {
        // The model is created here rather than passed in, so every presenter instance owns its
        // own RegisterAModel.
        setVM(view, new RegisterAModel());
    }

    /*注册*/
    @Override
    public void getRegister(String mobile,
                            String password,
                            String password_confirm, String code) {
        // Password and password_confirm are not compared here; both are forwarded as entered.
        if (isVMNotNull()) {
            mModel.getRegister(mobile,
                    password,
                    password_confirm,
                    code,
                    new RxObserver<CommonBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                            showDialog();
                        }

                        @Override
                        protected void _onNext(CommonBean registerABean) {
                            dismissDialog();
                            // The server's CommonBean is not passed on; the view learns only that
                            // registration succeeded.
                            mView.getRegisterSuc();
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
