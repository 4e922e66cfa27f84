/*
 * Drives the login screen's three network actions: password or code login, sending a verification
 * code, and third-party login. Each one goes to LoginAModel with an RxObserver built here, and
 * every observer follows the same steps. On subscribe it hands the Disposable to addRxManager and
 * shows the progress dialog. Then either _onNext dismisses the dialog and passes the result to the
 * matching view callback, or _onError dismisses it and routes the message to showErrorMsg. Nothing
 * is sent when isVMNotNull() returns false.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class LoginAPresenter extends SuperPresenter<LoginAConTract.View, LoginAConTract.Repository> implements LoginAConTract.Preseneter {


    public LoginAPresenter(LoginAConTract.View view) {
        // setVM supplies both mView and mModel, which every request method below uses, so it must
        // run before any of them.
        setVM(view, new LoginAModel());
    }

    /*登录*/
    @Override
    public void getLoginPwd(String type, String mobile, String code, String password) {
        // All four arguments go to the model unchanged; type is not inspected here.
        if (isVMNotNull()) {
            mModel.getLoginPwd(type, mobile, code, password, new RxObserver<LoginABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginABean loginABean) {
                    // dismissDialog comes before the view callback on both the success and error
                    // paths, so the dialog opened in _onSubscribe is closed whichever way the
                    // request ends.
                    dismissDialog();
                    mView.getLoginPwdSuc(loginABean);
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
                    // Only the fact of success reaches the view; the returned CommonBean is
                    // dropped.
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

    /*第三方登录*/
    @Override
    public void thirdPartyLogin(String openid, String authtype) {
        if (isVMNotNull()) {
            mModel.thirdPartyLogin(openid, authtype, new RxObserver<thirdPartyLoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(thirdPartyLoginBean codeBean) {
                    dismissDialog();
                    mView.thirdPartyLoginSuc(codeBean);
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
