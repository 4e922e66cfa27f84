/*
 * Sends bank card requests for the current user, reading the id from UserBiz.getUserId() at call
 * time instead of taking it as a parameter.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineBankCardListAModel implements MineBankCardListAConTract.Repository {
    @Override
    public void getBankList(RxObserver<MineBankCardListABean> observer) {
        Api.getInstance().mApiService.getBankList(UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getDeletaBank(String bank_card_id, RxObserver<CommonBean> observer) {
        // Deletion sends the user id first and bank_card_id second to the API service's
        // getDeletaBank.
        Api.getInstance().mApiService.getDeletaBank(UserBiz.getUserId(), bank_card_id).compose(RxResult.handleResult()).subscribe(observer);
    }
}
