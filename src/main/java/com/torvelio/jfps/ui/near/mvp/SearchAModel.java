/*
 * Wraps four calls on the shared Api service. Each method gets the request from mApiService,
 * composes it with RxResult.handleResult() typed to the expected bean, and subscribes the caller's
 * observer, which starts the request.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.bean.SearchABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class SearchAModel implements SearchAConTract.Repository {
    @Override
    public void getBusinessList(Map<String, String> mapParam, RxObserver<BusinessListBean> observer) {
        // mapParam is passed through unchanged as the request parameters; no keys are added or
        // checked here.
        Api.getInstance().mApiService.getBusinessListOrSearchBusiness(mapParam)
                .compose(RxResult.<BusinessListBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getIndustryClassification(RxObserver<IndustryClassificationBean> observer) {
        Api.getInstance().mApiService.getIndustryClassification()
                .compose(RxResult.<IndustryClassificationBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getHotSearchOrHistory(String user_id, RxObserver<SearchABean> observer) {
        Api.getInstance().mApiService.getHotSearchOrHistory(user_id)
                .compose(RxResult.<SearchABean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void delHistory(String user_id, RxObserver<CommonBean> observer) {
        // Nothing is returned, so results reach the presenter only through the observer subscribed
        // here.
        Api.getInstance().mApiService.delHistory(user_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
