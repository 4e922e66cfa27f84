/*
 * Declares a one-call contract. The presenter's getOpenCity takes no arguments, the repository
 * performs it for an RxObserver of SelectCityABean, and the view receives the bean.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SelectCityAConTract {

    interface View extends BaseView{
        void getOpenCitySuc(SelectCityABean selectCityABean);
    }

    interface Repository extends BaseModel{
        void getOpenCity(RxObserver<SelectCityABean> observer);
    }

    interface Preseneter extends BasePresenter{
        void getOpenCity();
    }
}
