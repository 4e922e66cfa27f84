/*
 * Defines a paged list request and a single item request, both keyed by user_id. getNewsList takes
 * page and pagesize as strings and getNewsDetails takes a news_id. Each result reaches the View
 * through its own Suc callback.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.NewsDetailsBean;
import com.torvelio.jfps.ui.home.bean.NoticeABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface NoticeAConTract {
    interface Repository extends BaseModel {
        /**
         * page and pagesize are strings, so a caller turns numbers into text, such as "1" and "10"
         * for the first page of ten.
         */
        void getNewsList(String user_id, String page, String pagesize, RxObserver<NoticeABean> rxObserver);

        void getNewsDetails(String user_id, String news_id, RxObserver<NewsDetailsBean> rxObserver);
    }

    interface View extends BaseView {
        void getNewsListSuc(NoticeABean bean);

        void getNewsDetailsSuc(NewsDetailsBean bean);
    }

    interface Preseneter extends BasePresenter{
        void getNewsList(String user_id, String page, String pagesize);

        void getNewsDetails(String user_id, String news_id);
    }
}
