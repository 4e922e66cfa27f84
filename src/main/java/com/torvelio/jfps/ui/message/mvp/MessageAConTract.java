/*
 * Groups three empty MVP role interfaces (view, presenter, repository) that add nothing to the
 * base view, presenter and model types.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

public interface MessageAConTract {

    public interface View extends BaseView {

    }

    public interface Preseneter extends BasePresenter {

    }

    public interface Repository extends BaseModel {

    }
}
