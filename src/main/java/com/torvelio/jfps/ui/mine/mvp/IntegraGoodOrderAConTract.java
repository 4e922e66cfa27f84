/*
 * Declares three request pairs for an order flow. Order info and confirmation take a caller-built
 * parameter map. Payment takes a pay type, order number and payment password. Each presenter
 * method has a repository twin that also takes an observer, and a view callback that carries the
 * decoded response bean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodOrderABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodsOrderInfoBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface IntegraGoodOrderAConTract {
    interface View extends BaseView {

        /**
         * Receives the order info bean produced by getOrderInfo.
         */
        void getOrderInfoSuc(IntegralGoodOrderABean integraGoodOrderABean);

        void confirmOrderSuc(IntegralGoodsOrderInfoBean integralOrderInfoBean);

        void getPayOrderSuc(PayOrderBean payOrderBean);
    }

    interface Repository extends BaseModel {


        void getOrderInfo( Map<String,String> map,RxObserver<IntegralGoodOrderABean> observer);

        void confirmOrder(Map<String, String> map, RxObserver<IntegralGoodsOrderInfoBean> observer);

        /**
         * No user id here: the model adds it itself before calling the endpoint.
         */
        void getPayOrder(String zftype, String order_sn,String payment_password, RxObserver<PayOrderBean> observer);
    }

    interface Preseneter extends BasePresenter {


        void getOrderInfo(Map<String,String> map);

        void confirmOrder(Map<String, String> map);

        void getPayOrder(String zftype, String order_sn,String payment_password);
    }
}
