/*
 * Hosts a tabbed order list. Six PersonOrderFragment pages, each created with its own index as a
 * string, are shown in a ViewPager that is linked to a SlidingTabLayout. Callers build the launch
 * extras with getBundle. initView reads the TYPE string to choose the starting tab, and without
 * extras it shows a toast and closes. When the activity restarts, the visible page is told to
 * refresh if it implements OnRefreshCallback.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.fragment.PersonOrderFragment;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 订单列表
 */
public class OrderListActivity extends BaseActivity {

    /**
     * The extras key that getBundle writes and initView reads.
     */
    private static final String TYPE = "TYPE";

    private String[] mTitles;

    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String type;
    /**
     * The type string is later converted to an integer and used as the page index. For example,
     * "3" opens the fourth tab, whose fragment was created with "3".
     */
    public static Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);

        return bundle;
    }
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;

    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_list;
    }

    @Override
    public MainPresenter initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the activity finishes before initVp runs, so mFragments stays null.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            type = bundle.getString(TYPE);
            setTitleBar("订单列表");
            initVp();
        }
    }

    @Override
    public void requestData() {

    }

    private void initVp() {
        // Each title and the fragment at the same position are given to the adapter together, so
        // the i-th title labels the fragment created with index i.
        mTitles = new String[]{"全部", "待付款", "待接单", "配送中", "待自提", "待评价"};
        mFragments = new ArrayList<>(mTitles.length);

      mFragments.add(PersonOrderFragment.newInstance("0"));
      mFragments.add(PersonOrderFragment.newInstance("1"));
      mFragments.add(PersonOrderFragment.newInstance("2"));
      mFragments.add(PersonOrderFragment.newInstance("3"));
      mFragments.add(PersonOrderFragment.newInstance("4"));
      mFragments.add(PersonOrderFragment.newInstance("5"));
      mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
      act_order_list_vp.setAdapter(mVpAdapter);
      act_order_list_tab.setViewPager(act_order_list_vp);

      // type is null when the extras lack the TYPE key, and the pager then stays on the first
      // page.
      if (type != null) {
        act_order_list_vp.setCurrentItem(StringUtil.getInteger(type));
      }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The list check skips the refresh when initVp never ran, for example when initView took
        // the no-extras path.
        if (StringUtil.isListNotEmpty(mFragments)) {
            int currentItem = act_order_list_vp.getCurrentItem();
            // getCurrentItem is used as an index into mFragments, which holds the pages in the
            // same order as the adapter.
            Fragment fragment = mFragments.get(currentItem);
            if (fragment instanceof OnRefreshCallback) {
                OnRefreshCallback callback = (OnRefreshCallback) fragment;
                callback.onRefresh();
            }
        }
    }

}
