/*
 * Contract for loading the news center: the presenter's request takes no arguments, the repository
 * reports a NewsCenterFBean to an observer, and the view receives that bean on success.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Rider.bean.NewsCenterFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface NewsCenterFConTract {

    interface View extends BaseView {
        void getRiderNewsCenterSuc(NewsCenterFBean bean);

    }

    interface Preseneter extends BasePresenter {
        void getRiderNewsCenter();

    }

    interface Repository extends BaseModel {
        void getRiderNewsCenter( RxObserver<NewsCenterFBean> observer);
    }
}
