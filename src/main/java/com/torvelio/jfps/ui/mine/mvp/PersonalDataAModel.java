/*
 * Sends profile updates through the Api service, adding the current user id from UserBiz to each
 * one. Every result stream passes through RxResult.handleResult() before the caller's observer is
 * subscribed, so errors and results reach that observer.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataAModel implements PersonalDataAConTract.Repository {
    @Override
    public void getUpdataSex(String gender, RxObserver<CommonBean> observer) {
        // The gender string is passed as given, with no check or mapping, followed by the user id.
        Api.getInstance().mApiService.getSex(gender, UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getUpdataBirthday(String birthday, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService.getUpdataBirthday(birthday, UserBiz.getUserId()).compose(RxResult.handleResult()).subscribe(observer);
    }

    @Override
    public void getUpdataImg(File avatar, RxObserver<CommonBean> observer) {
        // The avatar is sent as a multipart form with a user_id text part and an avatar file part
        // named after the file. The avatar must not be null, because getName() is called on it
        // directly.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id", UserBiz.getUserId());
        builder.addFormDataPart("avatar", avatar.getName(),
                RequestBody.create(MultipartBody.FORM, avatar));
        Api.getInstance().mApiService.getUpdataImg(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
