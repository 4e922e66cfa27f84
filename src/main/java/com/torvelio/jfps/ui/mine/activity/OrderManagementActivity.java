/*
 * Hosts two order lists, delivery and courier, in a pager that cannot be swiped and is switched by
 * two checkbox tabs. initView reads an optional "TYPE" extra, passes it to the delivery fragment
 * and builds the pager. The click handler and the page listener both keep exactly one checkbox
 * checked to match the current page. No presenter is used, and requestData only sets the result
 * code.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.OrderDistributionFragment;
import com.torvelio.jfps.ui.mine.fragment.orderCourierFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.widgets.lbanners.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementActivity extends BaseActivity {

    @BindView(R.id.order_message_distribution)
    CheckBox orderMessageDistribution;
    @BindView(R.id.order_message_Courier)
    CheckBox orderMessageCourier;
    @BindView(R.id.act_order_list_vp)
    CustomViewPager actOrderListVp;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    /**
     * The "0" default holds only when there are no extras. If extras exist without a TYPE key,
     * Bundle.getString returns null, and that null goes to OrderDistributionFragment.newInstance.
     */
    private String type= "0";
    Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.darkMode(this,true);
        extras = getIntent().getExtras();
        if (extras!=null){
        type=extras.getString("TYPE");
        }
        initVp();
    }

    @Override
    public void requestData() {
        // -1 is Activity.RESULT_OK, so once this runs the caller receives RESULT_OK with no data
        // when this screen closes.
        setResult(-1);
    }


    private void initVp() {
        mTitles = new String[]{"配送订单", "快递订单"};
        // Titles and fragments are matched by index. Index 0 is the delivery list and index 1 the
        // courier list, which the click handler and onPageSelected both rely on.
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(OrderDistributionFragment.newInstance(type));
        mFragments.add(new orderCourierFragment());
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        actOrderListVp.setAdapter(mVpAdapter);
        // With swiping turned off, pages change only through setCurrentItem calls from the tab
        // clicks.
        actOrderListVp.setScrollEnabled(false);
        // Any extras at all force the delivery tab and page 0. Without extras, the checkboxes keep
        // their state from the layout.
        if (extras!=null){
            orderMessageCourier.setChecked(false);
            orderMessageDistribution.setChecked(true);
            actOrderListVp.setCurrentItem(0);
        }
        actOrderListVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Any position other than 0 checks the courier tab.
                if (position == 0) {
                    orderMessageDistribution.setChecked(true);
                    orderMessageCourier.setChecked(false);
                } else {
                    orderMessageDistribution.setChecked(false);
                    orderMessageCourier.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.title_bar_back, R.id.order_message_distribution, R.id.order_message_Courier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.order_message_distribution:
                // Both boxes are set explicitly because a CheckBox toggles itself on click.
                // Clicking the tab that is already checked would uncheck it, and this line checks
                // it again.
                orderMessageDistribution.setChecked(true);
                orderMessageCourier.setChecked(false);
                actOrderListVp.setCurrentItem(0);
                break;
            case R.id.order_message_Courier:
                orderMessageDistribution.setChecked(false);
                orderMessageCourier.setChecked(true);
                actOrderListVp.setCurrentItem(1);
                break;
        }
    }
}
