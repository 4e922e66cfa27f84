/*
 * Forwards a login-password change from the view to the model and shows a loading dialog while it
 * runs. On reply it either tells the view it succeeded or shows the error message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class UpdateLoginPwdAPresenter extends SuperPresenter<UpdateLoginPwdAConTract.View, UpdateLoginPwdAConTract.Repository> implements UpdateLoginPwdAConTract.Preseneter{

    public UpdateLoginPwdAPresenter(UpdateLoginPwdAConTract.View view) {
        setVM(view, new UpdateLoginPwdAModel());
    }

    @Override
    public void getLoginPassword(String old_pwd, String new_pwd, String new_again_pwd, String type) {
        // Whether the two new passwords match is not checked here; both go to the request as
        // entered.
        if (isVMNotNull()) {
            mModel.getLoginPassword( old_pwd,  new_pwd, new_again_pwd, type, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean reply is discarded, so success is all the view learns.
                    mView.getLoginPasswordSuc();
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
