/*
 * Declares the collection screen contract with two calls: fetching collections for a type string,
 * delivered to the view as a MineCollectionABean through getMineCollect, and cancelling one
 * collection by collect_id, whose CommonBean reply the view never sees.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineCollectionABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineCollectionAConTract {
    interface View extends BaseView {
        void getMineCollect(MineCollectionABean bean);

        void getMineCollectCancelSuc();
    }

    interface Preseneter extends BasePresenter {
        void getMineCollect(String type);

        void getMineCollectCancel(String collect_id);
    }

    interface Repository extends BaseModel {
        void getMineCollect(String type, RxObserver<MineCollectionABean> observer);

        void getMineCollectCancel(String collect_id, RxObserver<CommonBean> observer);
    }
}
