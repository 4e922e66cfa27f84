// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Makes the footer of every layout that has none in its XML.
 */
public interface DefaultRefreshFooterCreater {
    @NonNull
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
