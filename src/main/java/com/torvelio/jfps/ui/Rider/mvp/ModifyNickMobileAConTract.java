/*
 * Narrow contract with a single operation: the presenter accepts a map of update fields, the
 * repository sends it and reports a CommonBean to an observer, and the view is told only that the
 * update succeeded.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface ModifyNickMobileAConTract {

    interface View extends BaseView {

        void getRiderUpdataMobileSuc();

    }

    interface Preseneter extends BasePresenter {

        void getRiderUpdataMobile(Map<String, String> map);

    }

    interface Repository extends BaseModel {

        void getRiderUpdataMobile(Map<String, String> map, RxObserver<CommonBean> observer);
    }
}
