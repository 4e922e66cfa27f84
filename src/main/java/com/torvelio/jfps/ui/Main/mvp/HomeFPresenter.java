/*
 * Runs the home screen requests. Each public method checks isVMNotNull(), then asks HomeFModel for
 * data with an anonymous RxObserver. On subscribe, the observer passes the Disposable to
 * addRxManager and shows a dialog. On success or error it dismisses the dialog, then hands the
 * bean to the view or the message to showErrorMsg. The constructor's setVM call is what puts mView
 * and mModel in place before any request uses them.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.InvitingFriendsBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class HomeFPresenter extends SuperPresenter<HomeFConTract.View, HomeFConTract.Repository> implements HomeFConTract.Preseneter {
        public HomeFPresenter(HomeFConTract.View view) {
            setVM(view, new HomeFModel());
        }

    @Override
    public void getHome(String city, String longitude, String latitude, String page, String pagesize) {
            // When isVMNotNull() is false the call is dropped: no request is made, no dialog
            // appears and the view gets no callback.
            if (isVMNotNull()){
                mModel.getHome(city, longitude, latitude, page, pagesize, new RxObserver<HomeFBean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The Disposable goes to addRxManager before the dialog is shown, so the
                        // subscription is handed over even if showing the dialog fails.
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(HomeFBean homeFBean) {
                        // The dialog is dismissed before getHomeSuc runs, so the view handles the
                        // bean with the dialog already closed; the error path dismisses it first
                        // for the same reason.
                        dismissDialog();
                        mView.getHomeSuc(homeFBean);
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
    public void getInvitingFriends(String user_id) {
        // Same flow as getHome, with user_id forwarded unchanged to the model.
        if (isVMNotNull()){
            mModel.getInvitingFriends(user_id, new RxObserver<InvitingFriendsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(InvitingFriendsBean bean) {
                    dismissDialog();
                    mView.getInvitingFriendsSuc(bean);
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
