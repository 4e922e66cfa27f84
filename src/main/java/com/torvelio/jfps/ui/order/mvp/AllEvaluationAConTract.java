/*
 * Groups the MVP roles for loading one order's evaluation info. The presenter's getEvaluationInfo
 * takes an order id, the repository's version also takes an RxObserver for the bean, and the view
 * gets the loaded AllEvaluationABean through getEvaluationInfoSuc.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AllEvaluationAConTract {

    interface Repository extends BaseModel {

        void getEvaluationInfo(String order_id, RxObserver<AllEvaluationABean> observer);

    }

    interface View extends BaseView {
        void getEvaluationInfoSuc(AllEvaluationABean bean);
    }

    interface Preseneter extends BasePresenter {
        void getEvaluationInfo(String order_id);
    }
}
