/*
 * Fetches the rider's personal data from the API service using the user id from UserBiz, so
 * callers never supply it. The response passes through RxResult.handleResult() before the caller's
 * observer subscribes.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

/**
 * 骑手个人信息 F 接口
 */
public class RiderPersonFModel implements RiderPersonFConTract.Repository {
    @Override
    public void getRiderPersonData(RxObserver<RiderPersonFBean> observer) {
        Api.getInstance().mApiService
                .getRiderPersonData(UserBiz.getUserId())
                .compose(RxResult.<RiderPersonFBean>handleResult())
                .subscribe(observer);
    }
}
