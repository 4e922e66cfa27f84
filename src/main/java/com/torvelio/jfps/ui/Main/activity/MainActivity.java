/*
 * Hosts the main screen: four fragments behind a BottomNavBar bound to a NoScrollViewPager. Its
 * tab listener sends logged-out users to LoginActivity instead of the cart and switches the status
 * bar's dark mode per tab. After setup, requestData asks AboutAPresenter for the latest version,
 * and getVersionSuc compares it with the installed version code to decide whether to show a
 * non-cancellable update dialog. The activity also moves the bar on MainBean events, forwards
 * activity results to the Umeng share SDK, and needs a second back press within two seconds to
 * finish.
 */
package com.torvelio.jfps.ui.Main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.fragment.HomeFragment;
import com.torvelio.jfps.ui.Main.fragment.MineFragment;
import com.torvelio.jfps.ui.Main.fragment.NearbyFragment;
import com.torvelio.jfps.ui.Main.fragment.ShoppingCarFragment;
import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.torvelio.jfps.ui.mine.mvp.AboutAConTract;
import com.torvelio.jfps.ui.mine.mvp.AboutAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.BottomNavBar;
import com.umeng.socialize.UMShareAPI;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.system.VersionUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widgets.NoScrollViewPager;
import com.yang.base.widgets.dialog.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@BindEventBus
public class MainActivity extends BaseActivity<AboutAPresenter> implements AboutAConTract.View {

    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_bnb)
    BottomNavBar act_main_bnb;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always toast.
     */
    private long firstTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public AboutAPresenter initPresenter() {
        return new AboutAPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        disableSwipeBack();//取消滑动返回
        // 初始化底部按钮和fragment
        act_main_bnb.setTextColor(R.color.gray1, R.color.theme_color);
        // Tab indices follow the addTab order (0 home, 1 shops, 2 cart, 3 mine), which the switch
        // in isSelectTab relies on; reordering these calls means updating those cases.
        act_main_bnb.addTab(new HomeFragment(), new BottomNavBar.TabParam("首页", R.mipmap.tab_home_light, R.mipmap.tab_home_pre));
        act_main_bnb.addTab(new NearbyFragment(), new BottomNavBar.TabParam("商家", R.mipmap.tab_shop, R.mipmap.tab_shop_pre));
        act_main_bnb.addTab(new ShoppingCarFragment(), new BottomNavBar.TabParam("购物车", R.mipmap.tab_cart, R.mipmap.tab_cart_pre));
        act_main_bnb.addTab(new MineFragment(), new BottomNavBar.TabParam("我的", R.mipmap.tab_my, R.mipmap.tab_my_pre));
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, true, new BottomNavBar.OnSelectTabListener() {
            @Override
            public boolean isSelectTab(int index) {
                LogUtil.eSuper("选中下标: " +index );
                boolean b=true;
                // b becomes the darkMode flag: false for tabs 0 and 3, true for tabs 1 and 2 and
                // for any other index.
                switch (index) {
                    case 0://首页
                        b=false;
                        break;
                    case 1://商家
                        break;
                    case 2://购物车
                        if (!UserBiz.getLoginState()) {
                            gotoActivity(LoginActivity.class);
                            // Returning false here reports the cart tab as not selected to
                            // BottomNavBar and skips the darkMode call.
                            return false;
                        }
                        break;
                    case 3://我的
                        b=false;
                        break;
                }
                StatusBarUtil.darkMode(MainActivity.this, b);
                return true;
            }
        });

    }

    public void setViewPagerCurrentItem(int i) {
        act_main_vp.setCurrentItem(i);
    }

    @Override
    public void requestData() {
        // The reply arrives in getVersionSuc.
        getPresenter().getVersion();//版本升级
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share SDK needs these results passed to it to complete its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsliding(MainBean bean) {
        // EventBus delivers MainBean on the main thread; its type is used as the tab index, e.g. 2
        // selects the cart tab.
        act_main_bnb.setCurrentItem(bean.getType());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10,000 ms with firstTime 0 toasts and stores 10,000. A press at
        // 11,500 ms is 1,500 later, not over 2,000, so the activity finishes; a press at 12,500
        // would toast again.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    public void getAboutUsSuc(AboutABean bean) {

    }

    @Override
    public void getVersionSuc(final VersionBean bean) {
        if (bean!=null){
            String version_code=bean.getCode();
            int  app_version= VersionUtil.getVersionCode(this);
            LogUtil.eSuper("服务器返回的版本:"+version_code+"\nApp当前的版本:"+app_version);
            // The server code must parse as an int; e.g. code "12" against installed version code
            // 11 shows the dialog, while equal or lower values do nothing.
            if (Integer.valueOf(version_code)>app_version){
                showUpdataInfo(bean);
            }
        }
    }

    private void showUpdataInfo(final VersionBean bean) {
        if (bean!=null){
            final BaseDialog baseDialog = new BaseDialog(mContext) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_updata_info;
                }
            };
            baseDialog.setCanCancel(false);
            baseDialog.show();
            TextView mVersionCode=(TextView)baseDialog.findViewById(R.id.dialog_version_code);
            mVersionCode.setText("版本: V"+bean.getVersion());
            TextView mVersionContent=(TextView)baseDialog.findViewById(R.id.dialog_version_content);
            // Concatenating with an empty string turns a null area into the text "null" instead of
            // passing null to setText.
            mVersionContent.setText(""+bean.getArea());
            baseDialog.findViewById(R.id.dialog_tv_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseDialog.dismiss();
                }
            });
            baseDialog.findViewById(R.id.dialog_tv_updata).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before AppUpdate.updateApp is given bean.getUrl().
                    baseDialog.dismiss();
                    showToast("版本更新中");
                    AppUpdate appUpdate=new AppUpdate(MainActivity.this);
                    appUpdate.updateApp(bean.getUrl());
                }
            });
        }
    }

}
