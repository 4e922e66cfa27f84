/*
 * Declares the team-list roles. The presenter's getMyTeam takes user id, page, pagesize and type
 * as strings, the repository adds the observer, and the view receives a MineMemberFBean through a
 * method also named getMyTeam.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MineMemberFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineMemberFConTract {
    interface View extends BaseView {
        void getMyTeam(MineMemberFBean mineMemberFBean);
    }

    interface Repository extends BaseModel {
        void getMyTeam(String user_id, String page, String pagesize, String type, RxObserver<MineMemberFBean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getMyTeam(String user_id, String page, String pagesize, String type);
    }
}
