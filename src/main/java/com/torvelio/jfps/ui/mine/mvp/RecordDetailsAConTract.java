/*
 * Declares the contract for fetching integral record details. The presenter and repository take a
 * String-to-String parameter map, and the view receives the resulting IntegralRecordDetailsBean.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.IntegralRecordDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

import java.util.Map;

public interface RecordDetailsAConTract {
    interface View extends BaseView {
        /**
         * The parameter is named commonBean but holds an IntegralRecordDetailsBean.
         */
        void getIntegralRecordDetailsSuc(IntegralRecordDetailsBean commonBean);
    }

    interface Repository extends BaseModel {
        void getIntegralRecordDetails(Map<String, String> map, RxObserver<IntegralRecordDetailsBean> observer);
    }

    interface Preseneter extends BasePresenter {
        void getIntegralRecordDetails(Map<String, String> map);
    }
}
