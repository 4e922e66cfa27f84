/*
 * Drives the bank card list screen with two independent requests: getBankList fetches the user's
 * cards and passes them to the view, while getDeletaBank removes one card and reports success
 * without data. Each request shows a dialog on subscription, dismisses it on success or error, and
 * sends errors to showErrorMsg. Deletion does not reload the list here, so a refreshed list needs
 * a separate getBankList call.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineBankCardListAPresenter extends SuperPresenter<MineBankCardListAConTract.View, MineBankCardListAConTract.Repository>
        implements MineBankCardListAConTract.Preseneter {

    public MineBankCardListAPresenter(MineBankCardListAConTract.View view) {
        setVM(view, new MineBankCardListAModel());
    }

    @Override
    public void getBankList() {
        if (isVMNotNull()) {
            mModel.getBankList(new RxObserver<MineBankCardListABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(MineBankCardListABean bankCardListABean) {
                    dismissDialog();
                    mView.getBankListSuc(bankCardListABean);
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
    public void getDeletaBank(String bank_card_id) {
        // Both methods check isVMNotNull, so a delete request made without a bound view and model
        // is dropped and never sent.
        if (isVMNotNull()) {
            mModel.getDeletaBank(bank_card_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean result is ignored; any value that reaches _onNext counts as a
                    // successful deletion.
                    mView.getDeletaBankSuc();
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
