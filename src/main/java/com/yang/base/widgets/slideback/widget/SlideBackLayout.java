/*
 * Wraps an activity's content view and lets a ViewDragHelper drag it only to the right, between 0
 * and the full width. While the content is offset, drawChild first paints the previous activity,
 * found through ActivityHelper, into the uncovered strip, then a shadow along the content's left
 * edge. On release the content settles either back to 0 or out to the full width. computeScroll
 * drives that settling and, once the content has gone out, tells the listener and finishes the
 * activity without a transition.
 */
package com.yang.base.widgets.slideback.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yang.base.widgets.slideback.ActivityHelper;
import com.yang.base.widgets.slideback.SlideConfig;

/**
 * Holds an activity's content and lets it be dragged to the right; the previous activity is drawn
 * behind it, and a drag past the configured share of the width finishes the activity.
 */
public class SlideBackLayout extends FrameLayout {

    /**
     * Fling speed, in dp per second, that finishes the page whatever its offset.
     */
    private static final int MIN_FLING_VELOCITY = 400;
    /**
     * Width of the shadow drawn left of the sliding content, turned into pixels in the
     * constructor.
     */
    private static final int SHADOW_WIDTH_DP = 12;

    private final Activity mActivity;
    private final View mContentView;
    private final ActivityHelper mActivityHelper;
    private final SlideConfig mConfig;
    private final OnSlideListener mListener;
    private final ViewDragHelper mDragHelper;
    private final GradientDrawable mShadow;
    private final int mShadowWidth;
    private final float mMinFlingVelocity;

    /**
     * Starts from the config and can be changed later through lock().
     */
    private boolean mLock;
    /**
     * Set on each ACTION_DOWN; tryCaptureView reads it when edgeOnly is on.
     */
    private boolean mDownInEdge;
    /**
     * True from a release that chose to finish the page until computeScroll finishes it.
     */
    private boolean mSlidingOut;
    /**
     * The content's left edge as a share of the width: 0 at rest, 1 fully out.
     */
    private float mSlideOffset;

    public SlideBackLayout(Activity activity, View contentView, ActivityHelper helper, SlideConfig config,
                           OnSlideListener listener) {
        super(activity);
        mActivity = activity;
        mContentView = contentView;
        mActivityHelper = helper;
        mConfig = config;
        mListener = listener;
        mLock = config.isLock();

        float density = getResources().getDisplayMetrics().density;
        mShadowWidth = (int) (SHADOW_WIDTH_DP * density);
        // Example: at density 3, 400 dp per second becomes 1200 pixels per second.
        mMinFlingVelocity = MIN_FLING_VELOCITY * density;
        mShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x33000000, Color.TRANSPARENT});

        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Sensitivity 1.0 keeps ViewDragHelper's normal touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        setWillNotDraw(false);
    }

    /**
     * true stops the page from being slid away.
     */
    public void lock(boolean lock) {
        mLock = lock;
    }

    private boolean canSlide() {
        if (mLock) {
            return false;
        }
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // In landscape a slide is only allowed when rotateScreen is set.
        return !landscape || mConfig.isRotateScreen();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlide()) {
            // When sliding isn't allowed, touches are handled as in a plain FrameLayout.
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Example: with width 1080 and edgePercent 0.1, a down at x up to 108 counts as in the
            // edge.
            mDownInEdge = ev.getX() <= getWidth() * mConfig.getEdgePercent();
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlide()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownInEdge = event.getX() <= getWidth() * mConfig.getEdgePercent();
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the drag helper sees the
        // moves.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the release animation one frame, and another frame is
        // requested while it runs.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (mSlidingOut && mContentView.getLeft() >= getWidth()) {
            mSlidingOut = false;
            if (mListener != null) {
                mListener.onSlideComplete();
            }
            mActivity.finish();
            // No window animation, since the page has already slid out.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only while the content is moved away, so drawing at rest is unchanged.
        if (child == mContentView && mSlideOffset > 0) {
            drawPreviousActivity(canvas);
            int left = child.getLeft();
            // The shadow spans mShadowWidth pixels just left of the content.
            mShadow.setBounds(left - mShadowWidth, child.getTop(), left, child.getBottom());
            mShadow.draw(canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Draws the previous page behind this one, moving in from a third of the width as this one slides.
     */
    private void drawPreviousActivity(Canvas canvas) {
        Activity preActivity = mActivityHelper == null ? null : mActivityHelper.getPreActivity(mActivity);
        if (preActivity == null) {
            return;
        }
        View preDecor = preActivity.getWindow().getDecorView();
        int save = canvas.save();
        // Clipped to the strip the content has uncovered.
        canvas.clipRect(0, 0, mContentView.getLeft(), getHeight());
        // Example: with width 900 and offset 0.5, the previous page is shifted by -150; at offset
        // 1 it sits at 0.
        canvas.translate(-getWidth() / 3f * (1 - mSlideOffset), 0);
        preDecor.draw(canvas);
        canvas.restoreToCount(save);
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // No new capture while a release is sliding out; with edgeOnly, the down must have
            // been in the edge.
            return child == mContentView && !mSlidingOut && (!mConfig.isEdgeOnly() || mDownInEdge);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets ViewDragHelper start horizontal drags over the content.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between its rest place and just off the right edge.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is never allowed.
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Guarded against a zero width before the first layout.
            mSlideOffset = getWidth() == 0 ? 0 : (float) left / getWidth();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = getWidth();
            // Example: with width 1000 and slideOutPercent 0.4, the page finishes when dragged
            // past 400 pixels, or on a rightward fling faster than mMinFlingVelocity whatever its
            // offset.
            boolean out = xvel > mMinFlingVelocity || releasedChild.getLeft() > width * mConfig.getSlideOutPercent();
            mSlidingOut = out;
            // Starts the settle animation, which computeScroll carries on.
            mDragHelper.settleCapturedViewAt(out ? width : 0, 0);
            invalidate();
        }
    }

    /**
     * Told when the page has slid away, just before its activity finishes.
     */
    public interface OnSlideListener {
        void onSlideComplete();
    }
}
