package com.yang.base.utils.system;

import android.content.res.Resources;

/**
 * Unit conversion.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp to pixels, rounded, on the device's density.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
