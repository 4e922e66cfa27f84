/*
 * Loads news-center data for the user id taken from UserBiz.getUserId(), so the caller passes no
 * identity; RxResult.handleResult() is applied to the stream and the given observer is subscribed.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Rider.bean.NewsCenterFBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class NewsCenterFModel implements NewsCenterFConTract.Repository {

    @Override
    public void getRiderNewsCenter(RxObserver<NewsCenterFBean> observer) {
        Api.getInstance().mApiService.getRiderNewsCenter(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
