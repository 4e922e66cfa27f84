/*
 * Partnership screen with two tab pages, an investment-policy fragment and a join-us fragment,
 * shown in a ViewPager linked to a TabLayout. initView sets the title and calls initFragment,
 * which builds the fragment list, attaches the adapter and then names the tabs. requestData does
 * nothing.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.fragment.Coop_attractInvestmentFragment;
import com.torvelio.jfps.ui.home.fragment.Coop_joinUsFragment;
import com.torvelio.jfps.ui.home.mvp.CooperationAConTract;
import com.torvelio.jfps.ui.home.mvp.CooperationAPresenter;
import com.yang.base.adapter.FragmentAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.tablayout.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作招商
 */
public class CooperationActivity extends BaseActivity<CooperationAPresenter> implements CooperationAConTract.View {


    @BindView(R.id.mViewPager)
    ViewPager viewpager;
    @BindView(R.id.mTabLayout)
    TabLayout tablayout;

    private FragmentAdapter adapter;
    /**
     * Fragment order here sets tab order: index 0 is the policy page and index 1 is the join-us
     * page.
     */
    private List<Fragment> mydata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_cooperation;
    }

    @Override
    public CooperationAPresenter initPresenter() {
        return new CooperationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("合作招商");
        initFragment();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    public void initFragment() {
        Fragment fragment = new Coop_attractInvestmentFragment();  // 招商政策
        mydata.add(fragment);
        Fragment fragment1 = new Coop_joinUsFragment(); // 加入我们
        mydata.add(fragment1);
        adapter = new FragmentAdapter(getSupportFragmentManager(), mydata);
        viewpager.setAdapter(adapter);
        // With only two pages, an offscreen limit of 1 keeps the other page alive next to the
        // current one.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter's pages. The two getTabAt calls
        // below therefore depend on this call running first and on both fragments being in mydata.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).setText("招商政策");
        tablayout.getTabAt(1).setText("加入我们");
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayoutUtils.setIndicator(tablayout, 30, 30);
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }
}
