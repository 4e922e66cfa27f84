/*
 * Sends feedback through FeedbackAModel, returning early if isVMNotNull() fails. On subscribe it
 * registers the Disposable with addRxManager and shows a dialog. It dismisses the dialog on both
 * success and error, then calls getFeedbackSuc or showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class FeedbackAPresenter extends SuperPresenter<FeedbackAConTract.View, FeedbackAConTract.Repository> implements FeedbackAConTract.Preseneter {


    public FeedbackAPresenter(FeedbackAConTract.View view) {
        setVM(view, new FeedbackAModel());
    }

    @Override
    public void getFeedback(String content) {
        if (!isVMNotNull()) return;
        mModel.getFeedback(content, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(CommonBean commonBean) {
                dismissDialog();
                // The CommonBean reply is ignored; arriving at _onNext is what signals success to
                // the view.
                mView.getFeedbackSuc();
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }
}
