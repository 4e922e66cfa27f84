/*
 * Contract for a paged evaluation list: the presenter takes status, page and pageSize as strings,
 * the repository returns a RiderEvaluationABean to an observer, and the view receives that bean.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.RiderEvaluationABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RiderEvaluationAConTract {

    interface View extends BaseView {
        void getRiderEvaluationSuc(RiderEvaluationABean bean);

    }

    interface Preseneter extends BasePresenter {
        void getRiderEvaluation(String status, String page,String pageSize);

    }

    interface Repository extends BaseModel {
        void getRiderEvaluation(String status, String page,String pageSize,RxObserver<RiderEvaluationABean> observer);
    }
}
