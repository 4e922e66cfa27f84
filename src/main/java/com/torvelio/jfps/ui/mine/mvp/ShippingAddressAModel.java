/*
 * Issues the three shipping-address requests through the shared API service, each tagged with the
 * current user id, and routes every reply through RxResult.handleResult to the caller's observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ShippingAddressAModel implements ShippingAddressAConTract.Repository{
    @Override
    public void getAddressList(RxObserver<ShippingAddressABean> commonBeanRxObserver) {
        // The list call needs no argument beyond the user id.
        Api.getInstance().mApiService.getAddressList(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }

    @Override
    public void getAddressdefault(String address_Id, RxObserver<CommonBean> commonBeanRxObserver) {
        // Nothing is returned; the outcome of setting the default is known only through the
        // observer.
        Api.getInstance().mApiService.getAddressDefault(UserBiz.getUserId(), address_Id)
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }

    @Override
    public void getAddressDelete(String address_id, RxObserver<CommonBean> commonBeanRxObserver) {
        // This has the same shape as the default call; only the service method differs.
        Api.getInstance().mApiService.getAddressDelete(UserBiz.getUserId(), address_id)
                .compose(RxResult.handleResult())
                .subscribe(commonBeanRxObserver);
    }
}
