// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Wraps one content view (its first child in XML). Pulling down at the top of the content shows
 * the header and, let go far enough, refreshes; pulling up at the bottom shows the footer and
 * loads more. The owner ends either with finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    private static final int STATE_FINISHING = 5;

    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private final int mHeaderHeight = DensityUtil.dp2px(60);
    private final int mFooterHeight = DensityUtil.dp2px(50);

    private int mState = STATE_IDLE;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableLoadmoreWhenContentNotFull;
    private boolean mLoadmoreFinished;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private final int mTouchSlop;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // This stub always takes the first child as the content and always builds the header
            // and footer from the default creators or the classic views, unlike the library, which
            // also accepts a header and a footer declared in the XML next to the content and uses
            // those instead.
            mContent = getChildAt(0);
        }
        mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
        mFooter.setLoadmoreFinished(mLoadmoreFinished);
        addView(mHeader.getView());
        addView(mFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (mContent != null) {
            mContent.measure(innerWidth, MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        if (mHeader != null) {
            mHeader.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mFooter != null) {
            mFooter.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, right, bottom);
        }
        // Header and footer sit just outside the content and come in as everything moves.
        if (mHeader != null) {
            mHeader.getView().layout(left, top - mHeaderHeight, right, top);
        }
        if (mFooter != null) {
            mFooter.getView().layout(left, bottom, right, bottom + mFooterHeight);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - mDownY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState == STATE_PULL_DOWN) {
                    moveSpinner((int) Math.max(0, dy * DRAG_RATE));
                    mHeader.onPulling(mSpinner >= mHeaderHeight);
                } else if (mState == STATE_PULL_UP) {
                    moveSpinner((int) Math.min(0, dy * DRAG_RATE));
                    mFooter.onPulling(-mSpinner >= mFooterHeight);
                } else {
                    startDrag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    /**
     * Starts a pull when the finger has moved past the slop the way the content cannot scroll.
     */
    private boolean startDrag(float dy) {
        if (mState != STATE_IDLE || mContent == null) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
            mState = STATE_PULL_DOWN;
            mDownY += mTouchSlop;
            return true;
        }
        // Content that does not fill the layout scrolls neither way.
        boolean contentFull = mContent.canScrollVertically(-1) || mContent.canScrollVertically(1);
        if (dy < -mTouchSlop && mEnableLoadmore && !mLoadmoreFinished && !mContent.canScrollVertically(1)
                && (contentFull || mEnableLoadmoreWhenContentNotFull)) {
            mState = STATE_PULL_UP;
            mDownY -= mTouchSlop;
            return true;
        }
        return false;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mSpinner >= mHeaderHeight) {
                startRefreshing();
            } else {
                mState = STATE_IDLE;
                animateSpinner(0, null);
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mSpinner >= mFooterHeight) {
                mState = STATE_LOADING;
                animateSpinner(-mFooterHeight, null);
                mFooter.onLoading();
                if (mLoadmoreListener != null) {
                    mLoadmoreListener.onLoadmore(this);
                }
            } else {
                mState = STATE_IDLE;
                animateSpinner(0, null);
            }
        }
    }

    private void startRefreshing() {
        mState = STATE_REFRESHING;
        animateSpinner(mHeaderHeight, null);
        mHeader.onRefreshing();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        mHeader.getView().setTranslationY(spinner);
        mFooter.getView().setTranslationY(spinner);
    }

    private void animateSpinner(int to, Animator.AnimatorListener listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((int) animation.getAnimatedValue());
            }
        });
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.start();
    }

    /**
     * Shows the outcome for the header's finish duration, then hides it.
     */
    private void finish(int delay) {
        mState = STATE_FINISHING;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mState = STATE_IDLE;
                    }
                });
            }
        }, delay);
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mHeader != null) {
            mHeader.setPrimaryColors(colors);
        }
        if (mFooter != null) {
            mFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /**
     * This stand-in never bounces the content past its edges after a fling, so there is nothing
     * to turn off.
     */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mFooter != null) {
            mFooter.setLoadmoreFinished(finished);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            finish(mHeader.onFinish(success));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        if (mState == STATE_LOADING) {
            finish(mFooter.onFinish(success));
        }
        return this;
    }

    /**
     * Opens the header and refreshes as if pulled; false when refresh is off or busy.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_IDLE || mHeader == null) {
            return false;
        }
        startRefreshing();
        return true;
    }
}
