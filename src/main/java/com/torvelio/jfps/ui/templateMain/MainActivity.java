/*
 * Hosts three tab fragments behind a bottom navigation bar and a non-scrolling view pager, with
 * MainPresenter supplied through the base class. initView builds the tabs, links them to the
 * pager, then asks the presenter to upload a fixed file from the external storage root. Failures
 * come back through showErrorMsg as a toast, and back presses need a second press within two
 * seconds to close the screen.
 */
package com.torvelio.jfps.ui.templateMain;

import android.os.Environment;
import android.widget.Toast;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.templateMain.contract.MainContract;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.torvelio.jfps.ui.templateModule.ModuleFragment;
import com.torvelio.jfps.ui.templateUse.UseFragment;
import com.torvelio.jfps.ui.templeThirdParties.ThirdPartiesFragment;
import com.torvelio.jfps.widget.BottomNavBar;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.NoScrollViewPager;

import java.io.File;

/**
 * 测试页
 */
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_bnb)
    BottomNavBar act_main_bnb;

    private long firstTime = 0;
    
    @Override
    public int getLayoutId() {
        return R.layout.test_act_main;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        disableSwipeBack();
        act_main_bnb.setTextColor(R.color.gray1, R.color.theme_color);
        // Tabs are added in this order, so use, module and third-party sit at positions 0, 1 and
        // 2, the values later logged by isSelectTab.
        act_main_bnb.addTab(new UseFragment(), new BottomNavBar.TabParam("使用", R.drawable.logo3, R.drawable.logo2));
        act_main_bnb.addTab(new ModuleFragment(), new BottomNavBar.TabParam("模块", R.drawable.logo3, R.drawable.logo2));
        act_main_bnb.addTab(new ThirdPartiesFragment(), new BottomNavBar.TabParam("第三方", R.drawable.logo3, R.drawable.logo2));

        // The listener logs the chosen position and returns true for every position.
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, false, new BottomNavBar.OnSelectTabListener() {
            @Override
            public boolean isSelectTab(int position) {
                LogUtil.eSuper("选中下标: " + position);
                return true;
            }
        });

        // 文件上传测试
        getPresenter().fileUpload(new File(Environment.getExternalStorageDirectory(), "123456789.JPG"));
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // firstTime starts at 0, so the first press always shows the hint. Example: a press at
        // 10000 ms sets firstTime to 10000. A press at 11500 (gap 1500) finishes, while one at
        // 12500 (gap 2500) shows the hint again and restarts the window.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

}
