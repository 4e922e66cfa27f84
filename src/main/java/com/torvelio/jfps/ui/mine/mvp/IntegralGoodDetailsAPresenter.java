/*
 * Requests goods details for a user and an item through IntegralGoodDetailsAModel, then passes the
 * returned bean to the view, or passes an error message to showErrorMsg if the request fails.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralGoodDetailsABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class IntegralGoodDetailsAPresenter extends SuperPresenter<IntegralGoodDetailsAConTract.View, IntegralGoodDetailsAConTract.Repository>
        implements IntegralGoodDetailsAConTract.Preseneter {
    public IntegralGoodDetailsAPresenter(IntegralGoodDetailsAConTract.View view) {
        setVM(view, new IntegralGoodDetailsAModel());
    }

    @Override
    public void getIntegralGoodsDetails(String user_id,String item_id) {
        // When isVMNotNull is false, nothing is requested and the view gets no callback, so the
        // call is silently dropped.
        if (isVMNotNull()) {
            mModel.getIntegralGoodsDetails(user_id,item_id, new RxObserver<IntegralGoodDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(IntegralGoodDetailsABean detailsABean) {
                    // Both _onNext and _onError call dismissDialog, so either outcome pairs up
                    // with the showDialog made at subscription.
                    dismissDialog();
                    mView.getIntegralGoodsDetailsSuc(detailsABean);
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
