/*
 * Declares the same open-city contract as SelectCityAConTract, reusing SelectCityABean as the type
 * the repository emits and the view receives.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SelectCityFConTract {

    interface View extends BaseView{
        void getOpenCitySuc(SelectCityABean selectCityFBean);

    }

    interface Repository extends BaseModel{
        void getOpenCity(RxObserver<SelectCityABean> observer);

    }

    interface Preseneter extends BasePresenter{
        void getOpenCity();
    }
}
