/*
 * Connects the rider application screen to ApplyRiderAModel, which uploads the form. It registers
 * the request with addRxManager and shows a dialog while the upload runs. It closes the dialog on
 * a result or an error, then tells the view of success or passes the error text to showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ApplyRiderAPresenter extends SuperPresenter<ApplyRiderAConTract.View, ApplyRiderAConTract.Repository> implements
        ApplyRiderAConTract.Preseneter {
    public ApplyRiderAPresenter(ApplyRiderAConTract.View view) {
        // Binds the view to a new ApplyRiderAModel.
        setVM(view, new ApplyRiderAModel());
    }

    @Override
    public void getApplyRider(String type, String apply_id, String realname, String id_number, String mobile, File identity_card1, File identity_card2) {
        if (isVMNotNull()) {
            // All seven arguments, including null files or a null apply_id, go to the model
            // unchanged, and the model decides which parts to send.
            mModel.getApplyRider(type,apply_id,realname,id_number,mobile,identity_card1,identity_card2, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean every) {
                    dismissDialog();
                    // The CommonBean reply is ignored, and the view gets only a success signal.
                    mView.getApplyRiderSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
}
