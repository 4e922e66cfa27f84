/*
 * Declares the View, Preseneter and Repository layers of the store application. These cover
 * industry category and region lookups, submitting a new application, and updating an existing
 * one. Each Preseneter method has a Repository twin with the same parameters plus an RxObserver
 * for its result, which is a CommonBean for both submissions. The View has one callback for each
 * operation's success or result.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;
import java.util.List;

/**
 * Contract for the store application (steps one and two): industry and region lookups, then the
 * application itself or its update.
 */
public interface ApplyStoreStepOneAConTract {
    interface View extends BaseView {
        void getIndustryClassificationSuc(IndustryClassificationBean bean);

        void getProvince(GetProvinceBean bean);

        void getApplyBusinessSuc();

        void getUpdataApplyBusinessSuc();
    }

    interface Preseneter extends BasePresenter {
        void getIndustryClassification();

        void getProvince(String area_id);

        /**
         * Text fields go as strings. The identity card photos go as a list of files, and the
         * business and other licences as single files.
         */
        void getApplyBusiness(String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license);

        /**
         * Takes the same fields as getApplyBusiness, with the id of the application being changed
         * first and img_delete_ids last.
         */
        void getUpdataApplyBusiness(String id, String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license, String img_delete_ids);
    }

    interface Repository extends BaseModel {
        void getIndustryClassification(RxObserver<IndustryClassificationBean> observer);

        void getProvince(String area_id, RxObserver<GetProvinceBean> observer);

        /**
         * The parameter order must match the presenter's. Arguments are positional and most fields
         * are Strings, so a swapped pair compiles without error.
         */
        void getApplyBusiness(String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license, RxObserver<CommonBean> observer);

        /**
         * The update result arrives as a CommonBean on the observer, just as for a new
         * application.
         */
        void getUpdataApplyBusiness(String id, String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license, String img_delete_ids, RxObserver<CommonBean> observer);
    }
}
