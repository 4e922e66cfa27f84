/*
 * Declares the MVP roles for the refund flow: listing refund reason types, applying for a refund
 * of an order with a memo and reason type, and loading refund details by refund id. Each presenter
 * method has a repository counterpart that adds an RxObserver. The view has one success callback
 * per request.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface DistributionForRefundAConTract {

    interface Repository extends BaseModel {

        void getRefundReasonType(RxObserver<RefundReasonTypeBean> observer);

        void getApplyRefund(String order_id, String reason_memo, String reason_type, RxObserver<CommonBean> observer);

        void getRefundDetails(String refund_id, RxObserver<RefundDetailsBean> observer);
    }

    interface View extends BaseView {
        void getRefundReasonTypeSuc(RefundReasonTypeBean bean);
        /**
         * Takes no argument: only the fact that the application succeeded is reported.
         */
        void getApplyRefundSuc();
        /**
         * Despite its request-like name, this is the success callback that carries the loaded
         * details.
         */
        void getRefundDetails(RefundDetailsBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getRefundReasonType();
        void getApplyRefund(String order_id, String reason_memo, String reason_type);
        void getRefundDetails(String refund_id);
    }
}
