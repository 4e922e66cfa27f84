/*
 * Builds a row of equal-width tabs, each a vertical icon-and-title layout, and drives a ViewPager
 * from them. addTab appends to three index-aligned lists, and setViewPager hands the fragment list
 * to a FragmentAdapter and selects tab 0. Taps and setViewPager select through setCurrentItem,
 * which asks the listener, moves the pager and repaints the icons and title colours of all tabs.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar over a ViewPager: one tab (icon and title) per added fragment. A tap asks the
 * OnSelectTabListener first; when it answers false the current tab stays.
 */
public class BottomNavBar extends LinearLayout {

    /** Title and the icons of a tab, unselected and selected. */
    public static class TabParam {
        String title;
        @DrawableRes
        int iconNormal;
        @DrawableRes
        int iconSelected;

        public TabParam(String title, @DrawableRes int iconNormal, @DrawableRes int iconSelected) {
            this.title = title;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
        }
    }

    public interface OnSelectTabListener {
        /** Called before the tab at index is shown; false keeps the current tab. */
        boolean isSelectTab(int index);
    }

    /**
     * The three lists share one index per tab: the fragment, its params and its view are added
     * together in addTab and read by the same index in setCurrentItem.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TabParam> mParams = new ArrayList<>();
    private final List<View> mTabs = new ArrayList<>();
    private int mTextColorNormal;
    private int mTextColorSelected;
    private ViewPager mViewPager;
    private OnSelectTabListener mListener;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTextColorNormal = ContextCompat.getColor(context, android.R.color.darker_gray);
        mTextColorSelected = ContextCompat.getColor(context, android.R.color.black);
    }

    /**
     * Titles created by later addTab calls use the new colours. Titles already added keep their
     * old colours until the next setCurrentItem repaints them.
     */
    public void setTextColor(@ColorRes int normal, @ColorRes int selected) {
        mTextColorNormal = ContextCompat.getColor(getContext(), normal);
        mTextColorSelected = ContextCompat.getColor(getContext(), selected);
    }

    /**
     * Tabs must be added before setViewPager, because that call sizes the offscreen limit and
     * builds the adapter from the fragments added so far.
     */
    public void addTab(Fragment fragment, TabParam param) {
        mFragments.add(fragment);
        mParams.add(param);

        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int padding = dp(5);
        tab.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(param.iconNormal);
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(param.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setTextColor(mTextColorNormal);
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Taken before mTabs.add, so it equals this tab's position in all three lists; the first
        // tab gets 0.
        final int index = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(index);
            }
        });
        mTabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Puts the added fragments into the pager and shows the first tab. keepAll keeps every tab's
     * page alive (no reload when coming back to a tab).
     */
    public void setViewPager(FragmentManager fm, ViewPager viewPager, boolean keepAll, OnSelectTabListener listener) {
        mViewPager = viewPager;
        mListener = listener;
        if (keepAll) {
            // With 4 tabs the limit is 4, more than the 3 other pages, so no page is dropped when
            // switching.
            viewPager.setOffscreenPageLimit(mFragments.size());
        }
        viewPager.setAdapter(new FragmentAdapter(fm, mFragments));
        // This first selection also goes through the listener; if the listener refuses index 0, no
        // tab is drawn selected.
        setCurrentItem(0);
    }

    /** Shows the tab at index, if the listener lets it. */
    public void setCurrentItem(int index) {
        if (mListener != null && !mListener.isSelectTab(index)) {
            return;
        }
        // mViewPager is set only in setViewPager, so this method needs that call first.
        mViewPager.setCurrentItem(index);
        // Repaints every tab, not just the old and new ones. Child 0 is the icon and child 1 the
        // title, as addTab built them.
        for (int i = 0; i < mTabs.size(); i++) {
            LinearLayout tab = (LinearLayout) mTabs.get(i);
            boolean selected = i == index;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? mParams.get(i).iconSelected : mParams.get(i).iconNormal);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? mTextColorSelected : mTextColorNormal);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 gives 14.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
