/*
 * Hands user_id, page, p_size and count, in that order, to the API service's getMemberConsume,
 * runs the stream through RxResult.handleResult() and subscribes the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.MemberConsumptionFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MemberConsumptionFModel implements MemberConsumptionFConTract.Repository {
    @Override
    public void getMemberConsume(String user_id, String page, String p_size, String count, RxObserver<MemberConsumptionFBean> observer) {
        Api.getInstance().mApiService.getMemberConsume(user_id, page, p_size, count).compose(RxResult.handleResult()).subscribe(observer);
    }
}
