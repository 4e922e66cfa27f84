/*
 * Model that fetches one page of welfare data from the shared Api service, applies the
 * RxSchedulers.io_main transformer, then subscribes the caller's observer.
 */
package com.torvelio.jfps;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

public class TestModel implements BaseModel {

    public void getWelfare(String page, String pagesize, RxObserver<WelfareBean> rxObserver) {
        Api.getInstance().mApiService
                .getWelfare(page, pagesize)
                .compose(RxSchedulers.io_main())
                .subscribe(rxObserver);
    }
}
