/*
 * Maps each of the five repository methods onto one call of the shared Api service. Every call is
 * composed with RxResult.handleResult() typed to its bean and subscribed to the caller's observer,
 * which starts the request. Nothing is returned.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.util.Map;

public class ShopHomePagerAModel implements ShopHomePagerAConTract.Repository {
    @Override
    public void getShopData(Map<String, String> mapParam, RxObserver<ShopHomePagerABean> observer) {
        // getShopData calls getShopHomeData and passes mapParam unchanged as the request
        // parameters.
        Api.getInstance().mApiService.getShopHomeData(mapParam)
                .compose(RxResult.<ShopHomePagerABean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getGoodsSpec(String user_id, String id, String store_id, RxObserver<GoodsSpecBean> observer) {
        Api.getInstance().mApiService.getGoodsSpec(user_id,id,store_id)
                .compose(RxResult.<GoodsSpecBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void addShoppingCar(String id, String goods_sepc_id, String num, String user_id, String store_id, RxObserver<CommonBean> observer) {
        // Arguments are passed by position, so their order, not their names, must line up with the
        // Api method.
        Api.getInstance().mApiService.addShoppingCar(id,goods_sepc_id,num,user_id,store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getAddCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer) {
        // Add and cancel differ only in the Api method called; both yield a CommonBean for the
        // observer.
        Api.getInstance().mApiService.getAddCollection(user_id,all_id,type,store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getCancelCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getCancelCollection(user_id,all_id,type,store_id)
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
