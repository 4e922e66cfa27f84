/*
 * Pages the given fragment list through FragmentPagerAdapter; the list is kept by reference and
 * its size is the page count.
 */
package com.yang.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：Fragment页面适配器（无标题）
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Same list object as the caller's; BottomNavBar passes its own list here.
     */
    private List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
