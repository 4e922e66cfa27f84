/*
 * Shows the user's group-buy orders as six swipeable tabs, each backed by its own
 * SpellGroupFragment created with a code string from "0" to "5". initView builds the titles, the
 * fragments and the pager adapter once. onRestart then asks the fragment on the visible tab to
 * reload, if it implements OnRefreshCallback. No presenter is used, and requestData does nothing.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.SpellGroupFragment;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团
 */
public class SpellGroupActivity extends BaseActivity {

    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_list;
    }

    @Override
    public void initView() {
        setTitleBar("我的订单");
        initVp();
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {
    }

    private void initVp() {
        // Titles and fragments share positions: tab index i shows the fragment created with the
        // code for i, so both lists must change together.
        mTitles = new String[]{"全部", "待付款", "待分享", "待发货", "待收货", "待评价",};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(SpellGroupFragment.newInstance("0"));
        mFragments.add(SpellGroupFragment.newInstance("1"));
        mFragments.add(SpellGroupFragment.newInstance("2"));
        mFragments.add(SpellGroupFragment.newInstance("3"));
        mFragments.add(SpellGroupFragment.newInstance("4"));
        mFragments.add(SpellGroupFragment.newInstance("5"));

        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Guards against a restart before initVp has filled the list. currentItem can index
        // mFragments directly because the adapter was built from this same list.
        if (StringUtil.isListNotEmpty(mFragments)) {
            int currentItem = act_order_list_vp.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);
            // Only the visible tab's fragment is refreshed, and fragments that don't implement the
            // callback are skipped.
            if (fragment instanceof OnRefreshCallback) {
                OnRefreshCallback callback = (OnRefreshCallback) fragment;
                callback.onRefresh();
            }
        }
    }
}
