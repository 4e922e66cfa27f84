// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view below the content that follows a pull up.
 */
public interface RefreshFooter {

    View getView();

    void setPrimaryColors(int... colors);

    /**
     * While pulled: whether letting go now starts loading more.
     */
    void onPulling(boolean releaseToLoad);

    void onLoading();

    /**
     * Shows the outcome; returns how long (ms) it stays before the footer hides.
     */
    int onFinish(boolean success);

    /**
     * Shows that there is no more data to load.
     */
    void setLoadmoreFinished(boolean finished);
}
