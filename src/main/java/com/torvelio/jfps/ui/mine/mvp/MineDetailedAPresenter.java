/*
 * Runs the paged rider and person balance queries for the view. Each method checks isVMNotNull()
 * first, then passes page and pagesize to MineDetailedAModel with its own observer. On subscribe
 * the observer hands the Disposable to addRxManager and shows a dialog. On success or failure it
 * dismisses the dialog before calling the view or showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineDetailedABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineDetailedAPresenter extends SuperPresenter<MineDetailedAConTract.View, MineDetailedAConTract.Repository> implements MineDetailedAConTract.Preseneter {
    public MineDetailedAPresenter(MineDetailedAConTract.View view) {

        // One model instance per presenter, bound together with the view by setVM.
        setVM(view, new MineDetailedAModel());
    }

    @Override
    public void getRiderBalanceInfo(String page, String pagesize) {
        if (isVMNotNull()) {
            mModel.getRiderBalanceInfo(page,pagesize,new RxObserver<MineDetailedABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineDetailedABean mineDetailedABean) {
                    dismissDialog();
                    mView.getRiderBalanceInfoSuc(mineDetailedABean);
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
    public void getPersonBalanceInfo(String page, String pagesize) {
        // Skipped silently when isVMNotNull() is false.
        if (isVMNotNull()) {
            mModel.getPersonBalanceInfo(page,pagesize,new RxObserver<MineDetailedABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineDetailedABean mineDetailedABean) {
                    dismissDialog();
                    // Person results arrive through the same getRiderBalanceInfoSuc callback as
                    // rider results, so a view that issues both must track which one it asked for.
                    mView.getRiderBalanceInfoSuc(mineDetailedABean);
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
