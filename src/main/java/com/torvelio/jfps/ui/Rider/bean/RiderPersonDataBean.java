package com.torvelio.jfps.ui.Rider.bean;

/**
 * EventBus event posted after the rider's mobile number changed; carries the new number.
 */
public class RiderPersonDataBean {

    private String mobile;

    public RiderPersonDataBean(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
