/*
 * Sends address saves and province lookups to the shared Api service. The save call puts the
 * current user id from UserBiz ahead of the eleven address fields, while the lookup sends only the
 * area id.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class AddAddressAModel implements AddAddressAConTract.Repository {
    @Override
    public void getAddAddress(String shperson, String mobile, String address, String province_id, String city_id, String area_id, String longitude, String latitude, String is_default, String id, String house_number, RxObserver<CommonBean> observer) {
        // Arguments are forwarded positionally after the user id, so this order must match the
        // service method exactly; swapping two String parameters would compile but send wrong
        // fields.
        Api.getInstance().mApiService.getAddAddress(UserBiz.getUserId(),
                shperson, mobile, address, province_id, city_id, area_id, longitude, latitude, is_default, id, house_number).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getProvince(String area_id, RxObserver<GetProvinceBean> observer) {
        Api.getInstance().mApiService.getProvince(area_id).compose(RxResult.handleResult()).subscribe(observer);
    }
}
