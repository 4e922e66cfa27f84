/*
 * Sends the nickname change with nick_name first and the UserBiz user id second, then hands the
 * reply to the supplied observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ModifyNicknameActivityAModel implements ModifyNicknameActivityAConTract.Repository {
    @Override
    public void getNickname(String nick_name, RxObserver<CommonBean> rxObserver) {
        Api.getInstance().mApiService.getNickName(nick_name, UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(rxObserver);
    }


}
