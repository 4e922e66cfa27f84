/*
 * Declares two operations for the bank card list screen: loading the list, which yields a
 * MineBankCardListABean for the view, and deleting a card by bank_card_id, whose CommonBean result
 * stays with the observer, so the view's getDeletaBankSuc takes no argument.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface MineBankCardListAConTract {
    interface View extends BaseView {
        void getBankListSuc(MineBankCardListABean bean);

        void getDeletaBankSuc();
    }

    interface Preseneter extends BasePresenter {
        void getBankList();

        void getDeletaBank(String bank_card_id);
    }

    interface Repository extends BaseModel {
        void getBankList(RxObserver<MineBankCardListABean> observer);

        void getDeletaBank(String bank_card_id, RxObserver<CommonBean> observer);
    }
}
