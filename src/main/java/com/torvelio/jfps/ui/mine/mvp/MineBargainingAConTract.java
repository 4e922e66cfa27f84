/*
 * Declares view, presenter and repository roles for the bargaining screen, with no methods beyond
 * the base interfaces.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface MineBargainingAConTract {
    interface View extends BaseView {
    }

    interface Preseneter extends BasePresenter {
    }

    interface Repository extends BaseModel {
    }
}
