/*
 * Defines the contract for loading a paged list of rider news and removing one entry. The
 * presenter takes plain string arguments, the repository adds an RxObserver to deliver each
 * result, and the view gets one callback per successful request.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.message.bean.OrderMessageABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface OrderMessageAConTract {

    public interface View extends BaseView {
        void getRiderNewsSuc(OrderMessageABean orderMessageABean);

        /**
         * Takes no data, so the view learns only that the removal succeeded.
         */
        void getRemoveRiderNews();
    }

    public interface Preseneter extends BasePresenter {
        void getRiderNews(String page, String pagesize, String type);


        void getRemoveRiderNews(String log_id);

    }

    public interface Repository extends BaseModel {
        void getRiderNews(String page, String pagesize, String type, RxObserver<OrderMessageABean> observer);


        void getRemoveRiderNews(String log_id, RxObserver<CommonBean> observer);

    }
}
