/*
 * Presenter for the refund flow that binds a view to a new DistributionForRefundAModel. Its three
 * requests follow one pattern. When isVMNotNull() holds, the presenter calls the model with an
 * observer. That observer registers the subscription and shows a dialog when it starts. When the
 * request ends, it dismisses the dialog and either forwards the result to the matching view
 * callback or shows the error message.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class DistributionForRefundAPresenter extends SuperPresenter<DistributionForRefundAConTract.View, DistributionForRefundAConTract.Repository> implements DistributionForRefundAConTract.Preseneter {


    public DistributionForRefundAPresenter(DistributionForRefundAConTract.View view) {
        setVM(view, new DistributionForRefundAModel());
    }

    @Override
    public void getRefundReasonType() {
        // Skipped entirely when isVMNotNull() is false: no request, no dialog and no view
        // callback.
        if (isVMNotNull()) {
            mModel.getRefundReasonType(new RxObserver<RefundReasonTypeBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registering the Disposable through addRxManager comes before showDialog, so
                    // the subscription is held from the moment the request starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RefundReasonTypeBean refundReasonTypeBean) {
                    dismissDialog();
                    // The reason-type bean is passed to the view unchanged.
                    mView.getRefundReasonTypeSuc(refundReasonTypeBean);
                }

                @Override
                protected void _onError(String msg) {
                    // Errors arrive here as a message string, which showErrorMsg reports after the
                    // dialog is closed so the dialog does not stay open.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    @Override
    public void getApplyRefund(String order_id, String reason_memo, String reason_type) {
        // Same guard as the other requests: without it, a missing view or model would still get a
        // call.
        if (isVMNotNull()) {
            mModel.getApplyRefund(order_id, reason_memo, reason_type, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean result is dropped, and the view learns only that the
                    // application succeeded.
                    mView.getApplyRefundSuc();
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
    public void getRefundDetails(String refund_id) {
        if (isVMNotNull()) {
            mModel.getRefundDetails(refund_id, new RxObserver<RefundDetailsBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(RefundDetailsBean bean) {
                    dismissDialog();
                    // On success the details bean goes to the view's getRefundDetails, which
                    // shares its name with this presenter method.
                    mView.getRefundDetails(bean);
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
