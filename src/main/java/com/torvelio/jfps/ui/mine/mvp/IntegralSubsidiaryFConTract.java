/*
 * Declares the contract for the paged integral detail list: the presenter takes user_id, page and
 * p_size, the repository also takes an RxObserver for IntegralSubsidiaryFBean, and the view
 * receives that bean through getIntegralDetailSuc.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface IntegralSubsidiaryFConTract {
    interface View extends BaseView {
        void getIntegralDetailSuc(IntegralSubsidiaryFBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getIntegralDetail(String user_id, String page, String p_size);
    }

    interface Repository extends BaseModel {
        void getIntegralDetail(String user_id, String page, String p_size, RxObserver<IntegralSubsidiaryFBean> observer);
    }
}
