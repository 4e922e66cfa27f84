/*
 * Declares the recharge screen's roles: loading the list of recharge options, and placing a
 * recharge for a price and zftype, which yields a PayOrderBean from the commodity package.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.MineRechargeABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineRechargeAConTract {
    interface View extends BaseView {
        void getRechargeList(MineRechargeABean mineRechargeABean);

        void getRechargeMoneySuc(PayOrderBean payOrderBean);
    }

    interface Repository extends BaseModel {
        void getRechargeList(RxObserver<MineRechargeABean> rxObserver);

        /**
         * Only price and zftype come from the caller; the user id is left to the repository.
         */
        void getRechargeMoney(String price, String zftype, RxObserver<PayOrderBean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getRechargeList();

        void getRechargeMoney(String price, String zftype);
    }
}
