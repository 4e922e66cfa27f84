/*
 * Fetches the current user's evaluation list from the API service and unwraps the response with
 * RxResult before the caller's observer sees it.
 */
package com.torvelio.jfps.ui.Evaluation.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.near.bean.EvaluateListABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MyEvaluationAModel implements MyEvaluationAConTract.Repository {
    @Override
    public void getAllEvaluation(String type, String page, String pagesize, RxObserver<EvaluateListABean> rxObserver) {
        // The user id is read from UserBiz at call time, not passed in; type, page and pagesize go
        // through as the strings given.
        Api.getInstance().mApiService.getAllEvaluation(UserBiz.getUserId(), type, page, pagesize).compose(RxResult.handleResult()).subscribe(rxObserver);
    }
}
