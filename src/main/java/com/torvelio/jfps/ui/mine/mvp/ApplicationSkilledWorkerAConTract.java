/*
 * Declares the skilled-worker application screen's roles for a single province lookup by area id.
 * The repository reports through an RxObserver, and the view receives the GetProvinceBean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ApplicationSkilledWorkerAConTract {
    interface View extends BaseView {
        void getProvince(GetProvinceBean getProvinceBean);
    }

    interface Preseneter extends BasePresenter {
        void getProvince(String area_id);
    }

    interface Repository extends BaseModel {
        /**
         * The observer is the only channel for the result or the error.
         */
        void getProvince(String area_id,RxObserver<GetProvinceBean> observer);
    }
}
