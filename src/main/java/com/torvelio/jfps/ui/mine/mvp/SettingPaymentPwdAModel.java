/*
 * Sends the set-payment-password request through the shared API service and hands the reply to the
 * caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class SettingPaymentPwdAModel implements SettingPaymentPwdAConTract.Repository{
    @Override
    public void getZfPassword(String pwd, String confirm_password, RxObserver<CommonBean> commonBeanRxObserver) {
        // The user id is read on each call, and the reply reaches only the observer.
        Api.getInstance().mApiService.getZfPassword(UserBiz.getUserId(), pwd, confirm_password)
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }
}
