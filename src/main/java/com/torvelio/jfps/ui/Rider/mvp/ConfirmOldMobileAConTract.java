/*
 * Defines the view, presenter and repository roles for confirming the existing mobile number:
 * requesting a code for a given number and submitting an update map, with results delivered to the
 * view as success callbacks that take no arguments.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ConfirmOldMobileAConTract {

    interface View extends BaseView {
        void getCodeSuc();

        void getRiderUpdataMobileSuc();

    }

    interface Preseneter extends BasePresenter {
        void getCode(String mobile);

        void getRiderUpdataMobile(Map<String, String> map);

    }

    interface Repository extends BaseModel {
        void getCode(String mobile, RxObserver<CommonBean> observer);

        void getRiderUpdataMobile(Map<String, String> map, RxObserver<CommonBean> observer);
    }
}
