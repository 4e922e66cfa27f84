/*
 * Fetches one page of the team list, passing all four caller values to the API service unchanged
 * and handing the result to the supplied observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.MineMemberFBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

public class MineMemberFModel implements MineMemberFConTract.Repository {
    @Override
    public void getMyTeam(String user_id, String page, String pagesize, String type, RxObserver<MineMemberFBean> rxObserver) {
        Api.getInstance().mApiService.getMyTeam(user_id,page,pagesize,type).compose(RxResult.handleResult()).subscribe(rxObserver);
    }


}
