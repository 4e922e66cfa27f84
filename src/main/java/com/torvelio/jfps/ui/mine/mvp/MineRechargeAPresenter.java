/*
 * Drives the recharge screen's two requests, the option list and the payment order. Each first
 * checks isVMNotNull(), then gives MineRechargeAModel a new observer. On subscribe the observer
 * registers its Disposable through addRxManager and shows a dialog. On success it dismisses the
 * dialog and hands the bean to the matching view method, and on failure it dismisses the dialog
 * and calls showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.MineRechargeABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineRechargeAPresenter extends SuperPresenter<MineRechargeAConTract.View, MineRechargeAConTract.Repository> implements MineRechargeAConTract.Preseneter {
    public MineRechargeAPresenter(MineRechargeAConTract.View view) {
        // The model is created once per presenter and bound to the view through setVM.
        setVM(view, new MineRechargeAModel());
    }

    @Override
    public void getRechargeList() {
        if (isVMNotNull()) {
            mModel.getRechargeList(new RxObserver<MineRechargeABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineRechargeABean mineRechargeABean) {
                    dismissDialog();
                    mView.getRechargeList(mineRechargeABean);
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
    public void getRechargeMoney(String price, String zftype) {
        // A skipped call leaves no trace: no dialog and no error.
        if (isVMNotNull()) {
            mModel.getRechargeMoney(price, zftype, new RxObserver<PayOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(PayOrderBean payOrderBean) {
                    dismissDialog();
                    // The PayOrderBean goes to the view unchanged, and nothing here starts the
                    // payment itself.
                    mView.getRechargeMoneySuc(payOrderBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
