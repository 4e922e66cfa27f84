/*
 * Base activity that the app's pages extend for layout binding, EventBus registration, slide-back,
 * title bar, status bar, navigation animations and a loading dialog. onCreate only stores the
 * context and saved state; a subclass must then call setLayoutResId, which inflates the layout,
 * binds views, registers with EventBus when annotated, and attaches the slide-back layout.
 * setTitleBar is optional and should come after setLayoutResId because it looks up views in the
 * content. onDestroy undoes the binding, handlers, dialog and EventBus registration, and
 * gotoActivity and finish play mirrored transition animations.
 */
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.swipeBack.SwipeBackUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.slideback.SlideBackHelper;
import com.yang.base.widgets.slideback.SlideConfig;
import com.yang.base.widgets.slideback.widget.SlideBackLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：基类
 *
 */
public class SuperActivity extends AppCompatActivity implements SwipeBackUtil.OnFinishListener {

    /**
     * Set only in setLayoutResId; onDestroy unbinds it without a null check, so a subclass that
     * never calls setLayoutResId fails at destroy.
     */
    private Unbinder mUnbinder;
    private Bundle savedInstanceState;

    protected Context mContext;
    /**
     * Handlers handed out by obtainHandler come from this factory and are all cleared in
     * onDestroy.
     */
    protected HandlerFactory mHandlerFactory = new HandlerFactoryImpl();

    private SlideBackLayout mSlideBackLayout;
    private SwipeBackUtil mSwipeBackUtil;

    /**
     * 是否支持滑动返回
     */
    private boolean isSupportSlideBack = false;

    /**
     * 数据是否加载  第一次加载置为true  之后加载置为false
     */
    private boolean isFirstLoad = true;

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    //加载框
    private LoadingDialogInter mLoadingDialogInter = new LoadingDialogInterImpl();

    // 自定义标题栏
    public View mTitleBarLayout;
    /**
     * These title bar views are filled by setTitleBar and stay null if it is not called or the
     * layout lacks the ids.
     */
    public ImageView title_bar_back;
    public TextView title_bar_title;
    public ImageView title_bar_right_img;
    public TextView title_bar_right_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so subclasses can read the restore bundle later through getSaveInstanceState.
        this.savedInstanceState = savedInstanceState;
        mContext = this;
    }

    public Bundle getSaveInstanceState() {
        return savedInstanceState;
    }

    /**
     * Order matters here: the content must be set before ButterKnife binds views, and the
     * slide-back layout is attached last and stored for disableSwipeBack, which therefore needs
     * this method to have run.
     */
    protected void setLayoutResId(@LayoutRes int layoutResId) {

        setContentView(layoutResId);

        mUnbinder = ButterKnife.bind(this);

        // onDestroy repeats this same annotation check, so registration and unregistration always
        // stay paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // 滑动返回
        mSlideBackLayout = SlideBackHelper.attach(this, BaseApp.getActivityHelper(), new SlideConfig.Builder().rotateScreen(false).edgeOnly(true)
                .lock(false).edgePercent(0.1f).slideOutPercent(0.5f).create(), null);
    }

    // 设置状态栏 沉浸式，深色文字
    public void initStateBar() {
        StatusBarUtil.immersive(this);
        setDrakMode(true);

        // Looked up only when setTitleBar has not already found it, so this method also works when
        // called on its own.
        if (mTitleBarLayout == null) {
            mTitleBarLayout = findViewById(R.id.base_titlebar_layout);
        }
        // 动态设置title padding，防止重叠。
        StatusBarUtil.setPaddingSmart(this, mTitleBarLayout);
    }

    protected void disableSwipeBack() {
        // Throws if setLayoutResId has not attached the slide-back layout yet.
        mSlideBackLayout.lock(true);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window.
        dismissLoadingDialog();

        // After this, showToast and showLoadingDialog would pass a null context.
        mContext = null;

        mUnbinder.unbind();
        mHandlerFactory.clearAll();

        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isSupportSlideBack) {
            // The helper is created lazily on the first touch while slide-back support is on; the
            // event is still passed to super so normal dispatch continues.
            if (null == mSwipeBackUtil) {
                mSwipeBackUtil = new SwipeBackUtil(this);
            }
            mSwipeBackUtil.handleTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFinish() {
        // Callback from SwipeBackUtil, routed through finish so the listener is released and the
        // exit animation plays.
        finish();
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param dark true为深色，false为白色
     */
    protected void setDrakMode(boolean dark) {
        StatusBarUtil.darkMode(this, dark);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(int color) {
        // The argument is a color resource id, turned into a color value before being applied.
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(color), 0);
    }

    /**
     * 获取带回调的handler
     */
    protected Handler obtainHandler(Handler.Callback callback) {
        return mHandlerFactory.get(callback);
    }

    /**
     * 页面跳转
     *
     * @param clz    目标页
     * @param bundle 携带的参数值
     */
    protected void gotoActivity(Class<?> clz, @Nullable Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(SuperActivity.this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A negative code, such as the -1 used by the shorter overloads, starts without a result;
        // 0 or more uses startActivityForResult.
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }

        // Incoming page slides in from the right while this one scales out; finish plays the
        // reverse pair.
        overridePendingTransition(R.anim.slide_right_in, R.anim.scale_left_out);
    }

    protected void gotoActivity(Class<?> clz, @Nullable Bundle bundle) {
        gotoActivity(clz, bundle, -1);
    }

    protected void gotoActivity(Class<?> clz, int requestCode) {
        gotoActivity(clz, null, requestCode);
    }

    protected void gotoActivity(Class<?> clz) {
        gotoActivity(clz, null, -1);
    }


    @Override
    public void finish() {
        // Removes the swipe listener before finishing so it holds no reference to this activity.
        if (null != mSwipeBackUtil) {
            mSwipeBackUtil.removeListener();
            mSwipeBackUtil = null;
        }
        super.finish();
        overridePendingTransition(R.anim.scale_left_in, R.anim.slide_right_out);
    }

    /**
     * 动态隐藏软键盘
     */
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is active, using the view's
        // application window token.
        if (imm.isActive()) {
            // CloseKeyBoard...
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示toast提示框
     *
     * @param msg 提示信息
     */
    protected void showToast(String msg) {
        // Messages rejected by CheckUtil.isNotEmpty are silently dropped instead of showing an
        // empty toast.
        if (CheckUtil.isNotEmpty(msg)) {
            ToastUitl.showShort(mContext, msg);
        }
    }

    // 需要添加标题栏的布局调用此方法
    protected void setTitleBar(String title) {
        // Always looks the views up again, replacing any earlier references.
        mTitleBarLayout = findViewById(R.id.base_titlebar_layout);
        title_bar_back = (ImageView) findViewById(R.id.title_bar_back);
        title_bar_title = (TextView) findViewById(R.id.title_bar_title);
        title_bar_right_img = (ImageView) findViewById(R.id.title_bar_right_img);
        title_bar_right_tv = (TextView) findViewById(R.id.title_bar_right_tv);
        // The back button is optional in the layout; when present it closes the page through
        // finish, with its animation.
        if (title_bar_back != null){
            title_bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


        setTitleBarTitle(title);

        initStateBar();
    }

    protected void setTitleBarTitle(String title) {
        // A null or empty title leaves the text already in the layout unchanged.
        if (title_bar_title != null && CheckUtil.isNotEmpty(title)) {
            title_bar_title.setText(title);
        }

    }

    // 显示dialog
    public void showLoadingDialog(String msg) {
        // Uses mContext, so it must be called between onCreate and onDestroy.
        mLoadingDialogInter.showLoadingDialog(mContext, msg);
    }

    public void showLoadingDialog() {
        mLoadingDialogInter.showLoadingDialog(mContext);
    }

    public void dismissLoadingDialog() {
        mLoadingDialogInter.dismissLoadingDialog();
    }

}
