/*
 * Shows the coupons screen as three tabs in a ViewPager, each holding a NoUseFragment created with
 * its tab index. The tab titles start with zero counts. Other code can replace them through
 * setCouponNumber once the real numbers are known.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.NoUseFragment;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//优惠券
public class MineCouPonsActivity extends BaseActivity {
    @BindView(R.id.coupons_tablayout)
    SlidingTabLayout coupons_tablayout;
    @BindView(R.id.coupons_viewpager)
    ViewPager coupons_viewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"未使用(0)", "已使用(0)", "已过期(0)"};
    /**
     * Writes couponNumber[i] into tab title i and does nothing before the tab layout is bound.
     * Each array index is passed to getTitleView, so the array is meant to match the three tabs.
     */
    public void setCouponNumber(String[] couponNumber){
        if(coupons_tablayout != null){
            for(int i = 0; i < couponNumber.length; i++){
                coupons_tablayout.getTitleView(i).setText(couponNumber[i]);
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_mine_coupons;
    }

    @Override
    public void initView() {
        setTitleBar("我的优惠券");
        initTabViewPager();
    }

    private void initTabViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // The fragment argument is the tab index in the order of titles: 0, 1 and 2.
            fragments.add(NoUseFragment.newInstance(i));
        }
        // The offscreen limit equals the tab count (3), so all three fragments stay alive while
        // the user switches tabs.
        coupons_viewpager.setOffscreenPageLimit(fragments.size());
        coupons_viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        coupons_tablayout.setViewPager(coupons_viewpager);
        // Turns off the tab layout's own saving of instance state, so that no saved state is
        // restored over the setup done here.
        coupons_tablayout.setSaveEnabled(false);
    }

    @Override
    public void requestData() {
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }
}
