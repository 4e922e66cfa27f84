/*
 * Declares the forgot-password contract: the view asks for a verification code and a password
 * reset, the Preseneter forwards the same strings, and the Repository adds an RxObserver whose
 * results surface through getCodeSuc and getForgetPasswordSuc.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ForgetPwdAConTract {
    interface View extends BaseView {
        void getForgetPasswordSuc();

        void getCodeSuc();

    }

    interface Preseneter extends BasePresenter {
        void getForgetPassword(String mobile,String mobile_code,String password,String confirm_password);
        void getCode(String mobile);
    }

    interface Repository extends BaseModel {
        void getForgetPassword(String mobile,String mobile_code,String password,String confirm_password, RxObserver<CommonBean> rxObserver);
        void getCode(String mobile, RxObserver<CommonBean> rxObserver);
    }
}
