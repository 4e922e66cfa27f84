/*
 * Declares the contract for loading an integral record list. The query is a String-to-String map
 * passed down from presenter to repository, and the view receives an IntegralRecordBean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralRecordBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface RecordFConTract {
    interface View extends BaseView {
        void getIntegralRecordSuc(IntegralRecordBean commonBean);
    }

    interface Repository extends BaseModel {
        void getIntegralRecord(Map<String,String> map, RxObserver<IntegralRecordBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getIntegralRecord(Map<String,String> map);
    }
}
