/*
 * Declares a coupon contract with a paged coupon list request and a single coupon request. Each
 * request passes from presenter to repository with an added RxObserver and is answered through one
 * View callback.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.ShopCouponABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShopCouponAConTract {
    interface View extends BaseView {
        void getCouponList(ShopCouponABean bean);
        void getCouponSuc();
    }

    interface Repository extends BaseModel {
        /**
         * Paging values arrive as strings and are forwarded without parsing.
         */
        void getCouponList(String user_id,String merchant_id,String page,String pagesize,RxObserver<ShopCouponABean> observer);
        void getCoupon(String user_id, String cid, String store_id, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getCouponList(String user_id,String merchant_id,String page,String pagesize);
        void getCoupon(String user_id, String cid, String store_id);
    }
}
