/*
 * Turns each repository call into an Api service request, composes it with RxResult.handleResult()
 * and subscribes the caller's observer. Results and errors therefore reach only whoever built that
 * observer.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.InvitingFriendsBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class HomeFModel implements HomeFConTract.Repository {
    @Override
    public void getHome(String city, String longitude, String latitude, String page, String pagesize, RxObserver<HomeFBean> o) {
        // Nothing is returned. Subscribing starts the request, and RxJava hands the observer its
        // Disposable through onSubscribe.
        Api.getInstance().mApiService
                .getHomeData(city, longitude, latitude, page, pagesize)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }

    @Override
    public void getInvitingFriends(String user_id, RxObserver<InvitingFriendsBean> o) {
        Api.getInstance().mApiService
                .getInvitingFriends(user_id)
                .compose(RxResult.handleResult())
                .subscribe(o);
    }
}
