package com.torvelio.jfps.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.torvelio.jfps.ui.mine.fragment.MineCollectionFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * Titled pages of the collection screen that also remember the page on screen, so the host can
 * hand it the edit state.
 */
public class MyCollectFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    private MineCollectionFragment mCurrentFragment;

    public MyCollectFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentFragment = (MineCollectionFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public MineCollectionFragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
