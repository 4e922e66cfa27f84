package com.yang.base.permission;

/**
 * 描述：权限请求结果
 */
public interface PermissionView {

    /**
     * 所有权限都已授予
     */
    void onAuthSuccess();

    /**
     * 有权限被拒绝
     */
    void onAuthFailure();
}
