/*
 * Serves fragments and tab titles from a list and an array held by reference, both read at the
 * same position.
 */
package com.yang.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：带标题的Fragment页面适配器
 * 标题数组按引用保存，修改数组中的标题后 getPageTitle 即返回新标题。
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> mFragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // The array needs at least as many titles as there are fragments, or this index runs past
        // its end.
        return mTitles[position];
    }
}
