/*
 * Empty MVP contract: View, Repository and Preseneter extend the base interfaces but declare no
 * methods.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface FConTract {
    interface View extends BaseView {

    }

    interface Repository extends BaseModel {



    }

    interface Preseneter extends BasePresenter {


    }
}
