/*
 * Submits a nickname change and tells the view only whether it succeeded, with a dialog shown
 * while the request is pending.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ModifyNicknameActivityAPresenter extends SuperPresenter<ModifyNicknameActivityAConTract.View, ModifyNicknameActivityAConTract.Repository> implements ModifyNicknameActivityAConTract.Preseneter {
    public ModifyNicknameActivityAPresenter(ModifyNicknameActivityAConTract.View view) {
        setVM(view, new ModifyNicknameActivityAModel());
    }

    @Override
    public void getNickname(String nick_name) {
        if (isVMNotNull()) {
            // Skipped with no callback when isVMNotNull() returns false.
            mModel.getNickname(nick_name, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The CommonBean reply is dropped, so a view that shows the new name must use
                    // the value it sent.
                    mView.getNicknameSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // Both outcomes close the dialog opened at subscription.
                    showErrorMsg(msg);
                }
            });
        }
    }
}
