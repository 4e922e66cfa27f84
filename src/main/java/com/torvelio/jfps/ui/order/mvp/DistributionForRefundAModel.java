/*
 * Repository for the refund flow. Each method issues its request on the shared Api service,
 * applies RxResult.handleResult() for the expected bean type and subscribes the caller's observer.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class DistributionForRefundAModel implements DistributionForRefundAConTract.Repository {

    @Override
    public void getRefundReasonType(RxObserver<RefundReasonTypeBean> observer) {
        // Reason types are requested with no arguments at all.
        Api.getInstance().mApiService.getRefundReasonType()
            .compose(RxResult.<RefundReasonTypeBean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getApplyRefund(String order_id, String reason_memo, String reason_type, RxObserver<CommonBean> observer) {
        // Of the three requests, only the application adds the current user id from
        // UserBiz.getUserId(), placed ahead of order id, memo and reason type.
        Api.getInstance().mApiService.getApplyRefund(UserBiz.getUserId(), order_id, reason_memo, reason_type)
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    @Override
    public void getRefundDetails(String refund_id, RxObserver<RefundDetailsBean> observer) {
        // Details are looked up by the refund id alone, without a user id.
        Api.getInstance().mApiService.getRefundDetails(refund_id)
            .compose(RxResult.<RefundDetailsBean>handleResult())
            .subscribe(observer);
    }
}
