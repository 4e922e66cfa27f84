/*
 * Builds each profile request from the Api service, composes it with RxResult.handleResult() and
 * subscribes the given observer. Each request starts when its method runs, and its outcome goes
 * only to that observer.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.PersonalDataABean;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

/**
 * Requests that take no user id read UserBiz.getUserId() at call time. Results therefore follow
 * the id in effect when the method runs, not when the presenter was made.
 */
public class MineFModel implements MineFConTract.Repository {

    @Override
    public void getPersonalData(RxObserver<PersonalDataABean> o) {
        // The service request is built with the id UserBiz returns at this moment; the same holds
        // for the next two methods.
        Api.getInstance().mApiService
                .getPersonData(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getApplyStatus(RxObserver<UserDataBean> o) {
        // The service answers this status request with a UserDataBean, which the presenter passes
        // to getApplyStatusSuc.
        Api.getInstance().mApiService
                .getApplyStatus(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getApplyRiderStatus(RxObserver<RiderStatusBean> o) {
        Api.getInstance().mApiService
                .getApplyRiderStatus(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    /**
     * Unlike the three methods above, getSign uses the user_id it is given rather than
     * UserBiz.getUserId(), so a caller can request an id other than the current one.
     */
    @Override
    public void getSign(String user_id, RxObserver<SignBean> o) {
        Api.getInstance().mApiService
                .getSign(user_id)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }
}
