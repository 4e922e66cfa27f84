/*
 * Declares the add-bank-card screen's roles: loading the list of supported banks and submitting a
 * card. The view receives the bank list as a bean, but a submission reports only that it
 * succeeded.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.AddBankCardABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface AddBankCardAConTract {
    interface View extends BaseView {
        void getSupportsBankSuc(AddBankCardABean addBankCardABean);

        void getBankSuc();
    }

    interface Preseneter extends BasePresenter {
        void getSupportsBank();

        /**
         * The four strings are passed through to the repository unchanged, in this order.
         */
        void getBank(String uname,String bank_name,String account_branch,String bank_account);
    }

    interface Repository extends BaseModel {
        /**
         * The repository keeps the Suc suffix on this name, while the presenter's matching method
         * is getSupportsBank.
         */
        void getSupportsBankSuc(RxObserver<AddBankCardABean> observer);

        void getBank(String uname,String bank_name,String account_branch,String bank_account,RxObserver<CommonBean> observer);
    }
}
