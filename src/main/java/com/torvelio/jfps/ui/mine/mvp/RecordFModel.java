/*
 * Sends the caller's map unchanged to the Api service's getIntegralRecord, applies
 * RxResult.handleResult(), and subscribes the supplied observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class RecordFModel implements RecordFConTract.Repository {
    @Override
    public void getIntegralRecord(Map<String,String> map, RxObserver<IntegralRecordBean> observer) {
        Api.getInstance().mApiService.getIntegralRecord(map).compose(RxResult.handleResult()).subscribe(observer);
    }
}
