/*
 * Fetches details for one item, passing the caller's user_id and item_id to
 * getIntegralGoodsDetails. The reply goes through RxResult.handleResult to the observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class IntegralGoodDetailsAModel implements IntegralGoodDetailsAConTract.Repository {



    @Override
    public void getIntegralGoodsDetails(String user_id, String item_id, RxObserver<IntegralGoodDetailsABean> observer) {
        // Both ids are forwarded exactly as received, with no null or empty check.
        Api.getInstance().mApiService.getIntegralGoodsDetails(user_id, item_id).compose(RxResult.<IntegralGoodDetailsABean>handleResult()).subscribe(observer);
    }
}
