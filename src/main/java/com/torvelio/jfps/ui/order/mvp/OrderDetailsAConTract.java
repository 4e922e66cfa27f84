/*
 * Declares the repository, view and presenter roles for OrderDetailsA; each only extends its base
 * MVP interface.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface OrderDetailsAConTract {

    interface Repository extends BaseModel {
    }

    interface View extends BaseView {
    }

    interface Preseneter extends BasePresenter {
    }
}
