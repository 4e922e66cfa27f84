/*
 * Defines the home screen's three layers. The presenter takes city, longitude, latitude, page and
 * page size as strings. The repository takes the same arguments plus an RxObserver that receives
 * the HomeFBean, and the view gets that bean through getHomeSuc. The invited-friends lookup
 * follows the same pattern, keyed only by user_id, and ends in getInvitingFriendsSuc.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.InvitingFriendsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface HomeFConTract {

    interface View extends BaseView {
        void getHomeSuc(HomeFBean bean);

        void getInvitingFriendsSuc(InvitingFriendsBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getHome(String city, String longitude, String latitude, String page, String pagesize);

        void getInvitingFriends(String user_id);
    }

    interface Repository extends BaseModel {
        void getHome(String city, String longitude, String latitude, String page, String pagesize, RxObserver<HomeFBean> o);

        void getInvitingFriends(String user_id, RxObserver<InvitingFriendsBean> o);
    }
}
