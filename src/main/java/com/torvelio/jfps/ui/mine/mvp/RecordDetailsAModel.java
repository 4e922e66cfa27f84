/*
 * Passes the caller's map unchanged to the Api service's getIntegralRecordDetails, applies
 * RxResult.handleResult(), and subscribes the given observer, which receives the result or the
 * error.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordDetailsBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class RecordDetailsAModel implements RecordDetailsAConTract.Repository {
    @Override
    public void getIntegralRecordDetails(Map<String,String> map, RxObserver<IntegralRecordDetailsBean> observer) {
        Api.getInstance().mApiService.getIntegralRecordDetails(map).compose(RxResult.handleResult()).subscribe(observer);
    }
}
