/*
 * Fetches the rider's balance from the API service using the user id from UserBiz. It applies
 * RxResult.handleResult() to the response and subscribes the given observer to it.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

/**
 * 骑手钱包 A 接口
 */
public class RiderWalletAModel implements RiderWalletAConTract.Repository {
    @Override
    public void getRiderBalance(RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService
                .getRiderBalance(UserBiz.getUserId())
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
