/*
 * Sends the two coupon requests through the shared Api service. Each call is composed with
 * RxResult.handleResult(), and subscribing the caller's observer starts it.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.ShopCouponABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ShopCouponAModel implements ShopCouponAConTract.Repository {
    @Override
    public void getCouponList(String user_id, String merchant_id, String page, String pagesize, RxObserver<ShopCouponABean> observer) {
        // Arguments keep the contract's order and are passed unchanged; page and pagesize are not
        // validated here.
        Api.getInstance().mApiService.getCouponList(user_id,merchant_id,page,pagesize)
                .compose(RxResult.<ShopCouponABean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getCoupon(String user_id, String cid, String store_id, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getCoupon(user_id,cid,store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
