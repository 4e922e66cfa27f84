/*
 * Builds a multipart form holding user_id and the avatar file, then sends it through the Api
 * service with RxResult.handleResult() applied and the observer subscribed.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RiderPersonDataAModel implements RiderPersonDataAConTract.Repository {

    @Override
    public void getUpdataHeadimg(File avatar, RxObserver<CommonBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id", UserBiz.getUserId())
                .addFormDataPart("avatar", avatar.getName(), RequestBody.create(MultipartBody.FORM, avatar));
        Api.getInstance().mApiService.getUpdataHeadimg(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
