/*
 * Declares the MVP contract: a presenter that requests welfare data by page and page size, and a
 * view that receives the resulting list.
 */
package com.torvelio.jfps;

import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface TestContract {

    interface Presenter extends BasePresenter {
        void getWelfare(String page, String pagesize);
    }

    interface View extends BaseView {
        void getWelfareSucc(List<WelfareBean.ResultsBean> results);
    }
}
