/*
 * Implements the repository by calling the API service's getIntegralMall with the three strings
 * unchanged, passing the stream through RxResult.handleResult() and subscribing the presenter's
 * observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.IntegralMallABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class IntegralMallAModel implements IntegralMallAConTract.Repository {
    @Override
    public void getIntegral(String user_id, String page, String p_size, RxObserver<IntegralMallABean> observer) {
        Api.getInstance().mApiService.getIntegralMall(user_id, page, p_size).compose(RxResult.handleResult()).subscribe(observer);
    }
}
