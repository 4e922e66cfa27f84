/*
 * Declares the balance-detail screen's roles: two paged queries, rider and person, that share the
 * MineDetailedABean result and a single view callback, getRiderBalanceInfoSuc.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineDetailedABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineDetailedAConTract {
    interface View extends BaseView {
        void getRiderBalanceInfoSuc(MineDetailedABean mineDetailedABean);
    }

    interface Repository extends BaseModel {
        /**
         * page and pagesize travel as strings, and the user id is not a parameter, so the
         * repository must supply it.
         */
        void getRiderBalanceInfo(String page, String pagesize, RxObserver<MineDetailedABean> rxObserver);

        void getPersonBalanceInfo(String page, String pagesize,RxObserver<MineDetailedABean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getRiderBalanceInfo(String page, String pagesize);

        void getPersonBalanceInfo(String page, String pagesize);
    }
}
