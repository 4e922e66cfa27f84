/*
 * Groups View, Repository and Preseneter interfaces that extend the base MVP types and add no
 * members.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface RefundAfterDetailsAConTract {
    interface View extends BaseView {

    }

    interface Repository extends BaseModel {

    }

    interface Preseneter extends BasePresenter {

    }
}
