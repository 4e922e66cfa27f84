/*
 * Runs the three profile updates for the view. Each public method checks isVMNotNull(), asks the
 * model to send the request, and handles the reply in an anonymous RxObserver. On subscribe the
 * Disposable is passed to addRxManager and a dialog is shown. On either success or error the
 * dialog is dismissed first, then the view is notified or the message is shown. The three methods
 * follow the same order and differ only in the model call and the view callback.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class PersonalDataAPresenter extends SuperPresenter<PersonalDataAConTract.View, PersonalDataAConTract.Repository> implements PersonalDataAConTract.Preseneter {

    public PersonalDataAPresenter(PersonalDataAConTract.View View) {
        setVM(View, new PersonalDataAModel());
    }

    @Override
    public void getUpdataSex(String gender) {
        // When isVMNotNull() returns false, nothing is sent and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getUpdataSex(gender, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered before the dialog opens, so addRxManager holds
                    // the subscription even if showDialog fails.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    // The dialog is closed on both the success path and the error path; a branch
                    // that skipped dismissDialog would leave it showing.
                    dismissDialog();
                    mView.getUpdataSexSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // On failure only the message string is shown, and getUpdataSexSuc is not
                    // called.
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void getUpdataBirthday(String birthday) {
        if (isVMNotNull()) {
            mModel.getUpdataBirthday(birthday, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // As with the sex update, the returned CommonBean is ignored and the view is
                    // only told that the call succeeded.
                    mView.getUpdataBirthdaySuc();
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
    public void getUpdataImg(File avatar) {
        if (isVMNotNull()) {
            mModel.getUpdataImg(avatar, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // Unlike the other two updates, the image result is handed to the view, which
                    // receives the CommonBean as returned.
                    mView.getUpdataImgSuc(commonBean);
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
