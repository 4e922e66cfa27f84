/*
 * Contract for a withdrawal request carrying bank_card_id, pwd, money and type, all as strings;
 * the view is notified only of success, with no payload.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface PutForwardAConTract {

    interface View extends BaseView {
        void getwithdrawalSuc();

    }

    interface Preseneter extends BasePresenter {
        void getwithdrawal(String bank_card_id,String pwd,String money,String type);

    }

    interface Repository extends BaseModel {
        void getwithdrawal(String bank_card_id,String pwd,String money,String type, RxObserver<CommonBean> observer);
    }
}
