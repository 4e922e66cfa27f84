/*
 * Wraps a payment result map by keeping only its resultStatus entry, then reports whether that
 * code is the success code and turns it into a Chinese prompt for the user.
 */
package com.torvelio.jfps.ui.commodity.bean;

import java.util.Map;

/**
 *
 * 对阿里支付返回的参数进行封装
 */
public class AliPayResultBean {

    private String resultStatus;

    /**
     * Only the resultStatus key is read; a missing key leaves the status null, and a null map
     * throws NullPointerException here.
     */
    public AliPayResultBean(Map<String, String> mapResult) {
        resultStatus = mapResult.get("resultStatus");
    }

    /**
     * 支付成功
     */
    public boolean isSuccess(){
        // Calling equals on the literal makes a null status return false instead of throwing.
        return "9000".equals(resultStatus);
    }

    /**
     * 获取支付状态对应的提示文字
     */
    public String getPromptText(){
        // Starts from the generic failure text, which is also what a null status, any unlisted
        // code and even the success code end up with.
        String tips = "支付失败";
        if (resultStatus != null) {
            switch (resultStatus) {
                case "8000":
                    tips = "正在处理中，支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态";
                    break;
                case "4000":
                    tips = "订单支付失败";
                    break;
                case "5000":
                    tips = "重复请求";
                    break;
                case "6001":
                    tips = "支付取消";
                    break;
                case "6002":
                    tips = "网络连接出错";
                    break;
                case "6004":
                    tips = "支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态";
                    break;
                default:
                    tips="支付失败";
                    break;
            }
        }
        return tips;
    }

}
