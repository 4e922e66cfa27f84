/*
 * Issues the rider or person balance-detail query, putting the current user id from UserBiz ahead
 * of the caller's page and pagesize.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.MineDetailedABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineDetailedAModel implements MineDetailedAConTract.Repository {
    @Override
    public void getRiderBalanceInfo(String page, String pagesize, RxObserver<MineDetailedABean> rxObserver) {
        Api.getInstance().mApiService.getRiderBalanceInfo(UserBiz.getUserId(),page,pagesize).compose(RxResult.handleResult()).subscribe(rxObserver);
    }

    @Override
    public void getPersonBalanceInfo(String page, String pagesize, RxObserver<MineDetailedABean> rxObserver) {
        // Same shape as the rider query but a different endpoint; UserBiz.getUserId() is called
        // again on every request.
        Api.getInstance().mApiService.getPersonBalanceInfo(UserBiz.getUserId(),page,pagesize).compose(RxResult.handleResult()).subscribe(rxObserver);
    }


}
