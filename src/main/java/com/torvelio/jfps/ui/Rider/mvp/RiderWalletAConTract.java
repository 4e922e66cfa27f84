/*
 * Declares the contract for fetching a rider's balance. The presenter's request goes to the
 * repository with a CommonBean observer, and the result returns to the view through
 * getRiderBalanceSuc.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 骑手钱包 A 接口
 */
public interface RiderWalletAConTract {
    interface View extends BaseView {
        void getRiderBalanceSuc(CommonBean mCommonBean);
    }

    interface Repository extends BaseModel {
        void getRiderBalance(RxObserver<CommonBean > observer);


    }

    interface Preseneter extends BasePresenter {
        void getRiderBalance();

    }
}
