/*
 * Defines the profile screen contract with four requests. Personal data, apply status and rider
 * status carry no user id at the presenter or repository level. Only getSign receives an explicit
 * user_id. Each repository method delivers its bean to an RxObserver, and each view callback takes
 * the matching bean.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.mine.bean.PersonalDataABean;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineFConTract {

    interface View extends BaseView {
        void getPersonalDataSuc(PersonalDataABean bean);

        /**
         * The apply-status result arrives as a UserDataBean, not as a status-specific type.
         */
        void getApplyStatusSuc(UserDataBean bean);

        void getApplyRiderStatusSuc(RiderStatusBean bean);

        void getSignSuc(SignBean signBean);
    }

    interface Preseneter extends BasePresenter {
        void getPersonalData();

        void getApplyStatus();

        void getApplyRiderStatus();

        void getSign(String user_id);
    }

    interface Repository extends BaseModel {
        void getPersonalData(RxObserver<PersonalDataABean> o);

        void getApplyStatus(RxObserver<UserDataBean> o);

        void getApplyRiderStatus(RxObserver<RiderStatusBean> o);

        void getSign(String user_id, RxObserver<SignBean> o);
    }
}
