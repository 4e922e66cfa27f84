/*
 * Declares the nickname-change roles. The presenter takes the new nick_name, the repository adds
 * the observer, and the view hears of success through getNicknameSuc, which takes no arguments.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ModifyNicknameActivityAConTract {
    interface View extends BaseView {
        void getNicknameSuc();
    }

    interface Repository extends BaseModel {
        void getNickname(String nick_name, RxObserver<CommonBean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getNickname(String nick_name);
    }
}
