/*
 * Roles for changing the login password: the presenter takes the old password, the new one twice
 * and a type string, and the repository takes the same four plus an observer for the reply.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface UpdateLoginPwdAConTract {
    interface View extends BaseView{
        void getLoginPasswordSuc();

    }

    interface Preseneter extends BasePresenter {

        void getLoginPassword(String old_pwd, String new_pwd, String new_again_pwd, String type);
    }

    interface Repository extends BaseModel {

        void getLoginPassword(String old_pwd, String new_pwd, String new_again_pwd, String type, RxObserver<CommonBean> commonBeanRxObserver);
    }
}
