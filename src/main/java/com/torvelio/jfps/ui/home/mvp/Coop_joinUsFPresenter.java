/*
 * Turns a getJoinUs call into a multipart post through Coop_joinUsFModel. It shows a dialog while
 * the post runs and then either tells the view of success or shows the error message. The
 * constructor binds the view and model with setVM, and the request reads the inherited mModel and
 * mView.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 商家入驻
 */
public class Coop_joinUsFPresenter extends SuperPresenter<Coop_joinUsFConTract.View, Coop_joinUsFConTract.Repository>
        implements Coop_joinUsFConTract.Preseneter {

    public Coop_joinUsFPresenter(Coop_joinUsFConTract.View view) {
        setVM(view, new Coop_joinUsFModel());
    }

    @Override
    public void getJoinUs(String user_id, String merchantname, String username, String mobile, File img) {
        // When isVMNotNull is false the form is not sent and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getJoinUs(user_id, merchantname, username, mobile, img, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription goes to addRxManager before the dialog opens; each result
                    // path closes the dialog again.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean body is dropped; the view learns only that the post
                    // succeeded.
                    mView.getJoinUsSuc();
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
