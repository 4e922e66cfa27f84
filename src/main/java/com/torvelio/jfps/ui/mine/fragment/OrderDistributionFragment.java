/*
 * Hosts five order-list pages behind a sliding tab bar. initView checks the arguments and builds
 * the pages, each a DistributionOrderFragment given a status code, and the TYPE string picks the
 * starting tab. No presenter or request is used here; instead onResume asks the visible page to
 * reload when that page implements OnRefreshCallback.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderDistributionFragment extends BaseFragment {
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    /**
     * Starting tab index as text, from the "TYPE" argument; null leaves the pager on its first
     * tab.
     */
    private String type;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    public static OrderDistributionFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        OrderDistributionFragment fragment = new OrderDistributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        // With no arguments there is nothing to show, so the host activity is closed instead of
        // building the pager.
        if (getArguments() == null) {
            showToast("数据错误");
            getActivity().finish();
        } else {
            type = getArguments().getString("TYPE");
            initVp();
        }
    }

    @Override
    public void requestData() {
    }


    private void initVp() {
        // Titles and pages match by index: 全部订单 is -1, 待付款 0, 待收货 3, 待评价 4 and 退款订单 10.
        mTitles = new String[]{"全部订单", "待付款", "待收货", "待评价", "退款订单"};
        mFragments = new ArrayList<>(mTitles.length);
            mFragments.add(DistributionOrderFragment.newInstance("-1"));
        mFragments.add(DistributionOrderFragment.newInstance("0"));
        mFragments.add(DistributionOrderFragment.newInstance("3"));
        mFragments.add(DistributionOrderFragment.newInstance("4"));
        mFragments.add(DistributionOrderFragment.newInstance("10"));

        mVpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
            if (type != null) {
                // type is a tab index, not a status code: "2" opens 待收货, whose status code is "3".
                act_order_list_vp.setCurrentItem(StringUtil.getInteger(type));
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the page currently on screen, each time this fragment resumes; pages that
        // don't implement OnRefreshCallback are left alone.
        if (StringUtil.isListNotEmpty(mFragments)) {
            int currentItem = act_order_list_vp.getCurrentItem();
            if (mFragments.get(currentItem) instanceof OnRefreshCallback) {
                OnRefreshCallback callback = (OnRefreshCallback) mFragments.get(currentItem);
                callback.onRefresh();
            }
        }
    }
}
