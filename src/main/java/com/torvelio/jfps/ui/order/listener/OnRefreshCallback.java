/*
 * Single-method callback: implementers put their refresh handling in onRefresh, which takes no
 * arguments.
 */
package com.torvelio.jfps.ui.order.listener;

/**
 * 刷新
 */
public interface OnRefreshCallback {
    void onRefresh();
}
