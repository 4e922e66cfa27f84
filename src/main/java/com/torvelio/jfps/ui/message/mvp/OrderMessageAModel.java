/*
 * Runs the two rider-news network calls through the shared API service. Each call adds the current
 * user id from UserBiz, unwraps the server envelope with RxResult.handleResult and subscribes the
 * caller's observer.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.message.bean.OrderMessageABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class OrderMessageAModel implements OrderMessageAConTract.Repository {
    @Override
    public void getRiderNews(String page, String pagesize, String type, RxObserver<OrderMessageABean> observer) {
        // Page, page size and type are forwarded unchanged as strings, with no range or null
        // checks.
        Api.getInstance().mApiService.getRiderNews(UserBiz.getUserId(), page, pagesize, type)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    @Override
    public void getRemoveRiderNews(String log_id, RxObserver<CommonBean> observer) {
        // The presenter ignores the returned CommonBean and only uses success or failure.
        Api.getInstance().mApiService.getRemoveRiderNews(UserBiz.getUserId(), log_id)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
