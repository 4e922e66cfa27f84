/*
 * Contract for uploading an avatar image file: the presenter takes a File, the repository sends it
 * and reports a CommonBean, and the view receives that bean on success.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;

public interface RiderPersonDataAConTract {

    interface View extends BaseView {

        void getUpdataHeadimgSuc(CommonBean bean);


    }

    interface Preseneter extends BasePresenter {

        void getUpdataHeadimg(File avatar);


    }

    interface Repository extends BaseModel {

        void getUpdataHeadimg(File avatar, RxObserver<CommonBean> observer);

    }
}
