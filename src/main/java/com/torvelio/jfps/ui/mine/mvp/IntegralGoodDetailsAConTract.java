/*
 * Contract for loading one item's details: the presenter and repository both take user_id and
 * item_id, and the view receives the details bean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralGoodDetailsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface IntegralGoodDetailsAConTract {
    interface View extends BaseView {

        /**
         * Called with the details bean once the request succeeds.
         */
        void getIntegralGoodsDetailsSuc(IntegralGoodDetailsABean integralGoodDetailsABean);
    }

    /**
     * Unlike the other models in this package, this repository takes user_id as a parameter
     * instead of reading UserBiz.
     */
    interface Repository extends BaseModel {

        /**
         * 积分好物详情
         */
        void getIntegralGoodsDetails(String user_id, String item_id, RxObserver<IntegralGoodDetailsABean> observer);


    }

    interface Preseneter extends BasePresenter {


        /**
         * 积分好物详情
         */
        void getIntegralGoodsDetails(String user_id, String item_id);
    }
}
