/*
 * Fetches one page of evaluations for the current user, taking the user id from
 * UserBiz.getUserId() and passing status, page and pageSize through as strings before
 * RxResult.handleResult() is applied and the observer subscribed.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Rider.bean.RiderEvaluationABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class RiderEvaluationAModel implements RiderEvaluationAConTract.Repository {

    @Override
    public void getRiderEvaluation(String status, String page, String pageSize, RxObserver<RiderEvaluationABean> observer) {
        Api.getInstance().mApiService.getRiderEvaluation(UserBiz.getUserId(),status,page,pageSize)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
