/*
 * Contract for sending feedback text. The presenter takes only the content, the repository also
 * takes an observer, and the view learns of success with no data.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface FeedbackAConTract {
    interface View extends BaseView {

        void getFeedbackSuc();
    }

    interface Repository extends BaseModel {



        /**
         * The observer receives the CommonBean reply; user identity is not part of this signature.
         */
        void getFeedback(String content, RxObserver<CommonBean> observer);
    }

    interface Preseneter extends BasePresenter {


        void getFeedback(String content);

    }
}
