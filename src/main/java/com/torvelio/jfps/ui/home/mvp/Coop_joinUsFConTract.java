/*
 * Defines a form submission: the Preseneter's getJoinUs takes user_id, merchantname, username,
 * mobile and an image File. The Repository posts them and reports a CommonBean, and the View hears
 * of success only through getJoinUsSuc, which carries no data.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;

public interface Coop_joinUsFConTract {
    interface Repository extends BaseModel {
        void getJoinUs(String user_id, String merchantname, String username, String mobile, File img, RxObserver<CommonBean> rxObserver);
    }

    interface View extends BaseView {
        void getJoinUsSuc();
    }

    interface Preseneter extends BasePresenter{
        void getJoinUs(String user_id, String merchantname, String username, String mobile, File img);
    }
}
