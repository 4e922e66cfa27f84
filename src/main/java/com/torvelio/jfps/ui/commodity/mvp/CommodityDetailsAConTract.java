/*
 * Declares the contract for the commodity details screen. A View receives results, a Repository
 * issues the requests and hands each result to an RxObserver, and a Preseneter mirrors the
 * Repository's methods without the observer. A call flows from the Preseneter to the Repository
 * and back to one View success method, and every id, count and type travels as a String.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.CommodityDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface CommodityDetailsAConTract {

    /**
     * Only the details call hands data to the view; the cart and collection callbacks carry none.
     */
    interface View extends BaseView {

        void getCommodityDetailsSuc(CommodityDetailsABean bean);

        void addShoppingCarSuc();

        void getAddCollectionSuc();

        void getCancelCollectionSuc();
    }

    interface Repository extends BaseModel {
        void getCommodityDetails(String user_id, String store_id, String id, RxObserver<CommodityDetailsABean> observer);

        void addShoppingCar(String goods_id, String key, String goods_sum, String user_id, String store_id, RxObserver<CommonBean> observer);

        void getAddCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer);

        void getCancelCollection(String user_id, String all_id, String type, String store_id, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getCommodityDetails(String user_id, String store_id, String id);

        void addShoppingCar(String goods_id, String key, String goods_sum, String user_id, String store_id);

        void getAddCollection(String user_id, String all_id, String type, String store_id);

        void getCancelCollection(String user_id, String all_id, String type, String store_id);
    }
}
