/*
 * Requests a page of the team list and delivers the MineMemberFBean to the view, showing a dialog
 * from subscription until success or failure.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineMemberFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineMemberFPresenter extends SuperPresenter<MineMemberFConTract.View, MineMemberFConTract.Repository> implements MineMemberFConTract.Preseneter {
    public MineMemberFPresenter(MineMemberFConTract.View view) {

        setVM(view, new MineMemberFModel());
    }

    @Override
    public void getMyTeam(String user_id, String page, String pagesize, String type) {
        // When isVMNotNull() returns false, nothing is requested and no dialog appears.
        if (isVMNotNull()) {
            mModel.getMyTeam(user_id, page, pagesize, type, new RxObserver<MineMemberFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineMemberFBean mineMemberFBean) {
                    dismissDialog();
                    mView.getMyTeam(mineMemberFBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // Failure messages go to showErrorMsg, and the view's getMyTeam is not called
                    // on this path.
                    showErrorMsg(msg);
                }
            });
        }
    }
}
