/*
 * Implements the register repository by forwarding each call to the shared Api service, passing
 * responses through RxResult.handleResult() and subscribing the caller's observer at once, so the
 * request starts as soon as the method is called.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class RegisterAModel implements RegisterAConTract.Repository {

    @Override
    public void getRegister(String mobile,
                            String password,
                            String password_confirm,
                            String code,
                            RxObserver<CommonBean> observer) {
        // Fields go to the service in the same order the presenter passed them.
        Api.getInstance().mApiService.getRegister(mobile,
                password,
                password_confirm,
                code).
                compose(RxResult.<CommonBean>handleResult()).
                subscribe(observer);
    }


    @Override
    public void getCode(String mobile, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getCode(mobile).
                compose(RxResult.<CommonBean>handleResult()).
                subscribe(observer);
    }
}
