/*
 * Connects the evaluation view to a new MyEvaluationAModel and turns each fetch into UI steps: a
 * loading dialog on subscribe, then either the bean handed to the view or an error message.
 */
package com.torvelio.jfps.ui.Evaluation.mvp;

import com.torvelio.jfps.ui.near.bean.EvaluateListABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MyEvaluationAPresenter extends SuperPresenter<MyEvaluationAConTract.View, MyEvaluationAConTract.Repository> implements MyEvaluationAConTract.Preseneter{

    public MyEvaluationAPresenter(MyEvaluationAConTract.View view) {
        setVM(view, new MyEvaluationAModel());
    }

    @Override
    public void getAllEvaluation(String type, String page, String pagesize) {
        // When isVMNotNull fails the call does nothing, so the view gets no callback at all.
        if (isVMNotNull()){
            mModel.getAllEvaluation(type, page, pagesize, new RxObserver<EvaluateListABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed to addRxManager before the dialog opens.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(EvaluateListABean bean) {
                    // The dialog is dismissed on both the success and the error path, so it never
                    // stays open after a reply.
                    dismissDialog();
                    mView.getAllEvaluationSuc(bean);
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
