/*
 * Declares the three-layer contract for binding a mobile number: the Preseneter takes plain
 * strings from the view, the Repository takes the same values plus an RxObserver, and results come
 * back through the View's success callbacks. BindMobileAModel and BindMobileAPresenter implement
 * the lower two layers.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface BindMobileAConTract {
    interface View extends BaseView {
        void getisRegisterMobileSuc(CommonBean bean);

        void getCodeSuc();

        void getAuthorizedLogSuc(LoginABean bean);

    }

    interface Preseneter extends BasePresenter {
        void getisRegisterMobile(String mobile);

        void getCode(String mobile);

        /**
         * The nine strings travel in this same order to the repository and on to the API service.
         */
        void getAuthorizedLog(String open_id, String mobile, String mobile_code, String password, String confirm_password, String type, String avatar, String nickname, String is_password);

    }

    interface Repository extends BaseModel {
        void getisRegisterMobile(String mobile, RxObserver<CommonBean> rxObserver);

        void getCode(String mobile, RxObserver<CommonBean> rxObserver);

        void getAuthorizedLog(String open_id, String mobile, String mobile_code, String password, String confirm_password, String type, String avatar, String nickname, String is_password, RxObserver<LoginABean> rxObserver);
    }
}
