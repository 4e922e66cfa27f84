/*
 * Loads integral records for the view. It checks isVMNotNull() and asks RecordFModel for the data.
 * Its RxObserver registers the Disposable with addRxManager and shows a dialog, and it dismisses
 * that dialog on both success and error before handing the bean to the view or showing the
 * message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralRecordBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RecordFPresenter extends SuperPresenter<RecordFConTract.View, RecordFConTract.Repository> implements RecordFConTract.Preseneter {

    public RecordFPresenter(RecordFConTract.View View) {
        setVM(View, new RecordFModel());
    }

    @Override
    public void getIntegralRecord(Map<String, String> map) {
        // When isVMNotNull() returns false, the call is dropped without any callback.
        if (isVMNotNull()) {
            mModel.getIntegralRecord(map, new RxObserver<IntegralRecordBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IntegralRecordBean commonBean) {
                    dismissDialog();
                    mView.getIntegralRecordSuc(commonBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // On error the view's getIntegralRecordSuc is not called; the user sees only
                    // the message.
                    showErrorMsg(msg);
                }
            });
        }
    }
}
