/*
 * Mirrors SelectCityAPresenter for the SelectCityF view. It checks isVMNotNull(), registers the
 * Disposable with addRxManager and shows a dialog while loading. It then dismisses the dialog
 * before passing the bean to getOpenCitySuc or the message to showErrorMsg.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SelectCityFPresenter extends SuperPresenter<SelectCityFConTract.View, SelectCityFConTract.Repository>
    implements SelectCityFConTract.Preseneter{
    public SelectCityFPresenter(SelectCityFConTract.View view) {
        setVM(view, new SelectCityFModel());
    }

    @Override
    public void getOpenCity() {
        // The whole call is skipped when isVMNotNull() is false, so no dialog appears and no
        // callback reaches the view.
        if (isVMNotNull()) {
            mModel.getOpenCity(new RxObserver<SelectCityABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SelectCityABean selectCityFBean) {
                    dismissDialog();
                    mView.getOpenCitySuc(selectCityFBean);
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
