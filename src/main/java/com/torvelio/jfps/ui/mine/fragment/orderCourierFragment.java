/*
 * Hosts five PersonOrderFragment pages in a ViewPager with a sliding tab strip, one page per order
 * status, and has no presenter or request of its own. initView builds the pages and attaches the
 * pager to the tab strip. onResume then refreshes only the page on screen, and only if that page
 * implements OnRefreshCallback and already has a view. The titles and pages must stay in the same
 * order, because the pager adapter pairs them by index.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.fragment.PersonOrderFragment;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递订单: the express orders under their status tabs (the delivery orders' twin, see
 * OrderDistributionFragment).
 */
public class orderCourierFragment extends BaseFragment {
    /**
     * onResume reads this to find which page is visible.
     */
    private ViewPager act_order_list_vp;
    private List<Fragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.frg_common_slidingtablayout;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Titles and the status each page asks for pair by index ("-1": all orders)
        String[] titles = new String[]{"全部订单", "待付款", "待发货", "待收货", "待评价"};
        // The status strings run "-1" (all) then "0", "2", "3" and "4", matching the titles in
        // order. Adding a tab means adding both a title and a page.
        mFragments = new ArrayList<>(titles.length);
        mFragments.add(PersonOrderFragment.newInstance("-1"));
        mFragments.add(PersonOrderFragment.newInstance("0"));
        mFragments.add(PersonOrderFragment.newInstance("2"));
        mFragments.add(PersonOrderFragment.newInstance("3"));
        mFragments.add(PersonOrderFragment.newInstance("4"));
        act_order_list_vp = (ViewPager) findViewById(R.id.act_order_list_vp);
        act_order_list_vp.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments));
        ((SlidingTabLayout) findViewById(R.id.act_order_list_tab)).setViewPager(act_order_list_vp);
    }

    @Override
    public void requestData() {
    }

    /**
     * On return to this screen the visible page reloads (once it has been built).
     */
    @Override
    public void onResume() {
        super.onResume();
        // mFragments is null until initView has run, so this check keeps onResume from reaching
        // act_order_list_vp before it is assigned.
        if (StringUtil.isListNotEmpty(mFragments)) {
            Fragment fragment = mFragments.get(act_order_list_vp.getCurrentItem());
            // A page whose view does not exist yet is skipped. One that is not an
            // OnRefreshCallback is never refreshed here.
            if (fragment instanceof OnRefreshCallback && fragment.getView() != null) {
                ((OnRefreshCallback) fragment).onRefresh();
            }
        }
    }
}
