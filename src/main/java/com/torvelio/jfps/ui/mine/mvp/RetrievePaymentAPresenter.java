/*
 * Drives the code request and the getForgetZfPassword submission for the view. Each method checks
 * isVMNotNull() and then calls the model with an RxObserver. On subscribe the observer registers
 * the Disposable with addRxManager and shows a dialog. On success or error it dismisses the dialog
 * before calling the matching view callback or showing the message. The presenter does not enforce
 * that getCode runs before getForgetZfPassword; the view decides the order.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RetrievePaymentAPresenter extends SuperPresenter<RetrievePaymentAConTract.View, RetrievePaymentAConTract.Repository> implements RetrievePaymentAConTract.Preseneter {

    public RetrievePaymentAPresenter(RetrievePaymentAConTract.View View) {
        setVM(View, new RetrievePaymentAModel());
    }

    @Override
    public void getForgetZfPassword(String mobile, String password, String confirm_password, String code) {
        // With isVMNotNull() false, no request is sent and neither view callback fires.
        if (isVMNotNull()) {
            mModel.getForgetZfPassword(mobile, password, confirm_password, code, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }
                @Override
                protected void _onNext(CommonBean bena) {
                    dismissDialog();
                    // The returned bean is ignored; the view learns only that the request
                    // succeeded.
                    mView.getForgetZfPasswordSuc();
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
        // The same guard applies, so a code request is silently skipped when isVMNotNull() is
        // false.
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
                    // getCodeSuc is called once for each result delivered to _onNext; a failure
                    // goes to showErrorMsg instead.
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
