/*
 * Sets process-wide defaults for SmartRefreshLayout headers and footers in a static initializer,
 * so they are in place before any refresh layout is built. On onCreate the application stores
 * itself in static fields and registers two activity lifecycle callbacks. The static getters read
 * those fields, so they are only meaningful once onCreate has run.
 */
package com.yang.base.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yang.base.R;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widgets.slideback.ActivityHelper;

/**
 * 描述：BaseApplication
 *
 */
public class BaseApp extends Application {

    /**
     * Assigned in onCreate and null before it, so getActivityHelper called earlier throws a
     * NullPointerException.
     */
    public static BaseApp mBaseApp;

    private static Context appContext;
    // 仿微信全局滑动返回
    private ActivityHelper mActivityHelper;

    static {
        // 设置统一的header和footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // Used for any refresh layout that does not supply its own header; besides building
            // the header it also sets colors and load-more behaviour on the layout itself.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context mContext, RefreshLayout layout) {
                // 全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.white, R.color.light_black);
                // Lets load-more trigger even when the list is too short to fill the screen.
                layout.setEnableLoadmoreWhenContentNotFull(true);
                // The header hides its last-update time and uses the same white/light-black
                // colors, sizes and finish duration of 500 as the footer, so both ends look alike.
                return new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.Translate).setDrawableArrowSize(18)
                        .setDrawableMarginRight(16).setDrawableProgressSize(18).setEnableLastTime(false).setFinishDuration(500)
                        .setTextSizeTitle(16).setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));
            }
        });

        // Unlike the header creator, this one changes nothing on the layout and only builds the
        // footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(final Context mContext, RefreshLayout layout) {
                // 指定为经典Footer
                return new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate).setDrawableArrowSize(18)
                        .setDrawableMarginRight(16).setDrawableProgressSize(18).setFinishDuration(500).setTextSizeTitle(16)
                        .setPrimaryColor(ContextCompat.getColor(mContext, R.color.white))
                        .setAccentColor(ContextCompat.getColor(mContext, R.color.light_black));
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set after super.onCreate and before the callbacks are registered, so
        // activities created afterwards can already read them.
        appContext = this;
        mBaseApp = this;
        //项目中所有Activity添加 滑动返回上一层
        registerActivityLifecycleCallbacks(ActivityLifecycleManage.getInstance());
        // 仿微信全局滑动返回
        mActivityHelper = new ActivityHelper();
        // The helper is kept in an instance field so SuperActivity can hand the same object to
        // SlideBackHelper for every page.
        registerActivityLifecycleCallbacks(mActivityHelper);

    }

    public static ActivityHelper getActivityHelper() {
        return mBaseApp.mActivityHelper;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
