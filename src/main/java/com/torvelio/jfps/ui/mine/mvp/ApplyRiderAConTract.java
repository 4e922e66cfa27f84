/*
 * Declares the rider application screen's roles for one multipart submission of personal details
 * plus two identity card files. The view is told only that the submission succeeded.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.io.File;

public interface ApplyRiderAConTract {
    interface View extends BaseView {
        void getApplyRiderSuc();
    }

    interface Preseneter extends BasePresenter {
        /**
         * Either File may be null, and the model then leaves that image out of the upload.
         * apply_id may also be null.
         */
        void getApplyRider(String type, String apply_id, String realname, String id_number, String mobile,
                           File identity_card1, File identity_card2);
    }

    interface Repository extends BaseModel {
        void getApplyRider(String type, String apply_id, String realname, String id_number, String mobile,
                           File identity_card1, File identity_card2, RxObserver<CommonBean> observer);
    }
}
