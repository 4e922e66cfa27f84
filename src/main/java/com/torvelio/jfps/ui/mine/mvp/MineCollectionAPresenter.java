/*
 * Loads the user's collection list for a given type and cancels one collected entry, passing each
 * outcome to the view. Both methods hand a new RxObserver to MineCollectionAModel. On subscribe it
 * passes the Disposable to addRxManager and shows a dialog. On success it dismisses the dialog and
 * calls the view, and on failure it dismisses the dialog and calls showErrorMsg. When
 * isVMNotNull() returns false, no request is made and the view hears nothing.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineCollectionABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineCollectionAPresenter extends SuperPresenter<MineCollectionAConTract.View, MineCollectionAConTract.Repository> implements
        MineCollectionAConTract.Preseneter {
    public MineCollectionAPresenter(MineCollectionAConTract.View view) {
        // The model is created here, one per presenter, and paired with the view through setVM.
        setVM(view, new MineCollectionAModel());
    }

    @Override
    public void getMineCollect(String type) {
        if (isVMNotNull()) {
            mModel.getMineCollect(type, new RxObserver<MineCollectionABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineCollectionABean mineCollectionABean) {
                    dismissDialog();
                    mView.getMineCollect(mineCollectionABean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void getMineCollectCancel(String collect_id) {
        if (isVMNotNull()) {
            mModel.getMineCollectCancel(collect_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean reply is dropped, so the view only learns that the cancel
                    // succeeded.
                    mView.getMineCollectCancelSuc();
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
