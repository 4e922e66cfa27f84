/*
 * Queries the wallet for the user id read from UserBiz on each call and hands the CommonBean
 * result to the supplied observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineWalletAModel implements MineWalletAConTract.Repository {
    @Override
    public void getMineWallet(RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService.getMineWallet(UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(rxObserver);
    }
}
