/*
 * Declares the contract for loading a commodity's evaluations page by page. The Preseneter takes
 * the id, store, rank, page and page size as Strings, and the Repository takes the same values
 * plus an RxObserver.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.ui.commodity.bean.CommodityEvaluationFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface CommodityEvaluationFConTract {

    interface View extends BaseView {

        void getEvaluateSuc(CommodityEvaluationFBean bean);
    }

    interface Repository extends BaseModel {
        void getEvaluate(String id, String store_id, String rank, String page, String pagesize, RxObserver<CommodityEvaluationFBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getEvaluate(String id, String store_id, String rank, String page, String pagesize);
    }
}
