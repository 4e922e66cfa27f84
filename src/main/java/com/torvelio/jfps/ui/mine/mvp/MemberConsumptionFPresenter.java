/*
 * Requests member consumption data for a user with paging and a count argument, then gives the
 * MemberConsumptionFBean to the view or shows an error message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MemberConsumptionFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MemberConsumptionFPresenter extends SuperPresenter<MemberConsumptionFConTract.View, MemberConsumptionFConTract.Repository>
        implements MemberConsumptionFConTract.Preseneter {
    public MemberConsumptionFPresenter(MemberConsumptionFConTract.View view) {
        setVM(view, new MemberConsumptionFModel());
    }

    @Override
    public void getMemberConsume(String user_id, String page, String p_size, String count) {
        // All four strings are passed through unchecked; the only guard is isVMNotNull, and when
        // it fails no request is made and no callback runs.
        if (isVMNotNull()) {
            mModel.getMemberConsume(user_id, page, p_size, count, new RxObserver<MemberConsumptionFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MemberConsumptionFBean bean) {
                    // dismissDialog runs on both the success path and the error path, pairing up
                    // with the showDialog made at subscription.
                    dismissDialog();
                    mView.getMemberConsumeSuc(bean);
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
