/*
 * Implements the bind-mobile repository by issuing each request through the shared Api singleton's
 * service and subscribing the caller's observer, so results and errors flow back to the
 * presenter's callbacks.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class BindMobileAModel implements BindMobileAConTract.Repository {
    @Override
    public void getCode(String mobile, RxObserver<CommonBean> rxObserver) {
        // Each call subscribes at once, so the request starts as soon as the method is called;
        // responses pass through RxResult.handleResult before the observer sees them.
        Api.getInstance().mApiService
                .getCode(mobile)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getisRegisterMobile(String mobile, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService
                .getisRegisterMobile(mobile)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getAuthorizedLog(String open_id, String mobile, String mobile_code, String password, String confirm_password, String type, String avatar, String nickname, String is_password, RxObserver<LoginABean> rxObserver) {
        Api.getInstance().mApiService
                .getAuthorizedLog(open_id, mobile, mobile_code, password, confirm_password, type, avatar, nickname, is_password)
                .compose(RxResult.<LoginABean>handleResult())
                .subscribe(rxObserver);
    }



}
