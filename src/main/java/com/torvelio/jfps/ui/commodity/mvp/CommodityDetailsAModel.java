/*
 * Implements the Repository by sending each of the four requests through the shared Api service.
 * Each response runs through RxResult.handleResult before the caller's observer is subscribed.
 * Arguments are passed on unchanged and in the order they arrive, so that order must match the
 * service methods'.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.CommodityDetailsABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class CommodityDetailsAModel implements CommodityDetailsAConTract.Repository {

    @Override
    public void getCommodityDetails(String user_id, String store_id, String id, RxObserver<CommodityDetailsABean> observer) {
        // Subscribing here starts the request. The model keeps no reference to it, so anything
        // done with the Disposable is left to the observer.
        Api.getInstance().mApiService
                .getCommodityDetails(user_id, store_id, id)
                .compose(RxResult.<CommodityDetailsABean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void addShoppingCar(String goods_id, String key, String goods_sum, String user_id, String store_id, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService
                .addShoppingCar(goods_id, key, goods_sum, user_id, store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getAddCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService
                .getAddCollection(user_id, all_id, type, store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getCancelCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer) {
        // Takes the same parameters as getAddCollection; only the service method differs.
        Api.getInstance().mApiService
                .getCancelCollection(user_id, all_id, type, store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
