/*
 * Declares the Repository, View and Preseneter roles for FlashSaleA, none adding any method to
 * BaseModel, BaseView or BasePresenter.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface FlashSaleAConTract {
    interface Repository extends BaseModel {}

    interface View extends BaseView {}

    interface Preseneter extends BasePresenter{}
}
