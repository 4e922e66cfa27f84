/*
 * Forwards each nearby request to the Api service, composes it with RxResult.handleResult() and
 * subscribes the caller's observer. The parameter maps are passed straight through, and no user id
 * is added here.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.AreaBean;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class NearbyFModel implements NearbyFConTract.Repository {
    @Override
    public void getBusinessList(Map<String, String> map, RxObserver<BusinessListBean> o) {
        // A single service call, getBusinessListOrSearchBusiness, serves both listing and search;
        // this method chooses neither and forwards the caller's map as is.
        Api.getInstance().mApiService
                .getBusinessListOrSearchBusiness(map)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getArea(Map<String, String> map, RxObserver<AreaBean> o) {
        Api.getInstance().mApiService
                .getArea(map)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getIndustryClassification(RxObserver<IndustryClassificationBean> o) {
        // With no arguments and no user id, every call here issues the identical request.
        Api.getInstance().mApiService
                .getIndustryClassification()
                .compose(RxResult.handleResult())
                .subscribe(o);
    }
}
