/*
 * Declares the register screen's MVP contract. The presenter's getRegister and getCode take only
 * form values, while the Repository versions add an RxObserver<CommonBean> through which results
 * flow back, and the View receives success callbacks with no payload.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RegisterAConTract {
    interface View extends BaseView {
        void getRegisterSuc();
        void getCodeSuc();
    }

    interface Repository extends BaseModel {

        void getRegister(String mobile,
                         String password,
                         String password_confirm,
                         String code,RxObserver<CommonBean> observer);


        void getCode(String mobile,RxObserver<CommonBean> observer);

    }

    interface Preseneter extends BasePresenter {
        void getRegister(String mobile,
                         String password,
                         String password_confirm,
                         String code);



        void getCode(String mobile);
    }

}
