/*
 * Connects the about screen to AboutAModel. Each public method checks isVMNotNull(), asks the
 * model for data and supplies an observer. That observer registers the subscription with
 * addRxManager, shows a dialog, and closes the dialog on either outcome before handing off a
 * result or an error message. Success goes to the matching view callback and failure text goes to
 * showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AboutAPresenter extends SuperPresenter<AboutAConTract.View, AboutAConTract.Repository> implements
        AboutAConTract.Preseneter {
    public AboutAPresenter(AboutAConTract.View view) {
        // Every presenter here is built with a new model of its own, which the request methods
        // below reach through mModel.
        setVM(view, new AboutAModel());
    }

    @Override
    public void getAboutUs(String type) {
        // If isVMNotNull() is false, nothing is requested and the view never gets a callback or a
        // dialog.
        if (isVMNotNull()) {
            mModel.getAboutUs(type, new RxObserver<AboutABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AboutABean versionBean) {
                    // The dialog opened in _onSubscribe is dismissed before the view callback
                    // runs, so a view that opens another screen in getAboutUsSuc does not leave it
                    // showing.
                    dismissDialog();
                    mView.getAboutUsSuc(versionBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    @Override
    public void getVersion() {
        // The version request follows the same guard, dialog and error path as getAboutUs and
        // differs only in the bean type and the view callback.
        if (isVMNotNull()) {
            mModel.getVersion(new RxObserver<VersionBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(VersionBean versionBean) {
                    dismissDialog();
                    mView.getVersionSuc(versionBean);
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
