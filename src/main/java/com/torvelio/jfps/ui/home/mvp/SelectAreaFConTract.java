/*
 * Declares view, repository and presenter interfaces that add no methods to their base MVP
 * interfaces.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface SelectAreaFConTract {

    interface View extends BaseView{

    }

    interface Repository extends BaseModel{

    }

    interface Preseneter extends BasePresenter{

    }
}
