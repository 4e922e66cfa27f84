/*
 * Keeps the tab strip in step with one ViewPager. setViewPager registers this view as the page
 * listener and builds one TextView per adapter page. Tabs are built only there, so later adapter
 * changes need another setViewPager call. onPageScrolled stores the left page and swipe fraction,
 * and both scrollToCurrentTab and onDraw read them. onDraw uses them to slide the indicator
 * between the measured title widths of two tabs. onPageSelected stores the selected tab, and
 * updateTabStyles recolours the titles from it.
 */
package com.yang.base.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.R;

/**
 * Tab strip of a ViewPager: one tab per page titled with the adapter's page title, an indicator
 * line under the current tab that follows the swipe, and the current tab's title in the select
 * colour. Tapping a tab opens its page. Tabs share the width when they fit, and scroll when not.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * ARGB defaults for when the layout leaves the tl_ attributes unset; the select colour is also
     * the indicator's default.
     */
    private static final int DEFAULT_SELECT_COLOR = 0xFF3E9C38;
    private static final int DEFAULT_UNSELECT_COLOR = 0xFF666666;

    /**
     * Child i is the tab of page i, and the casts to TextView below rely on every child being one.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;

    /**
     * The selected tab.
     */
    private int mCurrentTab;
    /**
     * The page at the left of a swipe, and how far the swipe has gone towards the next one.
     */
    private int mScrollPosition;
    /**
     * Fraction from 0 towards 1 of the swipe from mScrollPosition to the next page, as ViewPager
     * reports it.
     */
    private float mCurrentPositionOffset;

    /**
     * In pixels; the tl_indicator_height attribute is read as a dimension, while
     * setIndicatorHeight takes dp.
     */
    private float mIndicatorHeight;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    /**
     * In pixels, which is why the tabs set it with COMPLEX_UNIT_PX.
     */
    private float mTextSize;
    private int mTabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to the strip's width when the tabs are narrower, so the weighted
        // tabs can share it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout, defStyleAttr, 0);
        mIndicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, DEFAULT_SELECT_COLOR));
        mIndicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp2px(2));
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, DEFAULT_SELECT_COLOR);
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, DEFAULT_UNSELECT_COLOR);
        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, (int) dp2px(10));
        // The TypedArray must be recycled once all attributes are read.
        a.recycle();

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first, and follows the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager stops its swipes from moving this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = viewPager.getCurrentItem();
        // Puts the indicator under the current tab before any swipe has been reported.
        mScrollPosition = mCurrentTab;
        mCurrentPositionOffset = 0;
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Clearing first means calling setViewPager again does not duplicate the tabs.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            // The anonymous listener needs a final copy of the loop index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // With WRAP_CONTENT and weight 1, each tab gets its title width plus an equal share of
            // any leftover width. When the titles overflow, the strip scrolls instead.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    /**
     * The title view of a tab, e.g. to change its text.
     */
    public TextView getTitleView(int tab) {
        // Returns null for an index with no tab.
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /**
     * @param indicatorHeight in dp
     */
    public void setIndicatorHeight(float indicatorHeight) {
        // The dp value is converted here, e.g. 2 becomes 6 px at density 3.
        mIndicatorHeight = dp2px(indicatorHeight);
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        // Only the title colours change; the indicator keeps its own paint colour.
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position is the page at the left of the swipe. For example, halfway from page 1 to page
        // 2 gives position 1 and offset 0.5.
        mScrollPosition = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The titles switch colour here, apart from the indicator, which moves with
        // onPageScrolled.
        mCurrentTab = position;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Keeps the current tab in the middle of the strip when the tabs scroll.
     */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mScrollPosition);
        // Null when there are no tabs, e.g. an adapter with zero pages.
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Centres the point reached by the swipe. For example, with a tab at left 200 and width
        // 100, offset 0.5 and a 400-wide strip, the target is 200+50-150=100. HorizontalScrollView
        // clamps out-of-range targets.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mScrollPosition);
        // Nothing is drawn without tabs or with a non-positive height.
        if (current == null || mIndicatorHeight <= 0) {
            return;
        }
        float left = indicatorLeft(mScrollPosition);
        float right = indicatorRight(mScrollPosition);
        // Between two pages the line slides from the one tab's title to the next one's.
        if (mCurrentPositionOffset > 0 && mScrollPosition < mTabsContainer.getChildCount() - 1) {
            // Linear blend: for example, lefts 10 and 110 at offset 0.25 give 10+100*0.25=35.
            left += (indicatorLeft(mScrollPosition + 1) - left) * mCurrentPositionOffset;
            right += (indicatorRight(mScrollPosition + 1) - right) * mCurrentPositionOffset;
        }
        // The line sits on the bottom padding edge, not the view's edge.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - mIndicatorHeight, right, bottom, mIndicatorPaint);
    }

    private float titleWidth(int position) {
        TextView tab = (TextView) mTabsContainer.getChildAt(position);
        // Measured with the tab's own paint, so the indicator spans the title text rather than the
        // whole tab.
        return tab.getPaint().measureText(tab.getText().toString());
    }

    private float indicatorLeft(int position) {
        View tab = mTabsContainer.getChildAt(position);
        // Centres the title in its tab: for example, a tab at left 100 and width 120 with a
        // 60-wide title starts the line at 100+30=130.
        return tab.getLeft() + (tab.getWidth() - titleWidth(position)) / 2f;
    }

    private float indicatorRight(int position) {
        return indicatorLeft(position) + titleWidth(position);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
