/*
 * Loads one page of integral mall data for a user and delivers it to the view through
 * getIntegralSuc, or delivers an error message through showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralMallABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class IntegralMallAPresenter extends SuperPresenter<IntegralMallAConTract.View, IntegralMallAConTract.Repository>
        implements IntegralMallAConTract.Preseneter {
    public IntegralMallAPresenter(IntegralMallAConTract.View view) {
        setVM(view, new IntegralMallAModel());
    }

    @Override
    public void getIntegral(String user_id, String page, String p_size) {
        // Unless both view and model are present, the method returns without a request, so no
        // dialog appears and no callback runs.
        if (isVMNotNull()) {
            mModel.getIntegral(user_id, page, p_size, new RxObserver<IntegralMallABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IntegralMallABean integralMallABean) {
                    // The dialog is dismissed before the view is updated, on both the success path
                    // and the error path.
                    dismissDialog();
                    mView.getIntegralSuc(integralMallABean);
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
