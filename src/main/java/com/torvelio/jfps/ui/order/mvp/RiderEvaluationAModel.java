/*
 * Builds a multipart form from the evaluation fields, the current user's id and any picture files,
 * and posts it through the shared Api service. The request is subscribed right away, and the reply
 * goes through RxResult.handleResult() before reaching the supplied observer.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RiderEvaluationAModel implements RiderEvaluationAConTract.Repository {
    @Override
    public void getEvaluation(String type, String order_id, String rec_id, String content, String score, List<File> pics1, RxObserver<CommonBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("order_id", order_id);
        // rec_id and content are left out of the form when null, while type, order_id and score
        // are always added.
        if (rec_id != null)
            builder.addFormDataPart("rec_id",rec_id);
        if (content != null)
            builder.addFormDataPart("content",content);
        builder.addFormDataPart("score",score);
        builder.addFormDataPart("user_id", UserBiz.getUserId());
        if (pics1 != null)
            for (int i = 0; i < pics1.size(); i++) {
                builder.addFormDataPart("identity_card" + i, pics1.get(i).getName(), RequestBody.create(MultipartBody.FORM, pics1.get(i)));
            }
        // The request starts here, so the observer's callbacks fire for this call without any
        // further step.
        Api.getInstance().mApiService.getEvaluation(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }
}
