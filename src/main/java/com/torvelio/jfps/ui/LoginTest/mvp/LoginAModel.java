/*
 * Implements the login repository over the shared Api service: each method starts the matching
 * request, runs it through RxResult.handleResult and subscribes the observer the presenter
 * supplies.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class LoginAModel implements LoginAConTract.Repository {
    @Override
    public void getLoginPwd(String login_type, String mobile, String mobile_code, String password, RxObserver<LoginABean> rxObserver) {
        // login_type and both credential fields go to the service as given, including whichever of
        // mobile_code or password the caller left null.
        Api.getInstance().mApiService
                .getLoginPwd(login_type,mobile,mobile_code,password)
                .compose(RxResult.<LoginABean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getCode(String mobile, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService
                .getCode(mobile)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void thirdPartyLogin(String open_id, String authtype, RxObserver<thirdPartyLoginBean> rxObserver) {
        // Third-party login results arrive as thirdPartyLoginBean rather than LoginABean.
        Api.getInstance().mApiService
                .thirdPartyLogin(open_id,authtype)
                .compose(RxResult.<thirdPartyLoginBean>handleResult())
                .subscribe(rxObserver);
    }

}
