/*
 * Screen that shows the user's evaluations in two swipeable tabs. initView sets the title bar and
 * builds the pager. Two MineAllEvaluationFragment pages, one for each evaluation type, go with
 * their titles into a BaseFragmentPagerAdapter, and then the tab strip is attached to the pager.
 * No presenter is created and requestData is empty, so each page fragment loads its own data.
 */
package com.torvelio.jfps.ui.Evaluation.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Evaluation.fragment.MineAllEvaluationFragment;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价
 */

public class MyEvaluationActivity extends BaseActivity {
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    @Override
    public MainPresenter initPresenter() {
        // No presenter here; each page fragment creates its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_list;
    }

    @Override
    public void initView() {
        setTitleBar("我的评价");
        initVp();
    }

    @Override
    public void requestData() {

    }

    private void initVp() {
        // Titles and fragments share indexes: tab 0 shows all evaluations, tab 1 only those with
        // pictures.
        mTitles = new String[]{"全部评价", "有图评价"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(MineAllEvaluationFragment.newInstance(MineAllEvaluationFragment.TYPE_ALL_EVALUATION));
        mFragments.add(MineAllEvaluationFragment.newInstance(MineAllEvaluationFragment.TYPE_PIC_EVALUATION));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        // The tab strip is attached after the pager has its adapter, so it sees both pages and
        // their titles.
        act_order_list_tab.setViewPager(act_order_list_vp);

    }


}
