/*
 * Implements each Repository request by calling the matching method on the Api singleton's
 * service, applying RxResult.handleResult to turn the raw response into the bean type, and
 * subscribing the caller's observer. Subscribing starts the request, so each method returns at
 * once and the outcome reaches the observer later. No state is kept between calls.
 */
package com.torvelio.jfps.ui.shoppingcart.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.DeliveryTimeBean;
import com.torvelio.jfps.ui.shoppingcart.bean.DeductIntegralBean;
import com.torvelio.jfps.ui.shoppingcart.bean.shoppingcartABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class shoppingcartAModel implements shoppingcartAConTract.Repository {
    @Override
    public void getSubmitOrderInformation(String store_id, String goods, RxObserver<shoppingcartABean> rxObserver) {
        // The user id comes from UserBiz at call time, placed before store_id and goods in the
        // request.
        Api.getInstance().mApiService.getSubmitOrderInformation(UserBiz.getUserId(), store_id, goods)
                .compose(RxResult.<shoppingcartABean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getShippingFee(String id, String store_id, RxObserver<CommonBean> observer) {
        // Both ids are forwarded unchanged; no user id is added for this request.
        Api.getInstance().mApiService.getShippingFee(id, store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getAddOrder(Map<String, String> params, RxObserver<CommonBean> observer) {
        // The map is passed to the service as given, so the caller decides every order parameter,
        // including any user id.
        Api.getInstance().mApiService.getAddOrder(params)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getPayOrder(String zftype, String order_sn, String payment_password, RxObserver<PayOrderBean> observer) {
        // Adds the current user's id from UserBiz ahead of the three caller values, which are
        // forwarded unchanged.
        Api.getInstance().mApiService.getPayOrder(UserBiz.getUserId(), zftype, order_sn, payment_password)
                .compose(RxResult.<PayOrderBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getDeliveryTime(RxObserver<DeliveryTimeBean> observer) {
        // Takes no inputs; the request carries only what the service call itself adds.
        Api.getInstance().mApiService.getDeliveryTime()
                .compose(RxResult.<DeliveryTimeBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getDeductIntegral(String user_id, String money, RxObserver<DeductIntegralBean> observer) {
        // user_id and money come straight from the caller; nothing is read from UserBiz here.
        Api.getInstance().mApiService.getDeductIntegral(user_id, money)
                .compose(RxResult.<DeductIntegralBean>handleResult())
                .subscribe(observer);
    }
}
