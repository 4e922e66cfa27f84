/*
 * Declares an empty View, Repository and Preseneter for the image and text details screen, adding
 * nothing to the base interfaces.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface ImageTextDetailsFConTract {

    interface View extends BaseView {

    }

    interface Repository extends BaseModel {

    }

    interface Preseneter extends BasePresenter {

    }
}
