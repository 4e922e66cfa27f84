/*
 * Declares view, presenter and repository contracts that only extend the base MVP interfaces and
 * add no methods.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface FConTract {

    interface View extends BaseView {
        
    }

    interface Preseneter extends BasePresenter {
        
    }

    interface Repository extends BaseModel {
        
    }
}
