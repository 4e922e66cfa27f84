/*
 * Implements the cart repository by building each Api service request, composing it with
 * RxResult.handleResult() and subscribing the caller's observer. All three requests include
 * UserBiz.getUserId(), read when each method runs. A user change therefore affects the next call,
 * not one already in flight.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class ShopingCarFModel implements ShopingCarFConTract.Repository {

    @Override
    public void getShoppingCartList(RxObserver<ShopingCarFBean> o) {
        Api.getInstance().mApiService
                .getShoppingCartList(UserBiz.getUserId())
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getEditorShopingCart(String cart_id, String goods_num, RxObserver<CommonBean> o) {
        // The user id is prepended to the caller's cart_id and goods_num; neither value is checked
        // before the request is sent.
        Api.getInstance().mApiService
                .getEditorShopingCart(UserBiz.getUserId(), cart_id, goods_num)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getDeleteShopingCart(String cart_ids, RxObserver<CommonBean> o) {
        // cart_ids is forwarded unchanged after the user id, so its format is entirely the
        // caller's responsibility.
        Api.getInstance().mApiService
                .getDeleteShopingCart(UserBiz.getUserId(), cart_ids)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }
}
