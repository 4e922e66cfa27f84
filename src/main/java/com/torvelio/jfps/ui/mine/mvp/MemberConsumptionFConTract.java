/*
 * Declares the member consumption contract: the presenter takes user_id, page, p_size and count as
 * strings, the repository also takes an RxObserver for MemberConsumptionFBean, and the view
 * receives that bean through getMemberConsumeSuc.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.MemberConsumptionFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MemberConsumptionFConTract {
    interface View extends BaseView {
        void getMemberConsumeSuc(MemberConsumptionFBean bean);
    }

    interface Preseneter extends BasePresenter {
        void getMemberConsume(String user_id, String page, String p_size, String count);
    }

    interface Repository extends BaseModel {
        void getMemberConsume(String user_id, String page, String p_size, String count, RxObserver<MemberConsumptionFBean> observer);
    }
}
