/*
 * Fetches about-us content and version data from the shared Api service. Each response passes
 * through RxResult.handleResult() before the caller's observer subscribes to it.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class AboutAModel implements AboutAConTract.Repository {
    @Override
    public void getAboutUs(String type, RxObserver<AboutABean> observer) {
        // The type argument goes to the service unchanged, and unlike the address and bank models
        // no user id is added.
        Api.getInstance().mApiService.getAboutUs(type).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getVersion(RxObserver<VersionBean> observer) {
        Api.getInstance().mApiService.getVersion().compose(RxResult.handleResult()).subscribe(observer);
    }
}
