/*
 * Presenter for search requests. Each public method checks that view and model are set, asks
 * SearchAModel for the data with an anonymous RxObserver, and forwards the result to the matching
 * View callback. Every subscription is handed to addRxManager so it is tracked with the
 * presenter's other disposables. Three of the four requests show a progress dialog on subscribe
 * and dismiss it on success or error; the industry classification request shows none.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.bean.SearchABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SearchAPresenter extends SuperPresenter<SearchAConTract.View, SearchAConTract.Repository>
        implements SearchAConTract.Preseneter {

    public SearchAPresenter(SearchAConTract.View view) {
        setVM(view, new SearchAModel());
    }

    @Override
    public void getBusinessList(Map<String, String> mapParam) {
        // Requests made while the view or model is missing are dropped without any callback or
        // error message.
        if (isVMNotNull()) {
            mModel.getBusinessList(mapParam, new RxObserver<BusinessListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Hands the Disposable to the base presenter's manager so this subscription is
                    // tracked with the presenter's others.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(BusinessListBean businessListBean) {
                    // The dialog is dismissed before the view callback on both success and error,
                    // so each path closes what _onSubscribe opened.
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
    public void getIndustryClassification() {
        if (isVMNotNull()) {
            // No dialog is shown for this request, so its success and error handlers have nothing
            // to dismiss.
            mModel.getIndustryClassification(new RxObserver<IndustryClassificationBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(IndustryClassificationBean industryClassificationBean) {
                    mView.getIndustryClassificationSuc(industryClassificationBean);
                }

                @Override
                protected void _onError(String msg) {
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void getHotSearchOrHistory(String user_id) {
        if (isVMNotNull()) {
            mModel.getHotSearchOrHistory(user_id, new RxObserver<SearchABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(SearchABean bean) {
                    dismissDialog();
                    mView.getHotSearchOrHistorySuc(bean);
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
    public void delHistory(String user_id) {
        if (isVMNotNull()) {
            mModel.delHistory(user_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean body is ignored; the view only learns that the deletion
                    // succeeded.
                    mView.delHistorySuc();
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
