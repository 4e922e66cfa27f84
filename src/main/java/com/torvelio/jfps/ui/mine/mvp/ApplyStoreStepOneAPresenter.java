/*
 * Connects the application-form view to a new ApplyStoreStepOneAModel. Each public method returns
 * at once if isVMNotNull() is false; otherwise it calls the matching model method with an
 * anonymous RxObserver. In each observer, _onSubscribe registers the Disposable with addRxManager
 * and shows a dialog. The dialog is dismissed in both _onNext and _onError, so it closes whether
 * the request succeeds or fails with a message. Success data goes to a view callback, and error
 * text goes to showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class ApplyStoreStepOneAPresenter extends SuperPresenter<ApplyStoreStepOneAConTract.View, ApplyStoreStepOneAConTract.Repository> implements ApplyStoreStepOneAConTract.Preseneter {


    /**
     * setVM receives the view and a freshly built model; the mView and mModel fields used below
     * come from SuperPresenter.
     */
    public ApplyStoreStepOneAPresenter(ApplyStoreStepOneAConTract.View view) {
        setVM(view, new ApplyStoreStepOneAModel());
    }

    @Override
    public void getIndustryClassification() {

        // Without the guard, the model call and mView callbacks below could run with no view or
        // model attached.
        if (!isVMNotNull()) return;
        mModel.getIndustryClassification(new RxObserver<IndustryClassificationBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // The Disposable is registered before the dialog appears, so SuperPresenter's rx
                // manager holds the request while it is in flight.
                addRxManager(d);
                showDialog();
            }


            @Override
            protected void _onNext(IndustryClassificationBean industryClassificationBean) {
                dismissDialog();
                // The bean is passed to the view unchanged; no filtering happens here.
                mView.getIndustryClassificationSuc(industryClassificationBean);
            }

            @Override
            protected void _onError(String msg) {

                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }

    @Override
    public void getProvince(String area_id) {

        if (!isVMNotNull()) return;
        mModel.getProvince(area_id, new RxObserver<GetProvinceBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(GetProvinceBean getProvinceBean) {
                dismissDialog();
                // The view callback shares the method's name, getProvince, and receives the region
                // bean as returned.
                mView.getProvince(getProvinceBean);
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }

    @Override
    public void getApplyBusiness(String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license) {

        if (!isVMNotNull()) return;
        mModel.getApplyBusiness(classification_id, name, province_id, city_id, area_id, address, delivery_type, is_offline_pay, contacts, contact_number, identity_card, business_license, other_license, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(CommonBean commonBean) {
                dismissDialog();
                // The CommonBean reply is not inspected; reaching _onNext alone counts as success
                // for the view.
                mView.getApplyBusinessSuc();
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }

    @Override
    public void getUpdataApplyBusiness(String id,String classification_id, String name, String province_id, String city_id, String area_id, String address, String delivery_type, String is_offline_pay, String contacts, String contact_number, List<File> identity_card, File business_license, File other_license,String img_delete_ids) {
        // The same guard and dialog pattern apply to the update path; only the extra id and
        // img_delete_ids arguments differ.
        if (!isVMNotNull()) return;
        mModel.getUpdataApplyBusiness(id,classification_id, name, province_id, city_id, area_id, address, delivery_type, is_offline_pay, contacts, contact_number, identity_card, business_license, other_license,img_delete_ids,new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
                showDialog();
            }

            @Override
            protected void _onNext(CommonBean commonBean) {
                dismissDialog();
                // As with create, the reply body is dropped and only the fact of success is
                // reported.
                mView.getUpdataApplyBusinessSuc();
            }

            @Override
            protected void _onError(String msg) {
                dismissDialog();
                showErrorMsg(msg);
            }


        });
    }
}
