/*
 * Loads evaluations for the view using a CommodityEvaluationFModel created in the constructor. A
 * request is skipped when isVMNotNull is false. Otherwise, on subscribe the Disposable goes to
 * addRxManager and showDialog runs, and dismissDialog precedes either getEvaluateSuc or
 * showErrorMsg.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.ui.commodity.bean.CommodityEvaluationFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class CommodityEvaluationFPresenter extends SuperPresenter<CommodityEvaluationFConTract.View,
        CommodityEvaluationFConTract.Repository> implements CommodityEvaluationFConTract.Preseneter {

    public CommodityEvaluationFPresenter(CommodityEvaluationFConTract.View view) {
        setVM(view, new CommodityEvaluationFModel());
    }

    @Override
    public void getEvaluate(String id, String store_id, String rank, String page, String pagesize) {
        // Page and page size are forwarded unchanged, so paging arithmetic, such as moving from
        // page 1 to page 2, is the caller's job.
        if (isVMNotNull()) {
            mModel.getEvaluate(id, store_id, rank, page, pagesize, new RxObserver<CommodityEvaluationFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommodityEvaluationFBean bean) {
                    dismissDialog();
                    mView.getEvaluateSuc(bean);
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
