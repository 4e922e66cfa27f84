/*
 * Groups View, Preseneter and Repository interfaces for one screen; each only extends its base
 * type and adds no methods.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface BusinessCenterAConTract {

    interface View extends BaseView{

    }

    interface Preseneter extends BasePresenter {

    }

    interface Repository extends BaseModel {

    }
}
