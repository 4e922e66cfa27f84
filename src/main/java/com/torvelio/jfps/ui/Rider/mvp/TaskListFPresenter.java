/*
 * Drives the rider task screen's requests through a TaskListFModel built in the constructor and
 * routes each result to a view callback. Five of the six requests follow one pattern: register the
 * Disposable, show a dialog on subscribe, dismiss it on success or error, and show the error
 * message on failure. Location reporting skips the dialog. Current and historical task lists both
 * arrive at getRiderTaskListSuc, and grab and task-operation results reach the view without their
 * response body.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.yang.base.mvp.SuperPresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 任务列表 F 接口
 */
public class TaskListFPresenter extends SuperPresenter<TaskListFConTract.View, TaskListFConTract.Repository>
        implements TaskListFConTract.Preseneter {

    public TaskListFPresenter(TaskListFConTract.View mView) {
        setVM(mView, new TaskListFModel());
    }

    @Override
    public void getRiderTaskList(String status, String lng, String lat, String page, String pagesize) {
        // Every request here is guarded by isVMNotNull(); when it is false, the model is never
        // called and no view callback fires.
        if (isVMNotNull()) {
            mModel.getRiderTaskList(status,lng, lat, page, pagesize,new RxObserver<TaskListFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    // showDialog runs only once the subscription exists, and both _onNext and
                    // _onError call dismissDialog, so either outcome closes it.
                    showDialog();
                }

                @Override
                protected void _onNext(TaskListFBean mCommonBean) {
                    dismissDialog();
                    // The view receives the whole TaskListFBean; page and pagesize were only
                    // forwarded, not checked here.
                    mView.getRiderTaskListSuc(mCommonBean);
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
    public void getGrabSingle(String order_id, String lng, String lat) {
        if (isVMNotNull()) {
            mModel.getGrabSingle(order_id, lng, lat,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean mCommonBean) {
                    dismissDialog();
                    // The CommonBean reply is dropped, and getGrabSingleSuc takes no argument, so
                    // the view only learns that the grab succeeded.
                    mView.getGrabSingleSuc();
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
    public void getTaskOperation(String type, String task_id) {
        if (isVMNotNull()) {
            mModel.getTaskOperation(type, task_id,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(CommonBean mCommonBean) {
                    dismissDialog();
                    // As with grabbing, the response body is discarded and the view is told only
                    // that the operation on task_id succeeded.
                    mView.getTaskOperationSuc();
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
    public void getRiderOrderDetails(String order_id, String lng, String lat) {
        if (isVMNotNull()) {
            mModel.getRiderOrderDetails(order_id, lng, lat,new RxObserver<TaskListDetailsABean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TaskListDetailsABean mCommonBean) {
                    dismissDialog();
                    // Order details go to getRiderOrderDetailsSuc; the presenter's order_id is
                    // passed as the model's orderId parameter.
                    mView.getRiderOrderDetailsSuc(mCommonBean);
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
    public void getRiderHistoricalTask(String status, String page, String page_size) {
        if (isVMNotNull()) {
            mModel.getRiderHistoricalTask(status, page, page_size,new RxObserver<TaskListFBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                protected void _onNext(TaskListFBean mCommonBean) {
                    dismissDialog();
                    // History results share getRiderTaskListSuc with the current list, so the view
                    // cannot tell which request a result came from unless it tracks that itself.
                    mView.getRiderTaskListSuc(mCommonBean);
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
    public void getRiderLocation(String lng, String lat) {
        if (isVMNotNull()) {
            // Runs in the background without a loading dialog
            mModel.getRiderLocation(lng, lat,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is still registered even though no dialog is shown.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean mCommonBean) {
                    // The view's getRiderLocation takes no argument, so the CommonBean reply is
                    // not passed on.
                    mView.getRiderLocation();
                }

                @Override
                protected void _onError(String message) {
                    // Failures still appear as an error message, and there is no dialog to
                    // dismiss.
                    showErrorMsg(message);
                }
            });
        }
    }

}
