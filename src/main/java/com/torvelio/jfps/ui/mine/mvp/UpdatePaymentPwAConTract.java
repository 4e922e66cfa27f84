/*
 * Roles for changing the payment password: the presenter takes the old password, the new one and
 * its confirmation, the repository takes those plus an observer, and the view hears only of
 * success.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface UpdatePaymentPwAConTract {
    interface View extends BaseView{
        void getUpdataZfPasswordSuc();

    }

    interface Preseneter extends BasePresenter {
        void getUpdataZfPassword(String opwd, String npwd, String confirm_password);
    }

    interface Repository extends BaseModel {


        void getUpdataZfPassword(String opwd, String npwd, String confirm_password, RxObserver<CommonBean> commonBeanRxObserver);
    }
}
