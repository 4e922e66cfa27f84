/*
 * Runs the nearby screen's requests through NearbyFModel, each behind an isVMNotNull() check and
 * an anonymous RxObserver. Every observer hands its Disposable to addRxManager, sends success to
 * the view's matching callback and sends errors to showErrorMsg. Business list and area also show
 * a dialog on subscribe and dismiss it on either outcome. Industry classification shows no dialog
 * at all.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.AreaBean;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class NearbyFPresenter extends SuperPresenter<NearbyFConTract.View, NearbyFConTract.Repository> implements NearbyFConTract.Preseneter {
        public NearbyFPresenter(NearbyFConTract.View view) {
            setVM(view, new NearbyFModel());
        }

    @Override
    public void getBusinessList(Map<String, String> map) {
            // When isVMNotNull() is false nothing happens, so the view never hears back for this
            // call.
            if (isVMNotNull()){
                mModel.getBusinessList(map, new RxObserver<BusinessListBean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(BusinessListBean businessListBean) {
                        // The dialog shown in _onSubscribe is closed before the view receives the
                        // list, on both the success and the error path.
                        dismissDialog();
                        mView.getBusinessListSuc(businessListBean);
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
    public void getArea(Map<String, String> map) {
            // Mirrors getBusinessList, ending in getAreaSuc with the AreaBean.
            if (isVMNotNull()){
                mModel.getArea(map, new RxObserver<AreaBean>() {
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addRxManager(d);
                        showDialog();
                    }

                    @Override
                    protected void _onNext(AreaBean bean) {
                        dismissDialog();
                        mView.getAreaSuc(bean);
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
        if (isVMNotNull()){
            // Unlike the two requests above, this one never calls showDialog, so there is no
            // dismissDialog to pair with it; failures still reach showErrorMsg.
            mModel.getIndustryClassification(new RxObserver<IndustryClassificationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Only the Disposable is registered here; no dialog is shown.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(IndustryClassificationBean bean) {
                    mView.getIndustryClassificationSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    showErrorMsg(msg);
                }
            });
        }
    }

}
