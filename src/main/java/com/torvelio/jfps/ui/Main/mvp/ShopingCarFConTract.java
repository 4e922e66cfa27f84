/*
 * Defines the shopping cart contract for listing, editing and deleting cart entries. Cart ids and
 * goods counts travel as strings, and no method carries a user id. The repository's edit and
 * delete both report a CommonBean to their observers. The view receives the CommonBean for edits
 * but only a bare callback for deletes.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShopingCarFConTract {

    interface View extends BaseView {
        void getShoppingCartListSuc(ShopingCarFBean bean);

        void getEditorShopingCartSuc(CommonBean bean);

        /**
         * Takes no bean, so the view learns only that deletion succeeded and nothing from the
         * CommonBean the repository receives.
         */
        void getDeleteShopingCartSuc();
    }

    interface Preseneter extends BasePresenter {
        void getShoppingCartList();

        void getEditorShopingCart(String cart_id, String goods_num);

        /**
         * cart_ids is one string; how several ids are joined is left to the caller.
         */
        void getDeleteShopingCart(String cart_ids);
    }

    interface Repository extends BaseModel {
        void getShoppingCartList(RxObserver<ShopingCarFBean> o);

        void getEditorShopingCart(String cart_id, String goods_num, RxObserver<CommonBean> o);

        void getDeleteShopingCart(String cart_ids, RxObserver<CommonBean> o);
    }
}
