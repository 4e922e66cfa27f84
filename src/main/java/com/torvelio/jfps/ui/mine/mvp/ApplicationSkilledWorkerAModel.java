/*
 * Looks up province data for the skilled-worker application through the shared Api service. The
 * area id is passed unchanged and no user id is added.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ApplicationSkilledWorkerAModel implements ApplicationSkilledWorkerAConTract.Repository {
    @Override
    public void getProvince(String area_id,RxObserver<GetProvinceBean> observer) {
        // This is the same service call that AddAddressAModel.getProvince makes.
        Api.getInstance().mApiService.getProvince(area_id).compose(RxResult.handleResult()).subscribe(observer);
    }
}
