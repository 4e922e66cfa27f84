/*
 * Empty contract for the return tracking number screen, naming its view, presenter and repository
 * roles.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface ReturnTrackingNumberAConTract {
    interface View extends BaseView {}
    interface Preseneter extends BasePresenter { }
    interface Repository extends BaseModel { }
}
