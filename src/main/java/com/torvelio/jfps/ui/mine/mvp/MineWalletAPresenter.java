/*
 * Loads the wallet and passes the CommonBean straight to the view, showing a dialog from
 * subscription until the result or error arrives.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineWalletAPresenter extends SuperPresenter<MineWalletAConTract.View, MineWalletAConTract.Repository> implements MineWalletAConTract.Preseneter {
    public MineWalletAPresenter(MineWalletAConTract.View view) {
        setVM(view, new MineWalletAModel());
    }

    @Override
    public void getMineWallet() {
        // When isVMNotNull() is false the request is skipped and no callback runs.
        if (isVMNotNull()) {
            mModel.getMineWallet(new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.getMineWallet(commonBean );
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // The view's getMineWallet is not called on failure; only the error message is
                    // shown.
                    showErrorMsg(msg);
                }
            });
        }
    }
}
