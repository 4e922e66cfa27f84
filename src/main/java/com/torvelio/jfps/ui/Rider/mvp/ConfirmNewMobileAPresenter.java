/*
 * Turns view requests into repository calls and maps each outcome back to the UI. When a request
 * is subscribed, the presenter registers the Disposable with addRxManager and shows a dialog. When
 * a value arrives, it dismisses the dialog and fires the matching success callback on the view.
 * When an error arrives, it dismisses the dialog and passes the message to showErrorMsg. The model
 * is created in the constructor, so each presenter owns its own repository.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ConfirmNewMobileAPresenter extends SuperPresenter<ConfirmNewMobileAConTract.View, ConfirmNewMobileAConTract.Repository>
        implements ConfirmNewMobileAConTract.Preseneter {

    /**
     * Binds the view to a new ConfirmNewMobileAModel through setVM before any request method can
     * run.
     */
    public ConfirmNewMobileAPresenter(ConfirmNewMobileAConTract.View view) {
        setVM(view, new ConfirmNewMobileAModel());
    }


    @Override
    public void getRiderUpdataMobile(Map<String, String> map) {
        // When isVMNotNull() is false, no request is made, no dialog appears and the view gets no
        // callback.
        if (isVMNotNull()) {
            mModel.getRiderUpdataMobile(map, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getRiderUpdataMobileSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getCode(String mobile) {
        if (isVMNotNull()) {
            mModel.getCode(mobile, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean codeBean) {
                    dismissDialog();
                    mView.getCodeSuc();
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
