/*
 * Submits the withdrawal with the user id from UserBiz.getUserId() placed before the four
 * caller-supplied strings, applies RxResult.handleResult() and subscribes the given observer.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class PutForwardAModel implements PutForwardAConTract.Repository {

    @Override
    public void getwithdrawal(String bank_card_id,String pwd,String money,String type, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getwithdrawal(UserBiz.getUserId(),bank_card_id,pwd,money,type)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
