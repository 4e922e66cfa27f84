/*
 * Repository that requests one order's evaluation info from the shared Api service, passes the
 * stream through RxResult.handleResult() and subscribes the caller's observer, so results reach
 * the caller only through that observer.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class AllEvaluationAModel implements AllEvaluationAConTract.Repository {

    @Override
    public void getEvaluationInfo(String order_id, RxObserver<AllEvaluationABean> observer) {
        Api.getInstance().mApiService.getEvaluationInfo(order_id)
            .compose(RxResult.<AllEvaluationABean>handleResult())
            .subscribe(observer);
    }
}
