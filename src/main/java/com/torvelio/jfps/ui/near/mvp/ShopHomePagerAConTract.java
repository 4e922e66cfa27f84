/*
 * Declares five requests: loading shop data, fetching a goods spec, adding to the shopping car,
 * and adding or cancelling a collection. The presenter methods match the repository ones minus the
 * observer, and each has one View success callback.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ShopHomePagerAConTract {
    interface View extends BaseView {
        void getShopDataSuc(ShopHomePagerABean bean);

        void getGoodsSpecSuc(GoodsSpecBean bean);

        /**
         * The three CommonBean requests report success with no data, so the view is not given the
         * server's response body.
         */
        void addShoppingCarSuc();

        void getCancelCollectionSuc();

        void getAddCollectionSuc();
    }

    interface Repository extends BaseModel {
        void getShopData(Map<String, String> mapParam, RxObserver<ShopHomePagerABean> observer);

        void getGoodsSpec(String user_id, String id, String store_id, RxObserver<GoodsSpecBean> observer);

        /**
         * All arguments are strings, including num, and they are forwarded in this order to the
         * Api call.
         */
        void addShoppingCar(String id, String goods_sepc_id, String num, String user_id, String store_id, RxObserver<CommonBean> observer);

        /**
         * Add and cancel take identical parameters; all_id and type are passed through without
         * interpretation.
         */
        void getAddCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer);

        void getCancelCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getShopData(Map<String, String> mapParam);

        void getGoodsSpec(String user_id, String id, String store_id);

        void addShoppingCar(String id, String goods_sepc_id, String num, String user_id, String store_id);

        void getAddCollection(String user_id, String all_id, String type, String store_id);

        void getCancelCollection(String user_id, String all_id, String type, String store_id);
    }
}
