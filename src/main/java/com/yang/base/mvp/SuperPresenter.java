package com.yang.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述：Presenter基类，持有View和Model，管理请求的订阅
 */
public class SuperPresenter<V extends BaseView, M extends BaseModel> implements BasePresenter {

    protected V mView;
    protected M mModel;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void setVM(V view, M model) {
        this.mView = view;
        this.mModel = model;
    }

    protected boolean isVMNotNull() {
        return mView != null && mModel != null;
    }

    /**
     * Keeps the request's subscription until the view goes.
     */
    protected void addRxManager(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void showDialog() {
        mView.showLoadingDialog();
    }

    protected void dismissDialog() {
        mView.dismissLoadingDialog();
    }

    protected void showErrorMsg(String msg) {
        mView.showErrorMsg(msg);
    }

    @Override
    public void detachView() {
        // Disposed requests deliver nothing more, so no callback reaches a view that is gone.
        mCompositeDisposable.clear();
        mView = null;
        mModel = null;
    }
}
