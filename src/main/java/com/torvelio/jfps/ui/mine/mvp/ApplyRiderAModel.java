/*
 * Builds a multipart form for a rider application and posts it through the shared Api service. The
 * text fields always go, apply_id and each identity card file go only when not null, and the
 * current user id from UserBiz is added to every request.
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

public class ApplyRiderAModel implements ApplyRiderAConTract.Repository {
    @Override
    public void getApplyRider(String type, String apply_id, String realname, String id_number, String mobile, File identity_card1, File identity_card2, RxObserver<CommonBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Setting the FORM type makes the body multipart/form-data, so text fields and files
        // travel as separate parts of one request.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("realname",realname);
        builder.addFormDataPart("id_number",id_number);
        builder.addFormDataPart("mobile",mobile);
        builder.addFormDataPart("type",type);
        // With apply_id null, the part is left out rather than sent empty. For example, a call
        // with apply_id null and both files present sends seven parts.
        if (apply_id!=null)
            builder.addFormDataPart("apply_id",apply_id);
        // The user id always comes from UserBiz, not from the caller.
        builder.addFormDataPart("user_id", UserBiz.getUserId());
        if (identity_card1!=null)
            builder.addFormDataPart("identity_card1", identity_card1.getName(),
                    RequestBody.create(MultipartBody.FORM,identity_card1));
        if (identity_card2!=null)
            builder.addFormDataPart("identity_card2", identity_card2.getName(),
                    RequestBody.create(MultipartBody.FORM,identity_card2));
        // The finished body is built once and handed to the service in a single call, with the
        // response passing through RxResult.handleResult() to the observer.
        Api.getInstance().mApiService.getApplyRider(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }
}
