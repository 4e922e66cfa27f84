package com.yang.base.mvp;

/**
 * 描述：Presenter层基类接口
 */
public interface BasePresenter {

    /**
     * Called by the base screens when their view is destroyed: drops the view and model and
     * disposes the requests still running.
     */
    void detachView();
}
