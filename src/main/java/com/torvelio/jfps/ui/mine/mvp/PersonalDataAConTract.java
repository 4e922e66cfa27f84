/*
 * Declares the contract for updating a user's sex, birthday and avatar image. The presenter takes
 * the raw value, the repository sends it and reports through an RxObserver of CommonBean, and the
 * view gets one success callback per update.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;

public interface PersonalDataAConTract {
    interface View extends BaseView {
        void getUpdataSexSuc();
        void getUpdataBirthdaySuc();
        /**
         * Only the image callback receives the CommonBean; the sex and birthday callbacks carry no
         * data.
         */
        void getUpdataImgSuc(CommonBean commonBean);
    }

    interface Repository extends BaseModel {
        void getUpdataSex(String gender, RxObserver<CommonBean> observer);
        void getUpdataBirthday(String birthday, RxObserver<CommonBean> observer);
        void getUpdataImg(File avatar, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getUpdataSex(String gender);
        void getUpdataBirthday(String birthday);
        void getUpdataImg(File avatar);
    }
}
