/*
 * Runs the single update request for its view, showing a dialog once the request is subscribed and
 * dismissing it on either outcome before notifying the view or showing the error message.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ModifyNickMobileAPresenter extends SuperPresenter<ModifyNickMobileAConTract.View, ModifyNickMobileAConTract.Repository>
        implements ModifyNickMobileAConTract.Preseneter {

    public ModifyNickMobileAPresenter(ModifyNickMobileAConTract.View view) {
        setVM(view, new ModifyNickMobileAModel());
    }


    @Override
    public void getRiderUpdataMobile(Map<String, String> map) {
        // Without a bound view and model the method returns silently, so no dialog or callback
        // follows.
        if (isVMNotNull()) {
            mModel.getRiderUpdataMobile(map, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The returned CommonBean is discarded; the view learns only that the update
                    // succeeded.
                    mView.getRiderUpdataMobileSuc();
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
