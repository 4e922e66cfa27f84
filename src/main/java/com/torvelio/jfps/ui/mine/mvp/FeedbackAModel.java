/*
 * Sends feedback content with the current user id from UserBiz. It runs the reply through
 * RxResult.handleResult and hands it to the given observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class FeedbackAModel implements FeedbackAConTract.Repository {



    @Override
    public void getFeedback(String content, RxObserver<CommonBean> observer) {

     // The user id goes first, then content, exactly as the caller passed it.
     Api.getInstance().mApiService.getFeedback(UserBiz.getUserId(),content).compose(RxResult.<CommonBean>handleResult()).subscribe(observer);

    }
}
