/*
 * Declares the view and presenter roles for the main screen. The view adds nothing to BaseView,
 * and the presenter offers login, OA login, avatar upload and file upload.
 */
package com.torvelio.jfps.ui.templateMain.contract;

import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

import java.io.File;

public interface MainContract {
        
    interface View extends BaseView {
        
    }

    interface Presenter extends BasePresenter {
        void login(String mobile, String password);

        void oaLogin(String account, String pwd);

        void uploadAvatar(File headFile);

        void fileUpload(File headFile);
    }

}
