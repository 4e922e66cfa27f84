/*
 * Declares empty view, presenter and repository contracts for the main screen on top of the base
 * MVP interfaces.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface MainAConTract {

    interface View extends BaseView {
        
    }

    interface Preseneter extends BasePresenter {
        
    }

    interface Repository extends BaseModel {
        
    }
}
