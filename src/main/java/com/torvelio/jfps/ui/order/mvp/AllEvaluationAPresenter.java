/*
 * Presenter that binds a view to a new AllEvaluationAModel and turns getEvaluationInfo into a
 * model call with an observer. The observer shows a dialog when the subscription starts. When the
 * request ends, it dismisses the dialog and then either forwards the bean to the view or shows the
 * error message.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AllEvaluationAPresenter extends SuperPresenter<AllEvaluationAConTract.View, AllEvaluationAConTract.Repository> implements AllEvaluationAConTract.Preseneter {


    public AllEvaluationAPresenter(AllEvaluationAConTract.View view) {
        setVM(view, new AllEvaluationAModel());
    }

    @Override
    public void getEvaluationInfo(String order_id) {
        // When isVMNotNull() is false nothing is requested, so no dialog opens and the view gets
        // no callback.
        if (isVMNotNull()) {
            mModel.getEvaluationInfo(order_id, new RxObserver<AllEvaluationABean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable goes to addRxManager before the dialog is shown, so the base
                    // class holds the subscription from its start.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AllEvaluationABean bean) {
                    // Dismissing first in both the success and error hooks closes the dialog
                    // whichever way the request ends.
                    dismissDialog();
                    mView.getEvaluationInfoSuc(bean);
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
