/*
 * Declares the contract for fetching one page of order messages. The presenter takes a user, page,
 * page size and type as strings, the repository runs the request for an RxObserver, and the view
 * receives the resulting bean.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.OrderMessageFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface OrderMessageFConTract {

    interface View extends BaseView{
        void getOrderMessageSuc(OrderMessageFBean orderMessageFBean);
    }

    interface Repository extends BaseModel{
        void getOrderMessage(String user_id, String page, String pagesize, String type, RxObserver<OrderMessageFBean> observer);
    }

    interface Preseneter extends BasePresenter{
        void getOrderMessage(String user_id, String page, String pagesize, String type);

    }
}
