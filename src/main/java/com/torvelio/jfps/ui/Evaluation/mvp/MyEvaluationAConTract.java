/*
 * Groups the three roles of the evaluation-list screen: the view receives a fetched
 * EvaluateListABean, the presenter takes the type and paging strings, and the repository runs the
 * fetch and reports back through an RxObserver.
 */
package com.torvelio.jfps.ui.Evaluation.mvp;

import com.torvelio.jfps.ui.near.bean.EvaluateListABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MyEvaluationAConTract {
    interface View extends BaseView {
        void getAllEvaluationSuc(EvaluateListABean bean);
    }

    interface Preseneter extends BasePresenter {
        void getAllEvaluation(String type, String page, String pagesize);
    }

    interface Repository extends BaseModel {
        void getAllEvaluation(String type, String page, String pagesize, RxObserver<EvaluateListABean> rxObserver);
    }
}
