/*
 * Rider-side main screen hosting three fragment tabs (task list, message centre, personal centre)
 * in a view pager driven by a bottom navigation bar. initView builds the tabs and switches the
 * status bar icon shade on each tab change. When the activity is destroyed it stops the rider
 * location service.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.content.Intent;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.service.RiderLocationService;
import com.torvelio.jfps.ui.Rider.fragment.NewsCenterFragment;
import com.torvelio.jfps.ui.Rider.fragment.RiderPersonFragment;
import com.torvelio.jfps.ui.Rider.fragment.TaskListFragment;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.torvelio.jfps.widget.BottomNavBar;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.widgets.NoScrollViewPager;

/**
 *骑手端主界面
 */
public class RiderCenterActivity extends BaseActivity {


    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_bnb)
    BottomNavBar act_main_bnb;




    @Override
    public int getLayoutId() {
        return R.layout.act_rider_center;
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        // Swipe-back is disabled because this is the root screen of the rider side, and a swipe
        // would close it.
        disableSwipeBack();  //禁止滑动关闭页面

        // Unselected tab text uses gray1 and the selected tab uses theme_color.
        act_main_bnb.setTextColor(R.color.gray1, R.color.theme_color);
        // The tab order sets the positions the listener sees: 0 is the task list, 1 the message
        // centre and 2 the personal centre.
        act_main_bnb.addTab(new TaskListFragment(), new BottomNavBar.TabParam("任务列表", R.mipmap.tab_order, R.mipmap.tab_order_pre));
        act_main_bnb.addTab(new NewsCenterFragment(), new BottomNavBar.TabParam("消息中心", R.mipmap.tab_message, R.mipmap.tab_message_pre));
        act_main_bnb.addTab(new RiderPersonFragment(), new BottomNavBar.TabParam("个人中心", R.mipmap.tab_my, R.mipmap.tab_my_pre));
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, true, new BottomNavBar.OnSelectTabListener() {
            @Override
            public boolean isSelectTab(int position) {
                // Positions 0 and 1 get dark status bar icons; position 2, the personal centre,
                // gets light ones, e.g. selecting tab 2 calls darkMode(this, false).
                StatusBarUtil.darkMode(RiderCenterActivity.this, position == 2 ? false : true);
                // Returning true lets every tab be selected; none is blocked.
                return true;
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location service when this screen goes away, so it does not outlive the rider
        // UI; on Android, stopping a service that is not running has no effect.
        Intent startIntent = new Intent(this, RiderLocationService.class);
        stopService(startIntent);
    }
}
