/*
 * Sends the code request and the getForgetZfPassword request through the Api service, filters each
 * result stream through RxResult.handleResult(), and subscribes the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class RetrievePaymentAModel implements RetrievePaymentAConTract.Repository {
    @Override
    public void getForgetZfPassword(String mobile, String password, String confirm_password, String code, RxObserver<CommonBean> observer) {
        // The UserBiz user id is sent first, followed by the four caller values in the order
        // received; no check that password matches confirm_password is made here.
        Api.getInstance().mApiService.getForgetZfPassword(UserBiz.getUserId(),mobile,password,confirm_password,code).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getCode(String mobile, RxObserver<CommonBean> observer) {
        // The code request sends only the mobile and, unlike getForgetZfPassword, no user id.
        Api.getInstance().mApiService.getCode(mobile).compose(RxResult.handleResult()).subscribe(observer);
    }
}
