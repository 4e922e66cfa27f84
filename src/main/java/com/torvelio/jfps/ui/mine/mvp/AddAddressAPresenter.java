/*
 * Connects the add-address screen to AddAddressAModel for saving an address and for loading
 * province data. Both requests register their subscription with addRxManager and show a dialog
 * when subscribed. Both dismiss it on a result or an error. Errors go to showErrorMsg. A save
 * reports only that it succeeded, while a province lookup passes its bean to the view.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddAddressAPresenter extends SuperPresenter<AddAddressAConTract.View, AddAddressAConTract.Repository> implements AddAddressAConTract.Preseneter {
    public AddAddressAPresenter(AddAddressAConTract.View view) {
        // The view and a fresh AddAddressAModel are bound here, and every later call relies on
        // this pairing.
        setVM(view, new AddAddressAModel());
    }

    @Override
    public void getAddAddress(String shperson, String mobile, String address, String province_id, String city_id, String area_id, String longitude, String latitude, String is_default, String id, String house_number) {
        // All eleven fields go to the model in the same order they arrive in, and this presenter
        // does not check or change any of them.
        if (isVMNotNull()) {
            mModel.getAddAddress(shperson, mobile, address, province_id, city_id, area_id, longitude, latitude, is_default, id, house_number, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean every) {
                    // The CommonBean body is ignored, so the view learns only that the save
                    // succeeded and gets no data from the response.
                    dismissDialog();
                    mView.getAddAddressSuc();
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
    public void getProvince(String area_id) {
        // Without a bound view and model, no lookup is made and no dialog appears.
        if (isVMNotNull()) {
            mModel.getProvince(area_id, new RxObserver<GetProvinceBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(GetProvinceBean every) {
                    dismissDialog();
                    // The lookup result is handed over as received, so any filtering or choosing
                    // of cities falls to the view.
                    mView.getProvince(every);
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
