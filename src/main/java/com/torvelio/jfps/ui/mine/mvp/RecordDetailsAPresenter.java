/*
 * Fetches integral record details for the view. It checks isVMNotNull(), passes the map to
 * RecordDetailsAModel, and handles the reply in an RxObserver that registers the Disposable and
 * shows a dialog on subscribe. The observer then dismisses the dialog before passing the bean to
 * the view or showing the error message.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralRecordDetailsBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RecordDetailsAPresenter extends SuperPresenter<RecordDetailsAConTract.View, RecordDetailsAConTract.Repository> implements RecordDetailsAConTract.Preseneter {

    public RecordDetailsAPresenter(RecordDetailsAConTract.View View) {
        setVM(View, new RecordDetailsAModel());
    }

    @Override
    public void getIntegralRecordDetails(Map<String, String> map) {
        // If isVMNotNull() returns false, no request is made and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getIntegralRecordDetails(map, new RxObserver<IntegralRecordDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IntegralRecordDetailsBean commonBean) {
                    dismissDialog();
                    // The bean is passed to the view as received, with no null check or reshaping.
                    mView.getIntegralRecordDetailsSuc(commonBean);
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
