/*
 * Declares the wallet screen's roles: a single wallet query with no arguments, where the
 * repository takes the observer and the view receives a generic CommonBean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineWalletAConTract {
    interface View extends BaseView {
        void getMineWallet(CommonBean commonBean);
    }

    interface Repository extends BaseModel {
        void getMineWallet(RxObserver<CommonBean> rxObserver);
    }

    interface Preseneter extends BasePresenter {
        void getMineWallet();
    }
}
