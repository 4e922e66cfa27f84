/*
 * Declares empty view, repository and presenter roles that add nothing beyond their base
 * interfaces.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface MoneyGoAConTract {
    interface View extends BaseView {
    }

    interface Repository extends BaseModel {
    }

    interface Preseneter extends BasePresenter {

    }
}
