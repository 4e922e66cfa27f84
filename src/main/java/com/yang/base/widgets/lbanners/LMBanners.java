/*
 * Shows a list of items as pages of a CustomViewPager, with one dot per item in a row laid over
 * the bottom of the pages. When looping is on and there are at least two items, the pager adapter
 * reports LOOP_COPIES times as many pages, maps each page back to an item with a modulo, and
 * starts in the middle so swipes work both ways. A main-thread Handler reposts mTurnPage every
 * mDuration milliseconds to advance the page, and touches, detaching and the setters stop or
 * restart it.
 */
package com.yang.base.widgets.lbanners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;
import com.yang.base.widgets.lbanners.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: pages come from an LBaseAdapter, can loop and turn by themselves, with dots at
 * the bottom.
 * A touch pauses the auto-play until the finger lifts.
 */
public class LMBanners extends FrameLayout {

    /**
     * Copies of the list laid side by side when looping, so the user can swipe on either way.
     */
    private static final int LOOP_COPIES = 1000;

    private final CustomViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    /**
     * Runs mTurnPage on the main thread, so setCurrentItem is called on the UI thread as views
     * require.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Own copy of the items given to setAdapter; later changes to the caller's list don't show
     * until setAdapter is called again.
     */
    private final List<Object> mDatas = new ArrayList<>();
    private LBaseAdapter<Object> mAdapter;
    /**
     * Created once in the constructor and kept; each data or looping change only notifies it.
     */
    private BannerPagerAdapter mPagerAdapter;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    /**
     * Read at each repost, so a new value from setDurtion applies from the next turn onward.
     */
    private int mDuration = 3000;
    private Drawable mSelectIndicator;
    private Drawable mUnSelectIndicator;
    private LMBannersOnPageChange mOnPageChange;

    /**
     * Advances one page and reposts itself, so after one postDelayed it keeps running until
     * removed. Example: 5 looping items give 5000 pages; from page 2502 it smooth-scrolls to 2503,
     * and from the last page, 4999, it goes to 0.
     */
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mPagerAdapter.getCount();
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < count ? next : 0, true);
            mHandler.postDelayed(this, mDuration);
        }
    };

    public LMBanners(Context context) {
        this(context, null);
    }

    public LMBanners(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LMBanners(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new CustomViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = dp(10);
        // Added after the pager, so the FrameLayout draws the dots on top of the pages.
        addView(mIndicatorLayout, indicatorLp);

        // Default dots: the selected one is opaque white, the others partly transparent white.
        mSelectIndicator = dot(0xFFFFFFFF);
        mUnSelectIndicator = dot(0x88FFFFFF);

        mPagerAdapter = new BannerPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Skipped with no items, since toRealPosition would take a modulo by zero.
                if (mOnPageChange != null && !mDatas.isEmpty()) {
                    mOnPageChange.onLMBannersPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Dots are refreshed whether or not a listener is set.
                updateIndicator();
                if (mOnPageChange != null && !mDatas.isEmpty()) {
                    mOnPageChange.onLMBannersPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChange != null) {
                    mOnPageChange.onLMBannersPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows one page per item of datas, starting on the first; replaces what was shown before.
     */
    @SuppressWarnings("unchecked")
    public <T> void setAdapter(LBaseAdapter<T> adapter, List<T> datas) {
        // The unchecked cast holds because getView only ever receives elements of mDatas, which
        // came from the same List<T>.
        mAdapter = (LBaseAdapter<Object>) adapter;
        mDatas.clear();
        mDatas.addAll(datas);
        // Pages are reset before the timer restarts, so the first turn starts from the new start
        // page.
        resetPages();
        startImageTimerTask();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            // Only posts when there are at least two items; see startImageTimerTask.
            startImageTimerTask();
        } else {
            stopImageTimerTask();
        }
    }

    public void setVertical(boolean vertical) {
        mViewPager.setVertical(vertical);
    }

    /**
     * Milliseconds one page change takes.
     */
    public void setScrollDurtion(int scrollDuration) {
        mViewPager.setScrollDuration(scrollDuration);
    }

    /**
     * Whether the last page is followed by the first again.
     */
    public void setCanLoop(boolean canLoop) {
        // Equal values are ignored, so the current page is not reset to the first item.
        if (mCanLoop != canLoop) {
            mCanLoop = canLoop;
            // The page count switches between n and n * LOOP_COPIES, so the pages are rebuilt and
            // moved back to the first item.
            resetPages();
        }
    }

    public void setHoriZontalTransitionEffect(TransitionEffect effect) {
        if (effect == TransitionEffect.Default) {
            // A null transformer gives the ViewPager's plain slide, replacing any transformer set
            // by setVertical.
            mViewPager.setPageTransformer(false, null);
        }
    }

    /**
     * Milliseconds each page stays before the next one comes.
     */
    public void setDurtion(int duration) {
        // A turn already pending keeps its old delay.
        mDuration = duration;
    }

    public void showIndicatorLayout() {
        mIndicatorLayout.setVisibility(VISIBLE);
    }

    public void hideIndicatorLayout() {
        mIndicatorLayout.setVisibility(GONE);
    }

    public void setIndicatorPosition(IndicaTorPosition position) {
        // Reuses the params set in the constructor, which are FrameLayout.LayoutParams since the
        // row lives in this FrameLayout.
        LayoutParams lp = (LayoutParams) mIndicatorLayout.getLayoutParams();
        if (position == IndicaTorPosition.BOTTOM_MID) {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        mIndicatorLayout.setLayoutParams(lp);
    }

    public void setSelectIndicatorRes(int resId) {
        mSelectIndicator = ContextCompat.getDrawable(getContext(), resId);
        // Rebuilt so the existing dots pick up the new drawable.
        buildIndicators();
    }

    public void setUnSelectUnIndicatorRes(int resId) {
        mUnSelectIndicator = ContextCompat.getDrawable(getContext(), resId);
        buildIndicators();
    }

    public void setOnLMBannersOnPageChange(LMBannersOnPageChange onPageChange) {
        mOnPageChange = onPageChange;
    }

    /**
     * (Re)starts turning the pages, when auto-play is on and there is more than one page.
     */
    public void startImageTimerTask() {
        // Removing first keeps at most one pending mTurnPage, so repeated calls don't make the
        // pages turn faster.
        stopImageTimerTask();
        if (mAutoPlay && mDatas.size() > 1) {
            mHandler.postDelayed(mTurnPage, mDuration);
        }
    }

    public void stopImageTimerTask() {
        mHandler.removeCallbacks(mTurnPage);
    }

    /**
     * Drops everything the banner has scheduled; call when its screen is destroyed.
     */
    public void clearImageTimerTask() {
        // Removes every callback and message on this banner's Handler, mTurnPage included.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Paused while a finger is down so auto-play doesn't fight the user's swipe.
            stopImageTimerTask();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Restarted on lift or cancel; startImageTimerTask still checks auto-play and the item
            // count.
            startImageTimerTask();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops reposting once the view leaves the window, so mTurnPage doesn't keep running for a
        // view no longer shown.
        stopImageTimerTask();
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        // A single item never loops, so it shows as one page with no dots and no timer.
        return mCanLoop && mDatas.size() > 1;
    }

    private int toRealPosition(int position) {
        // Maps a pager page to an item index; mDatas must not be empty. Example: with 5 items,
        // page 2503 gives item 3.
        return position % mDatas.size();
    }

    private void resetPages() {
        // Notified before setCurrentItem, so the pager already knows the new count and does not
        // clamp the start page.
        mPagerAdapter.notifyDataSetChanged();
        // When looping, start in the middle copies, on the first item.
        int start = isLooping() ? mDatas.size() * (LOOP_COPIES / 2) : 0;
        // Not animated, so the jump into the middle copies isn't visible. Example: 5 looping items
        // start at 5 * 500 = 2500, which maps to item 0.
        mViewPager.setCurrentItem(start, false);
        buildIndicators();
    }

    private void buildIndicators() {
        mIndicatorLayout.removeAllViews();
        // No dots for zero or one item.
        if (mDatas.size() <= 1) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicatorLayout.addView(dot, lp);
        }
        // Gives the new dots their drawables for the current page.
        updateIndicator();
    }

    private void updateIndicator() {
        // Without items there are no dots, and toRealPosition cannot be used.
        if (mDatas.isEmpty()) {
            return;
        }
        int current = toRealPosition(mViewPager.getCurrentItem());
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            ((ImageView) mIndicatorLayout.getChildAt(i))
                    .setImageDrawable(i == current ? mSelectIndicator : mUnSelectIndicator);
        }
    }

    private int dp(int value) {
        // Example: at density 2, dp(10) gives 20 pixels; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private Drawable dot(int color) {
        // A filled 6dp circle in the given ARGB color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(dp(6), dp(6));
        return drawable;
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Example: 5 items give 5000 pages when looping, 5 otherwise.
            return isLooping() ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = toRealPosition(position);
            // The item comes from realPosition, so every copy of a page shows the same item.
            View view = mAdapter.getView(LMBanners.this, getContext(), realPosition, mDatas.get(realPosition));
            // A view that already has a parent is detached first, since adding it to another
            // parent throws IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is rebuilt when the data or the looping changes.
            return POSITION_NONE;
        }
    }

    public enum IndicaTorPosition {
        BOTTOM_MID
    }

    /**
     * Positions passed here are item indexes, not pager pages.
     */
    public interface LMBannersOnPageChange {
        void onLMBannersPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onLMBannersPageSelected(int position);

        void onLMBannersPageScrollStateChanged(int state);
    }
}
