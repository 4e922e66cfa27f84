/*
 * Declares the login contract shared by both login fragments: a password or code login selected by
 * login_type, a code request, and a third-party login keyed by open_id and authtype, each answered
 * through a matching View callback.
 */
package com.torvelio.jfps.ui.LoginTest.mvp;

import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface LoginAConTract {
    interface View extends BaseView{
        void getLoginPwdSuc(LoginABean bean);

        void getCodeSuc();

        void thirdPartyLoginSuc(thirdPartyLoginBean bean);
    }

    interface Preseneter extends BasePresenter{
        /**
         * Callers fill either mobile_code or password and leave the other null, as the fragments
         * do with login types "2" and "1".
         */
        void getLoginPwd(String login_type,String mobile,String mobile_code,String password);

        void getCode(String mobile);

        void thirdPartyLogin(String open_id,String authtype);
    }

    interface Repository extends BaseModel{
        void getLoginPwd(String login_type,String mobile,String mobile_code,String password, RxObserver<LoginABean> rxObserver);

        void getCode(String mobile, RxObserver<CommonBean> rxObserver);

        void thirdPartyLogin(String open_id,String authtype ,RxObserver<thirdPartyLoginBean> rxObserver);
    }
}
