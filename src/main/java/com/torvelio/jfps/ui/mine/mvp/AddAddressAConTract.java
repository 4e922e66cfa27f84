/*
 * Declares the three layers of the address screen. The View receives the region lookup result and
 * a signal that saving succeeded. The Preseneter takes the form fields. The Repository takes the
 * same fields in the same order, plus an RxObserver that receives the result.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * Contract for the add/edit address screen: saving an address and the province/city/district lookup.
 */
public interface AddAddressAConTract {
    interface View extends BaseView {
        void getProvince(GetProvinceBean getProvinceBean);

        void getAddAddressSuc();
    }

    interface Preseneter extends BasePresenter {
        /**
         * Every field goes as a String, including the coordinates and the default flag. The order
         * must match Repository.getAddAddress, because a swapped pair would still compile.
         */
        void getAddAddress(String shperson, String mobile, String address, String province_id, String city_id, String area_id, String longitude, String latitude, String is_default, String id, String house_number);

        void getProvince(String area_id);
    }

    interface Repository extends BaseModel {
        /**
         * The save result arrives as a CommonBean on the observer.
         */
        void getAddAddress(String shperson, String mobile, String address, String province_id, String city_id, String area_id, String longitude, String latitude, String is_default, String id, String house_number, RxObserver<CommonBean> observer);

        /**
         * The lookup result arrives as a GetProvinceBean on the observer.
         */
        void getProvince(String area_id, RxObserver<GetProvinceBean> observer);
    }
}
