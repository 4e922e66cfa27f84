package com.torvelio.jfps.ui.Rider.mvp;

import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.mvp.BaseView;
import com.yang.base.rx.RxObserver;

/**
 * 任务列表 F 接口
 */
public interface TaskListFConTract {
    /**
     * Historical tasks and the live task list both come back through getRiderTaskListSuc, so one
     * callback serves two requests.
     */
    interface View extends BaseView {
        void getRiderTaskListSuc(TaskListFBean mCommonBean);

        /**
         * Success for grabbing and for task operations carries no data; the response body is not
         * passed to the view.
         */
        void getGrabSingleSuc();

        void getTaskOperationSuc();

        void getRiderOrderDetailsSuc(TaskListDetailsABean mCommonBean);

        /**
         * Called with no arguments after a location upload succeeds. It signals completion and
         * returns nothing.
         */
        void getRiderLocation();
    }

    /**
     * None of these methods take a user id, because the model adds it. Every value, including
     * coordinates and paging, is passed as a string.
     */
    interface Repository extends BaseModel {
        /**
         * 获取骑手任务列表
         * @param lng
         * @param lat
         * @param observer
         */
        void getRiderTaskList(String status, String lng, String lat, String page, String pagesize, RxObserver<TaskListFBean> observer);

        /**
         * 骑手抢单
         * @param order_id
         * @param lng
         * @param lat
         * @param observer
         */
        void getGrabSingle(String order_id,String lng,String lat,RxObserver<CommonBean> observer);
        /**
         * 任务操作
         * @param type
         * @param task_id
         * @param observer
         */
        void getTaskOperation(String type,String task_id,RxObserver<CommonBean> observer);
        /**
         * 获取订单详情
         *
         * @param orderId
         * @param lng
         * @param lat
         * @param observer
         */
        void getRiderOrderDetails(String orderId, String lng, String lat, RxObserver<TaskListDetailsABean> observer);

        /**
         * 骑手历史任务
         *
         * @param page
         * @param page_size
         * @param observer
         */
        void getRiderHistoricalTask(String status, String page, String page_size, RxObserver<TaskListFBean> observer);

        /**
         * Uploads the rider's coordinates, with lng before lat as in every method of this
         * contract.
         */
        void getRiderLocation(String lng, String lat, RxObserver<CommonBean> observer);

    }

    interface Preseneter extends BasePresenter {
        void getRiderTaskList(String status, String lng, String lat, String page, String pagesize);

        /**
         * 骑手抢单
         * @param order_id
         * @param lng
         * @param lat
         */
        void getGrabSingle(String order_id,String lng,String lat);

        /**
         * 任务操作
         * @param type
         * @param task_id
         */
        void getTaskOperation(String type,String task_id);
        /**
         * 获取订单详情
         *
         * @param orderId
         * @param lng
         * @param lat
         */
        void getRiderOrderDetails(String orderId, String lng, String lat);

        /**
         * 骑手历史任务
         *
         * @param page
         * @param page_size
         */
        void getRiderHistoricalTask(String status, String page, String page_size);

        void getRiderLocation(String lng, String lat);

    }
}
