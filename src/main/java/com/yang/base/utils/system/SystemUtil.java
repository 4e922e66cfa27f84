package com.yang.base.utils.system;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and layout sizes.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets the view's width and height in pixels, keeping the rest of its layout params.
     */
    public static void GetLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
