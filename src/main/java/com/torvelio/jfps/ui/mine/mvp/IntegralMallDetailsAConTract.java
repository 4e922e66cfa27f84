/*
 * Declares the sign contract: the presenter takes only user_id, the repository also takes an
 * RxObserver typed to SignBean, and the view receives that bean in getSignSuc.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface IntegralMallDetailsAConTract {
    interface View extends BaseView {
        void getSignSuc(SignBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getSign(String user_id);
    }

    interface Repository extends BaseModel {
        void getSign(String user_id, RxObserver<SignBean> observer);
    }
}
