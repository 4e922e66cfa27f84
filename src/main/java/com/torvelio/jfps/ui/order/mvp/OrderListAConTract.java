/*
 * Declares the MVP roles for order operations: paging a person's orders, loading an order's
 * details, cancelling, paying, cancelling a refund, deleting and confirming goods. Each presenter
 * method has a repository counterpart that adds an RxObserver, and one view success callback. Only
 * the list, details and payment callbacks carry a bean; the others report success alone.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface OrderListAConTract {

    interface Repository extends BaseModel {

        /**
         * Status, order type and both paging values are all passed as strings.
         */
        void getPersonOrderList(String status, String order_type, String page, String pagesize, RxObserver<OrderListABean> observer);

        /**
         * The refund id travels alongside the order id, and the result is an
         * OrderDistributionDetailsABean rather than a list bean.
         */
        void getOrderDetails(String id, String refund_id, RxObserver<OrderDistributionDetailsABean> observer);

        void getOrderCancel(String order_id, RxObserver<CommonBean> observer);

        /**
         * The payment type, order number and payment password go to the payment call together; the
         * result is a PayOrderBean from the commodity package.
         */
        void getPayOrder(String zftype, String order_sn, String payment_password, RxObserver<PayOrderBean> observer);

        void getCancelRefund(String refund_id, RxObserver<CommonBean> observer);

        void getDeleteOrder(String order_id, RxObserver<CommonBean> observer);

        /**
         * Confirming goods takes a payment password along with the id.
         */
        void getConfirmGoods(String id, String payment_password, RxObserver<CommonBean> observer);

    }

    interface View extends BaseView {
        void getPersonOrderListSuc(OrderListABean bean);

        void getOrderDetailsSuc(OrderDistributionDetailsABean bean);

        void getOrderCancelSuc();

        void getPayOrderSuc(PayOrderBean bean);

        void getCancelRefundSuc();

        void getDeleteOrderSuc();

        void getConfirmGoodsSuc();

    }

    interface Preseneter extends BasePresenter {
        void getPersonOrderList(String status, String order_type, String page, String pagesize);

        void getOrderDetails(String id, String refund_id);

        void getOrderCancel(String order_id);

        void getPayOrder(String zftype, String order_sn, String payment_password);

        void getCancelRefund(String refund_id);

        void getDeleteOrder(String order_id);

        void getConfirmGoods(String id, String payment_password);

    }
}
