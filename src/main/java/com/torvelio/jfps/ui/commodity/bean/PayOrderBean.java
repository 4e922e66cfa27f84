/*
 * Carries the data a payment starts from: seven request fields for one method and the single
 * prepared string pay_info for the other. Which set is filled depends on the payment chosen.
 */
package com.torvelio.jfps.ui.commodity.bean;

/**
 * What a payment is started with: WeChat's request fields, or Alipay's order string.
 */
public class PayOrderBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Named packages because package is a reserved word in Java and cannot name a field.
     */
    private String packages;
    private String sign;
    private String pay_info;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }

    public String getPay_info() {
        return pay_info;
    }
}
