/*
 * Fetches shop info through the shared Api service, composes the call with
 * RxResult.handleResult(), and subscribes the given observer, which starts the request.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.near.bean.ShopInfoABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ShopInfoAModel implements ShopInfoAConTract.Repository {
    @Override
    public void getShopInfo(String merchant_id, String store_id, RxObserver<ShopInfoABean> observer) {
        // merchant_id and store_id are forwarded unchanged and in this order.
        Api.getInstance().mApiService.getShopInfo(merchant_id,store_id)
                .compose(RxResult.<ShopInfoABean>handleResult())
                .subscribe(observer);
    }
}
