/*
 * Holds two date labels and, for each, the list of delivery time slots offered, each slot a single
 * time string.
 */
package com.torvelio.jfps.ui.order.bean;

import java.util.List;

/**
 * 配送时间 (the delivery times on offer today and tomorrow).
 */
public class DeliveryTimeBean {

    // the date labels
    private String today;
    private String tomorrow;
    /**
     * Slots for the today label, as tomorrow_time is for tomorrow; unset lists stay null.
     */
    private List<TimeBean> today_time;
    private List<TimeBean> tomorrow_time;

    public String getToday() {
        return today;
    }

    public String getTomorrow() {
        return tomorrow;
    }

    public List<TimeBean> getToday_time() {
        return today_time;
    }

    public List<TimeBean> getTomorrow_time() {
        return tomorrow_time;
    }

    public static class TimeBean {

        private String time;

        public String getTime() {
            return time;
        }
    }
}
