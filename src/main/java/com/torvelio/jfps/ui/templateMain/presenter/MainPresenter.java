/*
 * Connects the main view to LoginModel. The constructor hands both to SuperPresenter, and each
 * contract method forwards its arguments to the matching model call along with an observer. Every
 * observer follows one pattern. On subscribe it registers the Disposable with addRxManager and
 * shows a dialog. On a result it only dismisses the dialog. On an error it dismisses the dialog
 * and passes the message to showErrorMsg.
 */
package com.torvelio.jfps.ui.templateMain.presenter;

import com.torvelio.jfps.ui.templateMain.bean.LoginBean;
import com.torvelio.jfps.ui.templateMain.contract.MainContract;
import com.torvelio.jfps.ui.templateMain.model.LoginModel;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class MainPresenter extends SuperPresenter<MainContract.View, LoginModel> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        setVM(view, new LoginModel());
    }

    @Override
    public void login(String mobile, String password) {
        // When isVMNotNull is false, nothing is sent and no callback runs.
        if (isVMNotNull()) {
            mModel.login(mobile, password, new RxObserver<LoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean bean) {
                    // The returned LoginBean is not read, so success only closes the loading
                    // dialog.
                    dismissDialog();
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
    public void oaLogin(String account, String pwd) {
        if (isVMNotNull()) {
            mModel.oaLogin(account, pwd, new RxObserver<LoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean bean) {
                    dismissDialog();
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
    public void uploadAvatar(File headFile) {
        if (isVMNotNull()) {
            // This differs from fileUpload only in the model request, which sends a
            // PacketUtil-packed part plus an img part instead of signed fields.
            mModel.uploadAvatar(headFile, new RxObserver<LoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean bean) {
                    dismissDialog();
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
    public void fileUpload(File file) {
        // MainActivity calls this from initView, so the dialog appears as soon as that screen is
        // built.
        if (isVMNotNull()) {
            mModel.fileUpload(file, new RxObserver<LoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(LoginBean bean) {
                    dismissDialog();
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
