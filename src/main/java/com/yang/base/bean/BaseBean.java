/*
 * Plain envelope of one API answer; RxResult.handleResult checks its code and passes on only data
 * to observers.
 */
package com.yang.base.bean;

/**
 * 描述：接口统一返回的外层结构
 * code: 结果码（成功为 RxResult.SUCCESS_CODE），msg: 提示信息，data: 业务数据
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
