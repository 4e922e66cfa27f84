package com.yang.base.widgets.slideback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.widgets.slideback.widget.SlideBackLayout;

/**
 * Wraps an activity's content in a SlideBackLayout, so the page can be slid away to the right.
 */
public final class SlideBackHelper {

    private SlideBackHelper() {
    }

    /**
     * Must be called after the content view is set. The listener may be null.
     */
    public static SlideBackLayout attach(Activity activity, ActivityHelper helper, SlideConfig config,
                                         SlideBackLayout.OnSlideListener listener) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        decorView.removeView(content);

        SlideBackLayout slideBackLayout = new SlideBackLayout(activity, content, helper, config, listener);
        decorView.addView(slideBackLayout, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return slideBackLayout;
    }
}
