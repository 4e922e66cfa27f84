/*
 * Builds and sends the network requests for a multi-field business application form, and fetches
 * the classification and region lists that the form uses. Each method gets an Observable from
 * Api.getInstance().mApiService, passes it through RxResult.handleResult() and subscribes the
 * caller's RxObserver. Results and errors therefore reach the observer's callbacks, not a return
 * value. The two submit methods build a multipart form from text fields plus the current user id
 * taken from UserBiz. They then attach the image files as file parts.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyStoreStepOneAModel implements ApplyStoreStepOneAConTract.Repository {


    /**
     * Takes no parameters; the classification list reaches the observer only after handleResult
     * has processed the reply.
     */
    @Override
    public void getIndustryClassification(RxObserver<IndustryClassificationBean> observer) {

        Api.getInstance().mApiService.getIndustryClassification().compose(RxResult.<IndustryClassificationBean>handleResult()).subscribe(observer);
    }

    @Override
    public void getProvince(String area_id, RxObserver<GetProvinceBean> observer) {
        // area_id is handed straight to the endpoint, with no null or empty check here.
        Api.getInstance().mApiService.getProvince(area_id).compose(RxResult.<GetProvinceBean>handleResult()).subscribe(observer);
    }

    @Override
    public void getApplyBusiness(String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license, RxObserver<CommonBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM sets the body's content type to multipart/form-data, so each part below is sent as
        // a named form field.
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("classification_id", classification_id);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("province_id", province_id);
        builder.addFormDataPart("city_id", city_id);
        builder.addFormDataPart("area_id", area_id);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("delivery_type", delivery_type);
        builder.addFormDataPart("is_offline_pay", is_offline_pay);
        builder.addFormDataPart("contacts", contacts);
        builder.addFormDataPart("contact_number", contact_number);
        // The user id is read from UserBiz at call time, so the caller never supplies it.
        builder.addFormDataPart("user_id", UserBiz.getUserId());

        // Parts are named by index: a list of two files yields identity_card0 and identity_card1,
        // and an empty list adds none. A null list throws NullPointerException at size() before
        // any request is sent.
        for (int i = 0; i < identity_card.size(); i++) {
            // The part's filename is File.getName(), the last path segment only.
            builder.addFormDataPart("identity_card" + i, identity_card.get(i).getName(), RequestBody.create(MultipartBody.FORM, identity_card.get(i)));
        }
        // On this path business_license is required: getName() is called on it directly, so null
        // throws NullPointerException here.
        builder.addFormDataPart("business_license", business_license.getName(), RequestBody.create(MultipartBody.FORM, business_license));
        // other_license is optional; when null the part is left out entirely.
        if (other_license != null){

            builder.addFormDataPart("other_license", other_license.getName(), RequestBody.create(MultipartBody.FORM, other_license));
        }

        Api.getInstance().mApiService.getApplyBusiness(builder.build()).compose(RxResult.<CommonBean>handleResult()).subscribe(observer);
    }

    /**
     * The update variant adds the record id and img_delete_ids to the same fields, and unlike the
     * create path it lets business_license be null.
     */
    @Override
    public void getUpdataApplyBusiness(String id, String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license,String img_delete_ids,RxObserver<CommonBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("classification_id", classification_id);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("province_id", province_id);
        builder.addFormDataPart("city_id", city_id);
        builder.addFormDataPart("area_id", area_id);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("delivery_type", delivery_type);
        builder.addFormDataPart("is_offline_pay", is_offline_pay);
        builder.addFormDataPart("contacts", contacts);
        builder.addFormDataPart("contact_number", contact_number);
        builder.addFormDataPart("user_id", UserBiz.getUserId());
        // 要删除的图片id
        builder.addFormDataPart("img_delete_ids", img_delete_ids);
        // Indexed naming matches the create path, so identity_card0, identity_card1 and so on are
        // sent for each new file.
        for (int i = 0; i < identity_card.size(); i++) {
            builder.addFormDataPart("identity_card" + i, identity_card.get(i).getName(), RequestBody.create(MultipartBody.FORM, identity_card.get(i)));
        }
        // A null business_license skips the part, whereas getApplyBusiness would throw.
        if (business_license != null) {
            builder.addFormDataPart("business_license", business_license.getName(), RequestBody.create(MultipartBody.FORM, business_license));
        }
        if (other_license != null) {

            builder.addFormDataPart("other_license", other_license.getName(), RequestBody.create(MultipartBody.FORM, other_license));
        }


        Api.getInstance().mApiService.getUpdataApplyBusiness(builder.build()).compose(RxResult.<CommonBean>handleResult()).subscribe(observer);

    }
}
