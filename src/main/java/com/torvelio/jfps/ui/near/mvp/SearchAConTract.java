/*
 * Defines a contract of four requests. The presenter exposes each request, the repository runs it
 * with an RxObserver callback, and the view receives one success callback per request.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.bean.SearchABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface SearchAConTract {
    /**
     * Success callbacks the presenter invokes; delHistorySuc takes no argument because the
     * presenter discards the deletion's CommonBean result.
     */
    interface View extends BaseView {
        void getIndustryClassificationSuc(IndustryClassificationBean bean);

        void getBusinessListSuc(BusinessListBean bean);

        void getHotSearchOrHistorySuc(SearchABean bean);

        void delHistorySuc();
    }

    /**
     * Each method takes the observer that will receive the result, so the caller decides how
     * success and errors are handled.
     */
    interface Repository extends BaseModel {
        void getIndustryClassification(RxObserver<IndustryClassificationBean> observer);

        void getBusinessList(Map<String, String> mapParam, RxObserver<BusinessListBean> observer);

        void getHotSearchOrHistory(String user_id, RxObserver<SearchABean> observer);

        void delHistory(String user_id, RxObserver<CommonBean> observer);
    }

    /**
     * Mirrors Repository without the observer parameter; implementations build the observer
     * themselves.
     */
    interface Preseneter extends BasePresenter {
        void getIndustryClassification();

        void getBusinessList(Map<String, String> mapParam);

        void getHotSearchOrHistory(String user_id);

        void delHistory(String user_id);
    }
}
