/*
 * Implements the forgot-password repository by calling the shared Api service for a code or a
 * password reset and subscribing the caller's observer after RxResult.handleResult.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ForgetPwdAModel implements ForgetPwdAConTract.Repository {
    @Override
    public void getForgetPassword(String mobile, String mobile_code, String password, String confirm_password, RxObserver<CommonBean> rxObserver) {
        // The service receives mobile, password, confirm_password and mobile_code in that order,
        // not in this method's parameter order.
        Api.getInstance().mApiService
                .getForgetPassword(mobile,password,confirm_password,mobile_code)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    @Override
    public void getCode(String mobile, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService
                .getCode(mobile)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }
}
