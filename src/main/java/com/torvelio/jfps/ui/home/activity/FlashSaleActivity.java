/*
 * Flash-sale screen that shows one FlashSaleFragment page per time slot, with custom tab views
 * that show each slot's start time and status. initView sets the title and calls initFragment,
 * which builds the pages, links the TabLayout to the ViewPager, then replaces each tab's view and
 * sizes it. tabStr sets both the page count and the tab texts. Only the first tab is marked
 * selected when the tabs are built, and the tab listener moves the pager to the chosen page.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.fragment.FlashSaleFragment;
import com.torvelio.jfps.ui.home.mvp.FlashSaleAConTract;
import com.torvelio.jfps.ui.home.mvp.FlashSaleAPresenter;
import com.yang.base.adapter.FragmentAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.display.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购的入口
 */
public class FlashSaleActivity extends BaseActivity<FlashSaleAPresenter> implements FlashSaleAConTract.View {


    @BindView(R.id.flash_sale_viewpager)
    ViewPager viewpager;
    @BindView(R.id.flash_sale_tablayout)
    TabLayout tablayout;

    private FragmentAdapter adapter;
    private List<Fragment> mydata = new ArrayList<>();
    // tab 的数据
    private String[][] tabStr = {
            {"09:00", "抢购中"},
            {"10:00", "即将开始"},
            {"14:00", "即将开始"},
            {"18:00", "即将开始"},
            {"20:00", "即将开始"}
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_flash_sale;
    }

    @Override
    public FlashSaleAPresenter initPresenter() {
        return new FlashSaleAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("限时抢购");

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
        // Each tabStr row is {start time, status}. The number of rows, five here, sets how many
        // FlashSaleFragment pages are built; each page is created with no arguments.
        for (int i = 0; i < tabStr.length; i++) {
            Fragment fragment = new FlashSaleFragment();  // 限时抢购的fragment
            mydata.add(fragment);
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), mydata);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // 处理tab 的状态 加载 布局
        for (int i = 0; i < tabStr.length; i++) {
            // setupWithViewPager above made one tab per page, and both counts come from
            // tabStr.length, so getTabAt(i) exists for each row.
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_flash_sale_tab);
            // 设置tab宽度，最多一屏显示5个
            LinearLayout mBgLayout = tab.getCustomView().findViewById(R.id.tab_layout_item);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBgLayout.getLayoutParams();
            // Tabs share the screen width, with at most five fitting on one screen. With five tabs
            // on a 1080-pixel screen each tab is 216 wide; with two tabs each would be 540.
            linearParams.width = adapter.getCount() >= 5 ? DisplayUtil.getMobileWidth(this) / 5 : DisplayUtil.getMobileWidth(this) / adapter.getCount();
            mBgLayout.setLayoutParams(linearParams);


            // 设置tab 上面的文字
            TextView mTimeTv = tab.getCustomView().findViewById(R.id.tab_start_time);
            TextView mStatusTv = tab.getCustomView().findViewById(R.id.tab_status);

            if (i == 0) {
                // 默认选中第一个
                mBgLayout.setSelected(true);
                mTimeTv.setSelected(true);
                mStatusTv.setSelected(true);
            } else {
                mBgLayout.setSelected(false);
                mTimeTv.setSelected(false);
                mStatusTv.setSelected(false);
            }
            // time[0] goes to the start-time view and time[1] goes to the status view.
            for (int j = 0; j < tabStr[i].length; j++) {
                String[] time = tabStr[i];
                mTimeTv.setText(time[0]);
                mStatusTv.setText(time[1]);
            }
        }


        // 设置 tab 的点击事件
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab only moves the pager; the selected look set on the custom tab
                // views above is not changed here.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
