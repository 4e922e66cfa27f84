/*
 * Fetches one page of evaluations through the shared Api service, runs the response through
 * RxResult.handleResult and subscribes the given observer.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.commodity.bean.CommodityEvaluationFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class CommodityEvaluationFModel implements CommodityEvaluationFConTract.Repository {

    @Override
    public void getEvaluate(String id, String store_id, String rank, String page, String pagesize, RxObserver<CommodityEvaluationFBean> observer) {
        // The service method is named getGoodsEvaluate rather than getEvaluate, and the arguments
        // pass through in order.
        Api.getInstance().mApiService
                .getGoodsEvaluate(id, store_id, rank, page, pagesize)
                .compose(RxResult.<CommodityEvaluationFBean>handleResult())
                .subscribe(observer);
    }
}
