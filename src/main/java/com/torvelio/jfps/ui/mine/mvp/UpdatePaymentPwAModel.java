/*
 * Sends the payment-password change through the shared API service, prefixing the current user id,
 * and delivers the handled reply only to the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class UpdatePaymentPwAModel implements UpdatePaymentPwAConTract.Repository{
    @Override
    public void getUpdataZfPassword(String opwd, String npwd, String confirm_password, RxObserver<CommonBean> commonBeanRxObserver) {
        // The three strings are forwarded in the order received.
        Api.getInstance().mApiService.getUpdataZfPassword(UserBiz.getUserId(), opwd, npwd, confirm_password)
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }
}
