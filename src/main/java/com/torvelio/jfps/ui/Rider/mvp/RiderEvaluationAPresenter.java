/*
 * Loads one page of evaluations per call: each call makes a single request and hands the resulting
 * bean to the view, and the presenter keeps no list state of its own.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.RiderEvaluationABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class RiderEvaluationAPresenter extends SuperPresenter<RiderEvaluationAConTract.View, RiderEvaluationAConTract.Repository>
        implements RiderEvaluationAConTract.Preseneter {


    public RiderEvaluationAPresenter(RiderEvaluationAConTract.View view) {
        setVM(view, new RiderEvaluationAModel());
    }

    @Override
    public void getRiderEvaluation(String status, String page, String pageSize) {
        if (isVMNotNull()) {
            // The presenter keeps no page counter, so the caller supplies page and pageSize on
            // each call; for page "2" with pageSize "10", those exact strings are sent as given.
            mModel.getRiderEvaluation(status,page,pageSize, new RxObserver<RiderEvaluationABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RiderEvaluationABean riderEvaluationABean) {
                    dismissDialog();
                    mView.getRiderEvaluationSuc(riderEvaluationABean);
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
