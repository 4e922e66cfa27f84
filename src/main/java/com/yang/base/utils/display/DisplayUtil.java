package com.yang.base.utils.display;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.utils.statusbar.StatusBarUtil;

/**
 * Screen sizes and unit conversion.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp to pixels, rounded, on the device's density.
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getMobileWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getMobileHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar in pixels.
     */
    public static int getPaddingSmart(Context context) {
        return StatusBarUtil.getPaddingSmart(context);
    }

    /**
     * Sets the view's margins, in pixels, when its layout params take margins.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
