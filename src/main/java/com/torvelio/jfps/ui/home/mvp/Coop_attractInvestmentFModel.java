/*
 * Calls getAttractInvestment on the shared Api service for a user_id, passes the response through
 * RxResult.handleResult and subscribes the caller's observer, so every event of the request goes
 * to that observer.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.Coop_attractInvestmentFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class Coop_attractInvestmentFModel implements Coop_attractInvestmentFConTract.Repository {

    @Override
    public void getAttractInvestment(String user_id, RxObserver<Coop_attractInvestmentFBean> rxObserver) {
        Api.getInstance().mApiService.getAttractInvestment(user_id)
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}
