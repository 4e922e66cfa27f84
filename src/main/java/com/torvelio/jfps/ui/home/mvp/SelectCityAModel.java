/*
 * Fulfils getOpenCity by calling the shared API service, passing the stream through
 * RxResult.handleResult() and subscribing the caller's observer.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class SelectCityAModel implements SelectCityAConTract.Repository {
    @Override
    public void getOpenCity(RxObserver<SelectCityABean> observer) {
        Api.getInstance().mApiService.getOpenCity()
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
