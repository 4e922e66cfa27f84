package com.yang.base.swipeBack;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns a rightward swipe that starts at the left edge of the screen into a finish request.
 */
public class SwipeBackUtil {

    /**
     * Share of the screen width, from the left edge, where a swipe may start.
     */
    private static final float EDGE_PERCENT = 0.1f;
    /**
     * Share of the screen width that the swipe must cover to finish.
     */
    private static final float FINISH_PERCENT = 0.3f;

    private OnFinishListener mListener;
    private final int mScreenWidth;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    private boolean mTracking;

    public <A extends Activity & OnFinishListener> SwipeBackUtil(A activity) {
        mListener = activity;
        mScreenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mTracking = mDownX <= mScreenWidth * EDGE_PERCENT;
                break;
            case MotionEvent.ACTION_UP:
                if (mTracking) {
                    float dx = event.getRawX() - mDownX;
                    float dy = Math.abs(event.getRawY() - mDownY);
                    // Mostly horizontal and long enough.
                    if (dx > mTouchSlop && dx > dy && dx >= mScreenWidth * FINISH_PERCENT && mListener != null) {
                        mListener.onFinish();
                    }
                }
                mTracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
            default:
                break;
        }
    }

    public void removeListener() {
        mListener = null;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
