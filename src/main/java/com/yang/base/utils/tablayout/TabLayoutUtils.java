package com.yang.base.utils.tablayout;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Design TabLayout helpers.
 */
public final class TabLayoutUtils {

    private TabLayoutUtils() {
    }

    /**
     * Gives every tab present the given left and right margins (dp), so the indicator, which is as
     * wide as its tab, is shortened by them. Applied once the tab layout is next laid out.
     */
    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
                int left = dp(tabs, leftDip);
                int right = dp(tabs, rightDip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    tab.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    tab.setLayoutParams(params);
                    tab.invalidate();
                }
            }
        });
    }

    private static int dp(View view, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                view.getResources().getDisplayMetrics());
    }
}
