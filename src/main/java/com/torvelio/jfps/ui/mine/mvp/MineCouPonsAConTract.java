/*
 * Declares the coupon screen's view, repository and presenter roles. The presenter's getMyCoupon
 * takes a user id and a status, the repository adds the observer, and the view receives a
 * MineCouPonsABean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineCouPonsABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineCouPonsAConTract {
    interface View extends BaseView {
        void getMyCouponSuc(MineCouPonsABean mineCouPonsABean);
    }

    interface Repository extends BaseModel {
        void getMyCoupon(String user_id,String status, RxObserver<MineCouPonsABean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getMyCoupon(String user_id,String status);
    }
}
