/*
 * Submits a rider evaluation through RiderEvaluationAModel and reports the result to the view. The
 * request shows a dialog while it runs, and the dialog is dismissed on success or failure before
 * getEvaluationSuc or showErrorMsg is called.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class RiderEvaluationAPresenter extends SuperPresenter<RiderEvaluationAConTract.View, RiderEvaluationAConTract.Repository>
        implements RiderEvaluationAConTract.Preseneter {
    public RiderEvaluationAPresenter(RiderEvaluationAConTract.View view) {
        setVM(view, new RiderEvaluationAModel());
    }

    @Override
    public void getEvaluation(String type, String order_id, String rec_id, String content, String score, List<File> pics1) {
        // If isVMNotNull() is false the evaluation is not sent and the view receives no callback.
        if (isVMNotNull())
            mModel.getEvaluation(type, order_id, rec_id, content, score, pics1, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    // The CommonBean reply is ignored; the view learns only that the evaluation
                    // succeeded.
                    dismissDialog();
                    mView.getEvaluationSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
    }
}
