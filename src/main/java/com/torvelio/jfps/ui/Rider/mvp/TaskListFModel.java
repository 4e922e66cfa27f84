/*
 * Issues the rider task-list network calls: listing current and historical tasks, grabbing an
 * order, acting on a task, loading order details and reporting the rider's location. Every method
 * puts the user id from UserBiz first in the API arguments, so the presenter only supplies the
 * values specific to each request. Each response passes through RxResult.handleResult(), and then
 * the caller's observer is subscribed to it.
 */
package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;

/**
 * 任务列表 F 接口
 */
public class TaskListFModel implements TaskListFConTract.Repository {

    @Override
    public void getRiderTaskList(String status, String lng, String lat, String page, String pagesize,
                                 RxObserver<TaskListFBean> observer) {
        // The arguments follow the order the API service method declares: user id, status,
        // longitude, latitude, page and page size. All are strings passed through unchanged, so
        // the caller formats the paging and coordinate values.
        Api.getInstance().mApiService
                .getRiderTaskList(
                        UserBiz.getUserId(),
                        status,
                        lng,
                        lat,
                        page,
                        pagesize
                )
                .compose(RxResult.<TaskListFBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getGrabSingle(String order_id, String lng, String lat,
                              RxObserver<CommonBean> observer) {
        // The grab request carries the order id together with the rider's current longitude and
        // latitude, and its reply is a CommonBean.
        Api.getInstance().mApiService
                .getGrabSingle(
                        UserBiz.getUserId(),
                        order_id,
                        lng,
                        lat
                )
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getTaskOperation(String type, String task_id, RxObserver<CommonBean> observer) {
        // The type and task_id are forwarded after the user id; this call sends no coordinates.
        Api.getInstance().mApiService
                .getTaskOperation(
                        UserBiz.getUserId(),
                        type,
                        task_id
                )
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    @Override
    public void getRiderOrderDetails(String orderId, String lng, String lat, RxObserver<TaskListDetailsABean> observer) {
        Api.getInstance().mApiService
                .getRiderOrderDetails(
                        UserBiz.getUserId(),
                        orderId,
                        lng,
                        lat
                )
                .compose(RxResult.<TaskListDetailsABean>handleResult())
                .subscribe(observer);
    }

    /**
     * Unlike getRiderTaskList, the history request sends no coordinates, only status and paging,
     * yet it yields the same TaskListFBean type.
     */
    @Override
    public void getRiderHistoricalTask(String status, String page, String page_size,
                                       RxObserver<TaskListFBean> observer) {
        Api.getInstance().mApiService
                .getRiderHistoricalTask(
                        UserBiz.getUserId(),
                        status,
                        page,
                        page_size
                )
                .compose(RxResult.<TaskListFBean>handleResult())
                .subscribe(observer);
    }

    /**
     * Sends the rider's longitude and latitude with the user id; the reply is a CommonBean.
     */
    @Override
    public void getRiderLocation(String lng, String lat, RxObserver<CommonBean> observer) {
        Api.getInstance().mApiService
                .getRiderLocation(
                        UserBiz.getUserId(),
                        lng,
                        lat
                )
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
