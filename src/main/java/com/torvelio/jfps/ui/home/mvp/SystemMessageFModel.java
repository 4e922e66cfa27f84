/*
 * Implements the system-message repository by calling the shared API service with the four
 * arguments unchanged. It applies RxResult.handleResult() and subscribes the caller's observer.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.home.bean.SystemMessageFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class SystemMessageFModel implements SystemMessageFConTract.Repository {

    @Override
    public void getSystemMessage(String user_id, String page, String pagesize, String type, RxObserver<SystemMessageFBean> observer) {
        Api.getInstance().mApiService.getSystemMessage(user_id, page, pagesize, type)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
