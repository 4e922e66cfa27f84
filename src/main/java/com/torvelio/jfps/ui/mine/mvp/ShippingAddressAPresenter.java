/*
 * Drives the shipping address screen by pairing each view action with a model call. Each call's
 * observer shows a loading dialog on subscription and closes it on reply or error. It then either
 * notifies the view or shows the error. All three methods share this pattern and differ only in
 * the request and the final view callback.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShippingAddressAPresenter extends SuperPresenter<ShippingAddressAConTract.View, ShippingAddressAConTract.Repository> implements ShippingAddressAConTract.Preseneter{

    public ShippingAddressAPresenter(ShippingAddressAConTract.View view) {
        setVM(view, new ShippingAddressAModel());
    }

    @Override
    public void getAddressList() {
        // Without a bound view and model the call is dropped silently, so the view gets neither a
        // dialog nor a callback.
        if (isVMNotNull()) {
            mModel.getAddressList(new RxObserver<ShippingAddressABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(ShippingAddressABean bean) {
                    dismissDialog();

                    // Only the list result is passed to the view; the other two calls hand back
                    // nothing.
                    mView.getAddressListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // Errors arrive as a message string, which is shown after the dialog is
                    // closed.
                    dismissDialog();

                    showErrorMsg(msg);
                }
            });
        }

    }

    @Override
    public void getAddressdefault(String address_Id) {
        // address_Id is forwarded unchecked, so a null or empty id reaches the service as given.
        if (isVMNotNull()) {
            mModel.getAddressdefault(address_Id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();

                    // No refetch follows here; any list refresh after a default change is left to
                    // the view.
                    mView.getAddressdefaultSuc();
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
    public void getAddressDelete(String address_id) {
        if (isVMNotNull()) {
            mModel.getAddressDelete(address_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);

                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();

                    // As with the default change, deletion only signals success and does not call
                    // getAddressList.
                    mView.getAddressDeleteSuc();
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
