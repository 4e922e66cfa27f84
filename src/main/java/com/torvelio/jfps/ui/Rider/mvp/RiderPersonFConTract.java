/*
 * Declares the contract for loading a rider's personal data. The presenter's no-argument request
 * goes to the repository with an observer, and the resulting RiderPersonFBean reaches the view
 * through getRiderPersonDataSuc.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 骑手个人信息 F 接口
 */
public interface RiderPersonFConTract {
    interface View extends BaseView {
        void getRiderPersonDataSuc(RiderPersonFBean mCommonBean);

    }

    interface Repository extends BaseModel {

        void getRiderPersonData(RxObserver<RiderPersonFBean> observer);

    }

    interface Preseneter extends BasePresenter {

        void getRiderPersonData();

    }
}
