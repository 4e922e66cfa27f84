/*
 * Sends the update map through the Api singleton's service, applies RxResult.handleResult() to the
 * stream and subscribes the given observer, which receives either the CommonBean or the error.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class ModifyNickMobileAModel implements ModifyNickMobileAConTract.Repository {
    @Override
    public void getRiderUpdataMobile(Map<String, String> map, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getRiderUpdataMobile(map)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
