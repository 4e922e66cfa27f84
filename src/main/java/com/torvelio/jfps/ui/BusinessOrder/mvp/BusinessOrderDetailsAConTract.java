/*
 * Declares the empty repository, view and presenter interfaces that one model class and one
 * presenter class implement for a single screen.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface BusinessOrderDetailsAConTract {
    interface Repository extends BaseModel {

    }

    interface View extends BaseView {

    }

    interface Preseneter extends BasePresenter {

    }
}
