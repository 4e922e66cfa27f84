/*
 * Loads the rider's balance through a RiderWalletAModel created in the constructor and passes the
 * CommonBean to the view's getRiderBalanceSuc. The dialog opens when the call subscribes and
 * closes on success or error. Errors are shown as a message.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 骑手钱包 A 接口
 */
public class RiderWalletAPresenter extends SuperPresenter<RiderWalletAConTract.View, RiderWalletAConTract.Repository>
                           implements RiderWalletAConTract.Preseneter {

    public RiderWalletAPresenter(RiderWalletAConTract.View mView) {
        setVM(mView, new RiderWalletAModel());
    }

    @Override
    public void getRiderBalance() {
        // With isVMNotNull() false, nothing is fetched, so the view gets no balance callback.
        if (isVMNotNull()) {
            mModel.getRiderBalance(new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean mCommonBean) {
                    dismissDialog();
                    mView.getRiderBalanceSuc(mCommonBean);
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
