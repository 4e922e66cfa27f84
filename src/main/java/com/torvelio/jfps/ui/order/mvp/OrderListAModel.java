/*
 * Repository for order operations. Each method calls the matching endpoint on the shared Api
 * service and passes the current user id from UserBiz.getUserId() as the first argument. The
 * caller's parameters follow in the same order. The stream goes through RxResult.handleResult()
 * for the expected bean type and is then subscribed with the caller's observer. Nothing is
 * returned; results and errors reach the caller only through that observer.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class OrderListAModel implements OrderListAConTract.Repository {


    @Override
    public void getPersonOrderList(String status, String order_type, String page, String pagesize, RxObserver<OrderListABean> observer) {
        // Status, order type, page and page size are forwarded as given, with no defaulting or
        // checking here, so an empty page string reaches the service unchanged.
        Api.getInstance().mApiService.getPersonOrderList(UserBiz.getUserId(), status, order_type, page, pagesize)
            .compose(RxResult.<OrderListABean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getOrderDetails(String id, String refund_id, RxObserver<OrderDistributionDetailsABean> observer) {
        // refund_id is set only for a refund order's details.
        Api.getInstance().mApiService.getOrderDetails(UserBiz.getUserId(), id, refund_id)
            .compose(RxResult.<OrderDistributionDetailsABean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getOrderCancel(String order_id, RxObserver<CommonBean> observer) {
        // Cancel and delete both send only the user id and order id and differ only in the
        // endpoint they call.
        Api.getInstance().mApiService.getOrderCancel(UserBiz.getUserId(), order_id)
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getPayOrder(String zftype, String order_sn, String payment_password, RxObserver<PayOrderBean> observer) {
        // The payment password is passed through unchanged, together with the payment type and
        // order number.
        Api.getInstance().mApiService.getPayOrder(UserBiz.getUserId(), zftype, order_sn, payment_password)
            .compose(RxResult.<PayOrderBean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getCancelRefund(String refund_id, RxObserver<CommonBean> observer) {
        // Cancelling a refund is keyed by the refund id, not the order id.
        Api.getInstance().mApiService.getCancelRefund(UserBiz.getUserId(), refund_id)
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getDeleteOrder(String order_id, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getDeleteOrder(UserBiz.getUserId(), order_id)
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    /**
     * The contract names this first parameter id; here it is order_id, and it is passed right
     * after the user id.
     */
    @Override
    public void getConfirmGoods(String order_id, String payment_password, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getConfirmGoods(UserBiz.getUserId(), order_id, payment_password)
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }
}
