/*
 * Passes user_id, page and p_size as given to the API service's getIntegralDetail, runs the stream
 * through RxResult.handleResult() and subscribes the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class IntegralSubsidiaryFModel implements IntegralSubsidiaryFConTract.Repository {
    @Override
    public void getIntegralDetail(String user_id, String page, String p_size, RxObserver<IntegralSubsidiaryFBean> observer) {
        Api.getInstance().mApiService.getIntegralDetail(user_id, page, p_size).compose(RxResult.handleResult()).subscribe(observer);
    }
}
