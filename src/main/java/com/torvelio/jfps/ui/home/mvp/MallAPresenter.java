/*
 * Drives the two Mall requests through MallAModel. Each method checks isVMNotNull, builds its own
 * RxObserver, shows a dialog on subscribe and dismisses it on result or error. It then hands the
 * bean to the matching view callback or shows the error message. The constructor binds the view
 * and model with setVM, and both requests read the inherited mModel and mView.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 商城
 */
public class MallAPresenter extends SuperPresenter<MallAConTract.View, MallAConTract.Repository>
        implements MallAConTract.Preseneter {

    public MallAPresenter(MallAConTract.View view) {
        setVM(view, new MallAModel());
    }

    @Override
    public void getBusinessList(Map<String, String> map) {
        // When isVMNotNull is false the map is not sent and getBusinessListSuc is never called.
        if (isVMNotNull()) {
            mModel.getBusinessList(map, new RxObserver<BusinessListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription goes to addRxManager before the dialog opens, and both
                    // result paths close the dialog.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(BusinessListBean bean) {
                    // Dismissing before calling the view means the dialog is closed by the time
                    // the view handles the list.
                    dismissDialog();
                    mView.getBusinessListSuc(bean);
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
    public void getIndustryClassification() {
        if (isVMNotNull()) {
            // This observer is separate from getBusinessList's, so running both requests gives two
            // showDialog calls and two dismissDialog calls, one pair for each request.
            mModel.getIndustryClassification(new RxObserver<IndustryClassificationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IndustryClassificationBean bean) {
                    dismissDialog();
                    mView.getIndustryClassificationSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // An error closes the dialog and shows the message;
                    // getIndustryClassificationSuc is not called.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
