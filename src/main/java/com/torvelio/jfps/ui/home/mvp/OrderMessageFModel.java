/*
 * Implements the order-message repository by issuing the API request with the caller's arguments
 * unchanged.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.OrderMessageFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class OrderMessageFModel implements OrderMessageFConTract.Repository {
    @Override
    public void getOrderMessage(String user_id, String page, String pagesize, String type, RxObserver<OrderMessageFBean> observer) {
        // The shared Api service call is passed through RxResult.handleResult() before the
        // caller's observer subscribes.
        Api.getInstance().mApiService.getOrderMessage(user_id, page, pagesize, type)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
