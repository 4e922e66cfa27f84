/*
 * Issues both collection requests for the user id read from UserBiz.getUserId() at call time,
 * passing each stream through RxResult.handleResult() before subscribing the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineCollectionABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineCollectionAModel implements MineCollectionAConTract.Repository {
    @Override
    public void getMineCollect(String type, RxObserver<MineCollectionABean> observer) {
        Api.getInstance().mApiService.getMineCollect(UserBiz.getUserId(), type).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getMineCollectCancel(String collect_id, RxObserver<CommonBean> observer) {
        // Cancelling sends the user id together with collect_id, so callers supply only the id of
        // the collection to cancel.
        Api.getInstance().mApiService.getMineCollectCancel(UserBiz.getUserId(), collect_id).compose(RxResult.handleResult()).subscribe(observer);
    }
}
