/*
 * Declares the contract for fetching a page of system messages. The presenter takes a user, page,
 * page size and type as strings, the repository runs the request for an RxObserver, and the view
 * gets the resulting bean.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.SystemMessageFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface SystemMessageFConTract {

    interface View extends BaseView{
        void getSystemMessageSuc(SystemMessageFBean systemMessageFBean);
    }

    interface Repository extends BaseModel{
        void getSystemMessage(String user_id, String page, String pagesize, String type, RxObserver<SystemMessageFBean> observer);
    }

    interface Preseneter extends BasePresenter{
        void getSystemMessage(String user_id, String page, String pagesize, String type);

    }
}
