/*
 * Fetches the coupon list through the shared API service, passing the caller's user id and status
 * unchanged.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.MineCouPonsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineCouPonsAModel implements MineCouPonsAConTract.Repository {
    @Override
    public void getMyCoupon(String user_id,String status, RxObserver<MineCouPonsABean> rxObserver) {
        // The model keeps no handle; the observer receives the Disposable and every result.
        Api.getInstance().mApiService.getMyCoupon(user_id, status).compose(RxResult.handleResult()).subscribe(rxObserver);
    }
}
