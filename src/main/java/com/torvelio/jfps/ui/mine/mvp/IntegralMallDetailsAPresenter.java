/*
 * Requests sign data for a user through IntegralMallDetailsAModel and reports the SignBean to the
 * view, with a dialog shown from subscription until success or error.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class IntegralMallDetailsAPresenter extends SuperPresenter<IntegralMallDetailsAConTract.View, IntegralMallDetailsAConTract.Repository>
        implements IntegralMallDetailsAConTract.Preseneter {
    public IntegralMallDetailsAPresenter(IntegralMallDetailsAConTract.View view) {
        setVM(view, new IntegralMallDetailsAModel());
    }

    @Override
    public void getSign(String user_id) {
        // If isVMNotNull fails, getSign does nothing, so callers get neither a success callback
        // nor an error callback.
        if (isVMNotNull()) {
            mModel.getSign(user_id, new RxObserver<SignBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SignBean bean) {
                    dismissDialog();
                    mView.getSignSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // Failures reach the presenter only as a message string, which goes to
                    // showErrorMsg; the view's getSignSuc is not called.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
