/*
 * Runs the profile screen's four requests. Each public method first checks isVMNotNull(), then
 * calls the matching MineFModel method with an anonymous RxObserver. That observer registers the
 * Disposable with addRxManager and shows a dialog on subscribe. On success it dismisses the dialog
 * and forwards the bean to the view's matching ...Suc callback; on error it dismisses the dialog
 * and passes the message to showErrorMsg. mView and mModel come from the setVM call in the
 * constructor, so requests need it to have run.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.mine.bean.PersonalDataABean;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineFPresenter extends SuperPresenter<MineFConTract.View, MineFConTract.Repository> implements MineFConTract.Preseneter {
        public MineFPresenter(MineFConTract.View view) {
            setVM(view, new MineFModel());
        }

    @Override
    public void getPersonalData() {
            // A false isVMNotNull() makes the call a no-op: no network request, no dialog, no view
            // callback.
            if (isVMNotNull()){
                mModel.getPersonalData(new RxObserver<PersonalDataABean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registering the Disposable before showing the dialog means the
                        // subscription is handed to addRxManager even if the dialog call throws.
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(PersonalDataABean personalDataABean) {
                        // Closing the dialog before notifying the view lets the view start new
                        // work, such as another request with its own dialog, without this one
                        // still showing.
                        dismissDialog();
                        mView.getPersonalDataSuc(personalDataABean);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Errors reach the view only as a message string through showErrorMsg,
                        // never through a view callback.
                        dismissDialog();
                        showErrorMsg(msg);
                    }
                });
            }
    }

    @Override
    public void getApplyStatus() {
        // Same guard and dialog handling as getPersonalData; the model supplies the user id, so
        // this takes no arguments.
        if (isVMNotNull()){
            mModel.getApplyStatus(new RxObserver<UserDataBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(UserDataBean bean) {
                    dismissDialog();
                    mView.getApplyStatusSuc(bean);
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
    public void getApplyRiderStatus() {
        // Same flow again, ending in getApplyRiderStatusSuc with a RiderStatusBean.
        if (isVMNotNull()){
            mModel.getApplyRiderStatus(new RxObserver<RiderStatusBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RiderStatusBean bean) {
                    dismissDialog();
                    mView.getApplyRiderStatusSuc(bean);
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
    public void getSign(String user_id) {
        // The only request here that takes a user id from its caller; user_id is forwarded
        // unchanged to MineFModel.getSign.
        if (isVMNotNull()){
            mModel.getSign(user_id, new RxObserver<SignBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SignBean bean) {
                    dismissDialog();
                    mView.getSignSuc(bean);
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
