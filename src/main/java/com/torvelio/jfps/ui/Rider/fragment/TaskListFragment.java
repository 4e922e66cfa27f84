/*
 * Shows a titled screen with a sliding tab strip over a ViewPager of three task list pages, one
 * per tab. initView sets the title bar padding and the title, then initVp builds the titles and
 * pages. It gives them to a fragment pager adapter on the child fragment manager and links the tab
 * strip to the pager. On each resume the visible page is asked to refresh if it supports that, and
 * the back button closes the host activity.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseFragment;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseFragment {
    //    //View
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    //    //Var
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_rider_task_list;
    }

    @Override
    public MainPresenter initPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    public void initView() {
        // Adjusts the title bar's padding for the status bar.
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        titleBarTitle.setText("任务列表");

        initVp();
    }

    @Override
    public void requestData() {

    }

//================================================================================
// 设置tab 和 vp
//================================================================================

    private void initVp() {

        // Titles and pages are parallel arrays: index i of mTitles labels index i of mFragments,
        // and onResume relies on the same order to find the visible page.
        mTitles = new String[]{"新任务", "待取货", "配送中"};
        mFragments = new ArrayList<>(mTitles.length);
        // The first argument counts 0, 1, 2 along the tabs; the second is the same for all three
        // pages.
        mFragments.add(TaskListNewFragment.newInstance("0", "0"));
        mFragments.add(TaskListNewFragment.newInstance("1", "0"));
        mFragments.add(TaskListNewFragment.newInstance("2", "0"));


        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mVpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        // The offscreen limit that follows equals the page count (3), so every page stays alive
        // once created and switching tabs doesn't recreate it.
        act_order_list_vp.setAdapter(mVpAdapter);
        //设置缓存的页数
        act_order_list_vp.setOffscreenPageLimit(mFragments.size());
        act_order_list_tab.setViewPager(act_order_list_vp);
    }



//================================================================================
// 生命周期
//================================================================================

    @Override
    public void onResume() {
        super.onResume();
        // The list is filled only by initVp, so this check skips the refresh when no pages have
        // been built.
        if (StringUtil.isListNotEmpty(mFragments)) {
            // The pager index maps straight into mFragments because the adapter was given this
            // same list.
            int currentItem = act_order_list_vp.getCurrentItem();
            Fragment fragment = mFragments.get(currentItem);
            // Pages that don't implement OnRefreshCallback are left as they are.
            if (fragment instanceof OnRefreshCallback) {
                OnRefreshCallback onRefreshCallback = (OnRefreshCallback) fragment;
                onRefreshCallback.onRefresh();
            }
        }
    }

//================================================================================
// 点击事件
//================================================================================


    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_bar_back:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }
}
