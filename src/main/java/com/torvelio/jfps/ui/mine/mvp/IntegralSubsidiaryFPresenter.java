/*
 * Loads a page of integral detail records for a user and delivers the IntegralSubsidiaryFBean to
 * the view, with a dialog shown from subscription until success or error.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class IntegralSubsidiaryFPresenter extends SuperPresenter<IntegralSubsidiaryFConTract.View, IntegralSubsidiaryFConTract.Repository>
        implements IntegralSubsidiaryFConTract.Preseneter {
    public IntegralSubsidiaryFPresenter(IntegralSubsidiaryFConTract.View view) {
        setVM(view, new IntegralSubsidiaryFModel());
    }

    @Override
    public void getIntegralDetail(String user_id, String page, String p_size) {
        // The request is made only when isVMNotNull holds; otherwise the call returns with no
        // dialog and no callback.
        if (isVMNotNull()) {
            mModel.getIntegralDetail(user_id, page, p_size, new RxObserver<IntegralSubsidiaryFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The disposable goes to addRxManager first, so the subscription is registered
                    // before showDialog runs.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IntegralSubsidiaryFBean bean) {
                    dismissDialog();
                    mView.getIntegralDetailSuc(bean);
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
