/*
 * Drives the list and details requests through NoticeAModel. Each method checks isVMNotNull and
 * builds its own RxObserver. The observer shows a dialog on subscribe and dismisses it on result
 * or error, then passes the bean to getNewsListSuc or getNewsDetailsSuc, or shows the error
 * message. The constructor binds the view and model with setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.torvelio.jfps.ui.home.bean.NewsDetailsBean;
import com.torvelio.jfps.ui.home.bean.NoticeABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class NoticeAPresenter extends SuperPresenter<NoticeAConTract.View, NoticeAConTract.Repository>
        implements NoticeAConTract.Preseneter {

    public NoticeAPresenter(NoticeAConTract.View view) {
        setVM(view, new NoticeAModel());
    }

    @Override
    public void getNewsList(String user_id, String page, String pagesize) {
        // When isVMNotNull is false the page is not requested and the view gets no callback.
        if (isVMNotNull()) {
            mModel.getNewsList(user_id, page, pagesize, new RxObserver<NoticeABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription goes to addRxManager before the dialog opens, and both
                    // result paths close the dialog.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(NoticeABean bean) {
                    // The dialog is closed before the view gets the page, so the view's handling
                    // does not need to close it.
                    dismissDialog();
                    mView.getNewsListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void getNewsDetails(String user_id, String news_id) {
        if (isVMNotNull()) {
            // This observer is separate from the list request's, so a details request can run
            // while a page loads, and each request opens and closes its own dialog.
            mModel.getNewsDetails(user_id, news_id, new RxObserver<NewsDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(NewsDetailsBean bean) {
                    dismissDialog();
                    mView.getNewsDetailsSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // On failure the dialog closes and the message is shown; getNewsDetailsSuc is
                    // not called.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
