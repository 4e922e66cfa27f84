/*
 * Declares a two-step contract. First a code is requested for a mobile number. Then the mobile,
 * password, confirm_password and code are submitted to getForgetZfPassword, with each step
 * reporting success to the view separately.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface RetrievePaymentAConTract {
    /**
     * Neither success callback receives data, so the CommonBean results stop at the presenter.
     */
    interface View extends BaseView {
        void getCodeSuc();
        void getForgetZfPasswordSuc();
    }

    interface Repository extends BaseModel {
        void getCode(String mobile, RxObserver<CommonBean> observer);
        void getForgetZfPassword(String mobile,String password,String confirm_password,String code,
                                 RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getCode(String mobile);
        void getForgetZfPassword(String mobile,String password,String confirm_password,String code);
    }
}
