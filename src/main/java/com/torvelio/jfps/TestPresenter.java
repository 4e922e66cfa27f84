/*
 * Presenter joining TestContract.View to a TestModel. getWelfare asks the model for a page through
 * an RxObserver, which shows a dialog on subscribe, then dismisses it and either passes the
 * results to the view or shows the error message.
 */
package com.torvelio.jfps;

import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class TestPresenter extends SuperPresenter<TestContract.View, TestModel> implements TestContract.Presenter {

    public TestPresenter(TestContract.View view) {
        setVM(view, new TestModel());
    }

    @Override
    public void getWelfare(String page, String pagesize) {
        // The request is made only when isVMNotNull() returns true; otherwise the call does
        // nothing and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getWelfare(page, pagesize, new RxObserver<WelfareBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(WelfareBean result) {
                    dismissDialog();
                    mView.getWelfareSucc(result.getResults());
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });

        }
    }
}
