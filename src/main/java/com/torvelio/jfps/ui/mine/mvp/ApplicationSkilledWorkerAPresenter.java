/*
 * Connects the skilled-worker application screen to ApplicationSkilledWorkerAModel for province
 * lookups. When subscribed, it registers the request with addRxManager and shows a dialog. It
 * dismisses the dialog on a result or an error, then passes the bean to the view or the error text
 * to showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ApplicationSkilledWorkerAPresenter extends SuperPresenter<ApplicationSkilledWorkerAConTract.View, ApplicationSkilledWorkerAConTract.Repository> implements
        ApplicationSkilledWorkerAConTract.Preseneter {
    public ApplicationSkilledWorkerAPresenter(ApplicationSkilledWorkerAConTract.View view) {
        // Binds the view to a fresh ApplicationSkilledWorkerAModel.
        setVM(view, new ApplicationSkilledWorkerAModel());
    }

    @Override
    public void getProvince(String area_id) {
        // No lookup happens unless isVMNotNull() reports both parts bound.
        if (isVMNotNull()) {
            mModel.getProvince(area_id, new RxObserver<GetProvinceBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GetProvinceBean getProvinceBean) {
                    // The dialog closes before the view callback so that both outcomes end with it
                    // hidden.
                    dismissDialog();
                    mView.getProvince(getProvinceBean);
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
