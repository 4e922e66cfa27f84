/*
 * Loads the recharge list, which takes no arguments, and submits a recharge request with the
 * current user id from UserBiz placed before price and zftype.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.MineRechargeABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineRechargeAModel implements MineRechargeAConTract.Repository {
    @Override
    public void getRechargeList(RxObserver<MineRechargeABean> rxObserver) {
        Api.getInstance().mApiService.getRechargeList().compose(RxResult.handleResult()).subscribe(rxObserver);
    }

    @Override
    public void getRechargeMoney(String price, String zftype, RxObserver<PayOrderBean> rxObserver) {
        // The arguments are positional strings in the order user id, price, zftype, so the two
        // caller values must not be swapped.
        Api.getInstance().mApiService.getRechargeMoney(UserBiz.getUserId(), price,zftype).compose(RxResult.handleResult()).subscribe(rxObserver);
    }
}
