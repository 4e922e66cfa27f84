/*
 * Presenter for the withdrawal. It forwards the four strings to the model unchanged and converts
 * the outcome into UI steps: a dialog while the request runs, the view's success callback on a
 * result, and an error message on failure.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PutForwardAPresenter extends SuperPresenter<PutForwardAConTract.View, PutForwardAConTract.Repository>
        implements PutForwardAConTract.Preseneter {


    public PutForwardAPresenter(PutForwardAConTract.View view) {
        setVM(view, new PutForwardAModel());
    }

    @Override
    public void getwithdrawal(String bank_card_id,String pwd,String money,String type) {
        if (isVMNotNull()) {
            // money and the other strings are not parsed or range-checked here before they are
            // sent.
            mModel.getwithdrawal(bank_card_id,pwd,money,type, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.getwithdrawalSuc();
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
