/*
 * Groups the three interfaces of the shopping-cart order flow: the view calls a Preseneter method,
 * the presenter calls the Repository method of the same name with an RxObserver, and that
 * observer's result comes back through the matching View method ending in Suc. Each of the six
 * requests appears once in each interface, so adding a request means adding a method to all three.
 * Results arrive as parsed bean types, and errors reach the view only as a message string through
 * the base view.
 */
package com.torvelio.jfps.ui.shoppingcart.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.DeliveryTimeBean;
import com.torvelio.jfps.ui.shoppingcart.bean.DeductIntegralBean;
import com.torvelio.jfps.ui.shoppingcart.bean.shoppingcartABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface shoppingcartAConTract {
    interface Preseneter extends BasePresenter {
        /**
         * Takes no user id; the model adds the current user's id itself.
         */
        void getSubmitOrderInformation(String store_id, String goods);

        void getShippingFee(String id, String store_id);

        void getAddOrder(Map<String, String> params);

        void getPayOrder(String zftype, String order_sn, String payment_password);

        void getDeliveryTime();

        /**
         * Unlike the order-information and payment calls, the caller supplies user_id here, so the
         * model does not look it up.
         */
        void getDeductIntegral(String user_id, String money);
    }

    interface View extends BaseView {
        void getSubmitOrderInformationSuc(shoppingcartABean bean);

        void getShippingFeeSuc(CommonBean bean);

        void getAddOrderSuc(CommonBean bean);

        void getPayOrderSuc(PayOrderBean bean);

        void getDeliveryTimeSuc(DeliveryTimeBean bean);

        void getDeductIntegralSuc(DeductIntegralBean bean);
    }

    interface Repository extends BaseModel {
        /**
         * Each Repository method returns nothing and reports only through the observer it is
         * given.
         */
        void getSubmitOrderInformation(String store_id, String goods, RxObserver<shoppingcartABean> rxObserver);

        void getShippingFee(String id, String store_id, RxObserver<CommonBean> observer);

        void getAddOrder(Map<String, String> params, RxObserver<CommonBean> observer);

        void getPayOrder(String zftype, String order_sn, String payment_password, RxObserver<PayOrderBean> observer);

        void getDeliveryTime(RxObserver<DeliveryTimeBean> observer);

        void getDeductIntegral(String user_id, String money, RxObserver<DeductIntegralBean> observer);
    }
}
