/*
 * Requests the open-city data for a view. When isVMNotNull() holds, the model's call starts, the
 * Disposable goes to addRxManager and a dialog shows. The dialog then closes, and either the bean
 * reaches the view or the error text is shown.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SelectCityAPresenter extends SuperPresenter<SelectCityAConTract.View, SelectCityAConTract.Repository>
    implements SelectCityAConTract.Preseneter{
    public SelectCityAPresenter(SelectCityAConTract.View view) {
        setVM(view, new SelectCityAModel());
    }

    @Override
    public void getOpenCity() {
        // If isVMNotNull() is false nothing is requested and the view is never called.
        if (isVMNotNull()) {
            mModel.getOpenCity(new RxObserver<SelectCityABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SelectCityABean selectCityABean) {
                    dismissDialog();
                    mView.getOpenCitySuc(selectCityABean);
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
