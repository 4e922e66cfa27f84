/*
 * Turns a getAttractInvestment call into a request through Coop_attractInvestmentFModel and routes
 * the outcome back to the view. The constructor binds the view and model with setVM. The request
 * then uses the inherited mModel and mView, and the dialog helpers bracket it.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.Coop_attractInvestmentFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 招商加盟
 */
public class Coop_attractInvestmentFPresenter extends SuperPresenter<Coop_attractInvestmentFConTract.View, Coop_attractInvestmentFConTract.Repository>
        implements Coop_attractInvestmentFConTract.Preseneter {

    public Coop_attractInvestmentFPresenter(Coop_attractInvestmentFConTract.View view) {
        setVM(view, new Coop_attractInvestmentFModel());
    }


    @Override
    public void getAttractInvestment(String user_id) {
        // When isVMNotNull is false nothing is sent, no dialog shows and the view gets no
        // callback.
        if (isVMNotNull()) {
            mModel.getAttractInvestment(user_id, new RxObserver<Coop_attractInvestmentFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription goes to addRxManager first, then the dialog opens; both
                    // _onNext and _onError close it.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(Coop_attractInvestmentFBean bean) {
                    // Dismissing before calling the view keeps the dialog from staying open once
                    // the data has arrived.
                    dismissDialog();
                    mView.getAttractInvestmentSuc(bean);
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
