/*
 * Requests the supported-bank list and submits bank card details through the shared Api service.
 * Both calls start with the current user id from UserBiz, and each response passes through
 * RxResult.handleResult() to the observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.AddBankCardABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class AddBankCardAModel implements AddBankCardAConTract.Repository {
    @Override
    public void getSupportsBankSuc(RxObserver<AddBankCardABean> observer) {
        // This call sends only the user id, so the list returned may depend on the logged-in user.
        Api.getInstance().mApiService.getSupportsBankSuc(UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getBank(String uname, String bank_name, String account_branch, String bank_account, RxObserver<CommonBean> observer) {
        // The user id is placed ahead of the four card fields, which keep the order given by the
        // caller.
        Api.getInstance().mApiService.getBank(UserBiz.getUserId(),uname,bank_name,account_branch,bank_account).compose(RxResult.handleResult()).subscribe(observer);
    }
}
