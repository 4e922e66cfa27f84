/*
 * Declares empty View, Repository and Preseneter interfaces that only extend the base MVP types
 * and add no methods.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface EvaluateListAConTract {
    interface View extends BaseView {
    }

    interface Repository extends BaseModel {
    }

    interface Preseneter extends BasePresenter {
    }
}
