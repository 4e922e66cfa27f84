/*
 * Shows a tabbed list of past tasks. Three tab titles are paired by index with three
 * TaskListNewFragment instances. A BaseFragmentPagerAdapter feeds them to the ViewPager, and the
 * SlidingTabLayout is then bound to that pager. The activity creates no presenter and requests no
 * data of its own, so any loading happens inside the fragments.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.fragment.TaskListNewFragment;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoricalTaskActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_historical_task;
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("历史任务");
        initVp();
    }

    @Override
    public void requestData() {

    }

    /**
     * Titles and fragments must have the same length and the same order, because the adapter pairs
     * index i of each.
     */
    private void initVp(){
        mTitles = new String[3];
        mTitles[0] = "全部";
        mTitles[1] = "已完成";
        mTitles[2] = "已取消";


        mFragments = new ArrayList<>(mTitles.length);
        // The first argument differs per tab ("0", "4", "5"), while the second is "1" for all
        // three tabs.
        mFragments.add(TaskListNewFragment.newInstance("0","1"));
        mFragments.add(TaskListNewFragment.newInstance("4","1"));
        mFragments.add(TaskListNewFragment.newInstance("5","1"));

        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),mTitles,mFragments);

        // The adapter is set before the tab layout is attached, so the pager already holds its
        // three pages when setViewPager reads it.
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
    }
}
