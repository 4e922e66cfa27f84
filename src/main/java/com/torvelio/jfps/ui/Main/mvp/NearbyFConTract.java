/*
 * Defines the nearby screen contract. Area and business-list requests take their parameters as a
 * String-to-String map. Industry classification takes no arguments. Each repository method reports
 * to an RxObserver typed to its bean, and the view has one success callback per request.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.AreaBean;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface NearbyFConTract {

    interface View extends BaseView {
        void getAreaSuc(AreaBean bean);

        void getIndustryClassificationSuc(IndustryClassificationBean bean);

        void getBusinessListSuc(BusinessListBean bean);
    }

    interface Preseneter extends BasePresenter {
        /**
         * The presenter does not interpret the map's contents; they go on to the model as given.
         */
        void getArea(Map<String, String> map);

        void getIndustryClassification();

        void getBusinessList(Map<String, String> map);
    }

    interface Repository extends BaseModel {
        void getArea(Map<String, String> map, RxObserver<AreaBean> o);

        void getIndustryClassification(RxObserver<IndustryClassificationBean> o);

        void getBusinessList(Map<String, String> map, RxObserver<BusinessListBean> o);
    }
}
