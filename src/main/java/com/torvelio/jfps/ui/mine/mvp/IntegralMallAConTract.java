/*
 * Declares the three roles for the integral mall screen: the presenter takes user_id, page and
 * p_size as strings, the repository also takes an RxObserver for the IntegralMallABean result, and
 * the view receives that bean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralMallABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface IntegralMallAConTract {
    interface View extends BaseView {
        void getIntegralSuc(IntegralMallABean bean);
    }

    interface Preseneter extends BasePresenter {
        void getIntegral(String user_id, String page, String p_size);
    }

    interface Repository extends BaseModel {
        void getIntegral(String user_id, String page, String p_size, RxObserver<IntegralMallABean> observer);
    }
}
