/*
 * Defines one round trip keyed by user_id: the Preseneter's getAttractInvestment asks the
 * Repository, which reports to an RxObserver, and a result reaches the View as
 * getAttractInvestmentSuc.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.Coop_attractInvestmentFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface Coop_attractInvestmentFConTract {
    interface Repository extends BaseModel {
        void getAttractInvestment(String user_id, RxObserver<Coop_attractInvestmentFBean> rxObserver);
    }

    interface View extends BaseView {
        void getAttractInvestmentSuc(Coop_attractInvestmentFBean bean);
    }

    interface Preseneter extends BasePresenter{
        void getAttractInvestment(String user_id);
    }
}
