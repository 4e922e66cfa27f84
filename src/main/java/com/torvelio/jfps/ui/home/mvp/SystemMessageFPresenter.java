/*
 * Requests system messages for a view and relays the result. On subscription the Disposable goes
 * to addRxManager and a dialog shows. On a result or an error the dialog is dismissed before the
 * bean reaches getSystemMessageSuc or the message goes to showErrorMsg.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SystemMessageFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SystemMessageFPresenter extends SuperPresenter<SystemMessageFConTract.View, SystemMessageFConTract.Repository>
    implements SystemMessageFConTract.Preseneter{
    public SystemMessageFPresenter(SystemMessageFConTract.View view) {
        setVM(view, new SystemMessageFModel());
    }

    @Override
    public void getSystemMessage(String user_id, String page, String pagesize, String type) {
        // When isVMNotNull() is false the call is dropped: no request, no dialog and no view
        // callback.
        if (isVMNotNull()) {
            mModel.getSystemMessage(user_id, page, pagesize, type, new RxObserver<SystemMessageFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SystemMessageFBean systemMessageFBean) {
                    dismissDialog();
                    mView.getSystemMessageSuc(systemMessageFBean);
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
