/*
 * Drives the news-center load: once isVMNotNull() passes, it asks the model for data, showing a
 * dialog on subscription and dismissing it when a bean or an error arrives.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.NewsCenterFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class NewsCenterFPresenter extends SuperPresenter<NewsCenterFConTract.View, NewsCenterFConTract.Repository>
        implements NewsCenterFConTract.Preseneter {


    public NewsCenterFPresenter(NewsCenterFConTract.View view) {
        setVM(view, new NewsCenterFModel());
    }

    @Override
    public void getRiderNewsCenter() {
        if (isVMNotNull()) {
            mModel.getRiderNewsCenter( new RxObserver<NewsCenterFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(NewsCenterFBean bean) {
                    dismissDialog();
                    // Unlike in the update presenters, the received NewsCenterFBean is passed
                    // straight to the view instead of being discarded.
                    mView.getRiderNewsCenterSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // A failed load shows only the message; the view's success callback is not
                    // called.
                    showErrorMsg(message);
                }
            });
        }
    }
}
