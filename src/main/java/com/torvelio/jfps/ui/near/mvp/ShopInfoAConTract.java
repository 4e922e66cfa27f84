/*
 * Declares a single shop info request. The presenter takes merchant_id and store_id, the
 * repository adds an RxObserver, and getShopInfoSuc delivers the ShopInfoABean.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.near.bean.ShopInfoABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShopInfoAConTract {
    interface View extends BaseView {
        void getShopInfoSuc(ShopInfoABean bean);
    }

    interface Repository extends BaseModel {
        /**
         * The observer receives the result; there is no return value.
         */
        void getShopInfo(String merchant_id, String store_id, RxObserver<ShopInfoABean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getShopInfo(String merchant_id, String store_id);
    }
}
