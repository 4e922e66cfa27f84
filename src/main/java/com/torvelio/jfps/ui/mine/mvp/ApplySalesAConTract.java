/*
 * Declares empty view, presenter and repository roles for the sales application screen.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface ApplySalesAConTract {
    interface View extends BaseView {
    }

    interface Preseneter extends BasePresenter {
    }

    interface Repository extends BaseModel {
    }
}
