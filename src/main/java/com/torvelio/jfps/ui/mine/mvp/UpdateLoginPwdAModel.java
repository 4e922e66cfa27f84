/*
 * Sends the login-password change through the shared API service with the current user id first,
 * then passes the reply through RxResult.handleResult to the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class UpdateLoginPwdAModel implements UpdateLoginPwdAConTract.Repository {
    @Override
    public void getLoginPassword(String old_pwd, String new_pwd, String new_again_pwd, String type, RxObserver<CommonBean> commonBeanRxObserver) {
        // The type string is forwarded unchanged.
        Api.getInstance().mApiService.getLoginPassword(UserBiz.getUserId(), old_pwd, new_pwd, new_again_pwd, type)
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }
}
