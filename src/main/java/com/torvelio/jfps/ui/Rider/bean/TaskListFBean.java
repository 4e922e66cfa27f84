package com.torvelio.jfps.ui.Rider.bean;

import java.util.List;

/**
 * One page of rider tasks (live list or history), with the rider's cancel counts.
 */
public class TaskListFBean {

    private List<OrderListBean> order_list;
    private CancleInfoBean cancle_info;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public CancleInfoBean getCancle_info() {
        return cancle_info;
    }

    /**
     * Orders cancelled today and the daily limit.
     */
    public static class CancleInfoBean {
        private String already_cancle_num;
        private String total_num;

        public String getAlready_cancle_num() {
            return already_cancle_num;
        }

        public String getTotal_num() {
            return total_num;
        }
    }

    /**
     * One task. id is the task id for operations, order_id the order for grabbing and details;
     * status is the stage "0" (open) to "4"; to_store and to_shperson are distances in km.
     */
    public static class OrderListBean {
        private String id;
        private String order_id;
        private String status;
        private String delivery_time;
        private String fare;
        private String to_store;
        private String to_shperson;
        private String store_name;
        private String store_address;
        private String store_mobile;
        private String sh_address;
        private String sh_mobile;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getFare() {
            return fare;
        }

        public String getTo_store() {
            return to_store;
        }

        public String getTo_shperson() {
            return to_shperson;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public String getSh_address() {
            return sh_address;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }
    }
}
