// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view above the content that follows a pull down.
 */
public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);

    /**
     * While pulled: whether letting go now starts the refresh.
     */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    /**
     * Shows the outcome; returns how long (ms) it stays before the header hides.
     */
    int onFinish(boolean success);
}
