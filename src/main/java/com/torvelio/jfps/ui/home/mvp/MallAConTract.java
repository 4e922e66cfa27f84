/*
 * Defines two independent requests. getBusinessList takes a map of string parameters and
 * getIndustryClassification takes none. Each Repository method reports to an RxObserver, and each
 * result reaches the View through its own Suc callback, so one request never delivers to the
 * other's callback.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface MallAConTract {
    interface Repository extends BaseModel {
        /**
         * The map is handed on as the request parameters; the contract sets no required keys.
         */
        void getBusinessList(Map<String, String> map, RxObserver<BusinessListBean> rxObserver);

        void getIndustryClassification(RxObserver<IndustryClassificationBean> rxObserver);
    }

    interface View extends BaseView {
        void getBusinessListSuc(BusinessListBean bean);

        void getIndustryClassificationSuc(IndustryClassificationBean bean);
    }

    interface Preseneter extends BasePresenter{
        void getBusinessList(Map<String, String> map);

        void getIndustryClassification();
    }
}
