/*
 * Forwards user_id to the API service's getSign, applies RxResult.handleResult() to the stream and
 * subscribes the given observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class IntegralMallDetailsAModel implements IntegralMallDetailsAConTract.Repository {
    @Override
    public void getSign(String user_id, RxObserver<SignBean> observer) {
        Api.getInstance().mApiService.getSign(user_id).compose(RxResult.handleResult()).subscribe(observer);
    }
}
