/*
 * Sends both Notice requests through the shared Api service. Each passes the response through
 * RxResult.handleResult and subscribes the caller's observer, which receives every event of that
 * request.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.NewsDetailsBean;
import com.torvelio.jfps.ui.home.bean.NoticeABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class NoticeAModel implements NoticeAConTract.Repository {

    @Override
    public void getNewsList(String user_id, String page, String pagesize, RxObserver<NoticeABean> rxObserver) {
        // page and pagesize are passed on exactly as given; nothing is parsed or range-checked
        // here.
        Api.getInstance().mApiService.getNewsList(user_id, page, pagesize)
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getNewsDetails(String user_id, String news_id, RxObserver<NewsDetailsBean> rxObserver) {
        // news_id goes to the server as given, with user_id alongside it.
        Api.getInstance().mApiService.getNewsDetails(user_id, news_id)
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}
