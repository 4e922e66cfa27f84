/*
 * Connects a BindMobileAConTract.View to a new BindMobileAModel and turns each view request into a
 * repository call with an RxObserver. Every method follows one pattern: skip the call unless
 * isVMNotNull holds, hand the subscription to addRxManager and show a dialog on subscribe, then
 * dismiss the dialog and either call the view's success callback or showErrorMsg.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class BindMobileAPresenter extends SuperPresenter<BindMobileAConTract.View, BindMobileAConTract.Repository>
        implements BindMobileAConTract.Preseneter{
    /**
     * Pairs the given view with a new BindMobileAModel through setVM before any request method can
     * run.
     */
    public BindMobileAPresenter(BindMobileAConTract.View mView) {
       setVM(mView, new BindMobileAModel());
    }

    @Override
    public void getCode(String mobile) {
        // When isVMNotNull is false nothing is sent and no callback fires, so the view gets
        // neither a dialog nor a result.
        if (isVMNotNull()) {
            mModel.getCode(mobile, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean codeBean) {
                    // The dialog is closed on both the success and error paths before the outcome
                    // is reported.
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

    @Override
    public void getisRegisterMobile(String mobile) {
        if (isVMNotNull()) {
            mModel.getisRegisterMobile(mobile, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Unlike getCode, the CommonBean result is handed to the view, which decides
                    // what the registration check means.
                    mView.getisRegisterMobileSuc(bean);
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
    public void getAuthorizedLog(String open_id, String mobile, String mobile_code, String password, String confirm_password, String type, String avatar, String nickname, String is_password) {
        if (isVMNotNull()) {
            mModel.getAuthorizedLog(open_id, mobile, mobile_code, password, confirm_password, type, avatar, nickname, is_password,
                    new RxObserver<LoginABean>() {

                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                            showDialog();
                        }

                        @Override
                        protected void _onNext(LoginABean bean) {
                            dismissDialog();
                            mView.getAuthorizedLogSuc(bean);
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
