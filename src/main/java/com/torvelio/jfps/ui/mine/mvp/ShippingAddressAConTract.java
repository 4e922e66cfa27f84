/*
 * Defines the roles for the shipping address screen: listing addresses, setting a default and
 * deleting one. Only the list call hands data back to the view; the other two report bare success.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

public interface ShippingAddressAConTract {
    interface View extends BaseView{
        void getAddressListSuc(ShippingAddressABean bean);
        void getAddressdefaultSuc();
        void getAddressDeleteSuc();

    }

    interface Preseneter extends BasePresenter {

        void getAddressList();
        void getAddressdefault(String address_Id);
        void getAddressDelete(String address_id);
    }

    interface Repository extends BaseModel {

        void getAddressList(RxObserver<ShippingAddressABean> commonBeanRxObserver);
        /**
         * The first argument receives the address id that the presenter passes through, despite
         * its name.
         */
        void getAddressdefault(String create_title, RxObserver<CommonBean> commonBeanRxObserver);
        void getAddressDelete(String create_title, RxObserver<CommonBean> commonBeanRxObserver);
    }
}
