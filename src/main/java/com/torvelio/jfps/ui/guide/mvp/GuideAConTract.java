/*
 * Groups the guide screen's view, repository and presenter interfaces; each extends its base MVP
 * type and adds no methods.
 */
package com.torvelio.jfps.ui.guide.mvp;

import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

/**
 * function:新版引导页 的契约类
 */
public interface GuideAConTract {

    interface View extends BaseView {

    }

    interface Repository extends BaseModel {

    }

    interface Preseneter extends BasePresenter {

    }

}
