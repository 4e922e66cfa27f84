/*
 * View, presenter and repository roles for the SpellGroupDetails screen, none adding methods to
 * its base interface.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface SpellGroupDetailsAConTract {
    interface View extends BaseView{

    }

    interface Preseneter extends BasePresenter {

    }

    interface Repository extends BaseModel {
    }
}
