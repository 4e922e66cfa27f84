/*
 * Builds a multipart form from four text fields and an optional image, posts it with postJoinUs on
 * the shared Api service and sends the response through RxResult.handleResult to the caller's
 * observer.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Coop_joinUsFModel implements Coop_joinUsFConTract.Repository {

    @Override
    public void getJoinUs(String user_id, String merchantname, String username, String mobile, File img, RxObserver<CommonBean> rxObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // MultipartBody.FORM is multipart/form-data; the file part below reuses it as its own
        // media type.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id", user_id);
        builder.addFormDataPart("merchantname", merchantname);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("mobile", mobile);

        // With img null only the four text parts are sent; a non-null file goes under the field
        // img, named by its file name, such as shop.jpg.
        if (img != null) {
            builder.addFormDataPart("img", img.getName(), RequestBody.create(MultipartBody.FORM, img));
        }

        Api.getInstance().mApiService.postJoinUs(builder.build())
            .compose(RxResult.handleResult())
            .subscribe(rxObserver);
    }
}
