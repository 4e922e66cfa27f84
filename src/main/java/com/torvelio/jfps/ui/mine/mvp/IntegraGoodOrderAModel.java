/*
 * Sends three order requests. Two forward a caller-built map unchanged, and the payment request
 * adds the current user id from UserBiz. Every response goes through RxResult.handleResult before
 * reaching the supplied observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodOrderABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodsOrderInfoBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class IntegraGoodOrderAModel implements IntegraGoodOrderAConTract.Repository {


    @Override
    public void getOrderInfo(Map<String,String> map,RxObserver<IntegralGoodOrderABean> observer) {

        // getOrderInfo is served by the getInvitingOrderFill endpoint; the map's keys and values
        // are the caller's responsibility.
        Api.getInstance().mApiService.getInvitingOrderFill(map).compose(RxResult.<IntegralGoodOrderABean>handleResult()).subscribe(observer);

    }
    @Override
    public void confirmOrder(Map<String, String> map, RxObserver<IntegralGoodsOrderInfoBean> observer) {
        // Confirmation uses the getConfirmInvitingOrder endpoint and returns the order details
        // bean.
        Api.getInstance().mApiService.getConfirmInvitingOrder(map).compose(RxResult.<IntegralGoodsOrderInfoBean>handleResult()).subscribe(observer);

    }


    @Override
    public void getPayOrder(String zftype, String order_sn,String payment_password, RxObserver<PayOrderBean> observer) {
        // The user id is read from UserBiz and placed first; zftype, order_sn and payment_password
        // follow as given.
        Api.getInstance().mApiService.getPayOrder(UserBiz.getUserId(), zftype, order_sn,payment_password).compose(RxResult.<PayOrderBean>handleResult()).subscribe(observer);

    }
}
