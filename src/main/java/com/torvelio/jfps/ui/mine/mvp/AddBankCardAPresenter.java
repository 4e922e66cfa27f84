/*
 * Connects the add-bank-card screen to AddBankCardAModel. getSupportsBank loads the bank list, and
 * getBank submits uname, bank_name, account_branch and bank_account. Each request registers its
 * subscription with addRxManager and shows a dialog until a result or an error arrives. Errors go
 * to showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.AddBankCardABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddBankCardAPresenter extends SuperPresenter<AddBankCardAConTract.View, AddBankCardAConTract.Repository> implements
        AddBankCardAConTract.Preseneter {
    public AddBankCardAPresenter(AddBankCardAConTract.View view) {
        // Binds the view to a new AddBankCardAModel, and both request methods depend on this
        // binding.
        setVM(view, new AddBankCardAModel());
    }

    @Override
    public void getSupportsBank() {
        // When isVMNotNull() fails, the request is skipped silently and no dialog is shown.
        if (isVMNotNull()) {
            mModel.getSupportsBankSuc(new RxObserver<AddBankCardABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(AddBankCardABean every) {
                    dismissDialog();
                    // The bank list is passed to the view as received.
                    mView.getSupportsBankSuc(every);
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
    public void getBank(String uname, String bank_name, String account_branch, String bank_account) {
        // No field is checked here, so empty values go to the server and any rejection comes back
        // through _onError.
        if (isVMNotNull()) {
            mModel.getBank(uname,bank_name,account_branch,bank_account, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean every) {
                    dismissDialog();
                    // The submit response is discarded, and success reaches the view as a call
                    // with no arguments.
                    mView.getBankSuc();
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
