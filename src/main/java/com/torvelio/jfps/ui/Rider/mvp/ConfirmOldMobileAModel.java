/*
 * Repository for the old-number step; both methods build the request on the Api singleton's
 * service, apply RxResult.handleResult() and subscribe the supplied observer, and neither returns
 * anything, so callers learn outcomes only through that observer.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class ConfirmOldMobileAModel implements ConfirmOldMobileAConTract.Repository {
    @Override
    public void getRiderUpdataMobile(Map<String, String> map, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getRiderUpdataMobile(map)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    @Override
    public void getCode(String mobile, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getCode(mobile)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
