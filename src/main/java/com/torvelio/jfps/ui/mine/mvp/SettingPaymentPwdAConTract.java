/*
 * Groups the view, presenter and repository roles for setting a payment password; the presenter
 * takes the two entered strings and the repository takes them plus an observer for the reply.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SettingPaymentPwdAConTract {
    interface View extends BaseView{
        void getZfPasswordSuc();

    }

    interface Preseneter extends BasePresenter {

        void getZfPassword(String pwd, String confirm_password);
    }

    interface Repository extends BaseModel {

        void getZfPassword(String pwd, String confirm_password, RxObserver<CommonBean> commonBeanRxObserver);
    }
}
