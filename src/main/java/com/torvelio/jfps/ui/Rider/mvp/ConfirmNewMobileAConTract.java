/*
 * Defines the contract that ties a view, a presenter and a repository together for sending a code
 * and submitting a mobile-number update; the presenter forwards each call to the repository and
 * reports success back to the view.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ConfirmNewMobileAConTract {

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
