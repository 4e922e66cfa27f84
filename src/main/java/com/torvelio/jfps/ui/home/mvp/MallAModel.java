/*
 * Sends both Mall requests through the shared Api service. Each passes the response through
 * RxResult.handleResult and subscribes the caller's observer, so results and errors go only to
 * that observer.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class MallAModel implements MallAConTract.Repository {

    @Override
    public void getBusinessList(Map<String, String> map, RxObserver<BusinessListBean> rxObserver) {
        // The caller's map goes unchanged to getBusinessListOrSearchBusiness, so which keys it
        // holds decides what the server is asked for.
        Api.getInstance().mApiService.getBusinessListOrSearchBusiness(map)
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getIndustryClassification(RxObserver<IndustryClassificationBean> rxObserver) {
        // This endpoint takes no arguments, so every call sends the same request.
        Api.getInstance().mApiService.getIndustryClassification()
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}
