/*
 * Declares the about screen's view, presenter and repository roles. The presenter starts the
 * about-us and version requests, the repository performs them and reports through an RxObserver,
 * and the view receives each parsed bean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AboutAConTract {
    interface View extends BaseView {
        void getAboutUsSuc(AboutABean versionBean);

        void getVersionSuc(VersionBean versionBean);
    }

    interface Preseneter extends BasePresenter {
        void getAboutUs(String type);

        void getVersion();
    }

    interface Repository extends BaseModel {
        /**
         * The result arrives only through the observer, never as a return value, so callers must
         * react in its callbacks.
         */
        public void getAboutUs(String type, RxObserver<AboutABean> observer);

        public void getVersion(RxObserver<VersionBean> observer);
    }

}
