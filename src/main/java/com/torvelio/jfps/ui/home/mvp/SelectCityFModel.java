/*
 * Fulfils getOpenCity with the same API call and RxResult.handleResult() transform as
 * SelectCityAModel, subscribing the caller's observer to the result.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class SelectCityFModel implements SelectCityFConTract.Repository {
    @Override
    public void getOpenCity(RxObserver<SelectCityABean> observer) {
        Api.getInstance().mApiService.getOpenCity()
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
