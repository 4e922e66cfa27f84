/*
 * Contract for submitting an evaluation, with optional text and a list of picture files.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;
import java.util.List;

public interface RiderEvaluationAConTract {
    interface View extends BaseView {
        void getEvaluationSuc();
    }

    interface Preseneter extends BasePresenter {
        /**
         * The view reports success through getEvaluationSuc and gets nothing back from the reply.
         */
        void getEvaluation(String type, String order_id, String rec_id, String content, String score, List<File> pics1);
    }

    interface Repository extends BaseModel {
        /**
         * The repository variant takes the observer as well, so the presenter decides how results
         * reach the view.
         */
        void getEvaluation(String type, String order_id, String rec_id, String content, String score, List<File> pics1, RxObserver<CommonBean> observer);
    }
}
