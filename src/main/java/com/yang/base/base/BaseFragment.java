/*
 * Runs an MVP page inside a support Fragment. onCreateView inflates getLayoutId into mRootView and
 * binds ButterKnife; onViewCreated then creates the presenter and calls initView and requestData,
 * so both already see bound views and getPresenter. Teardown has two steps: onDestroyView detaches
 * the presenter, dismisses the loading dialog and unbinds, while onDestroy clears the handlers'
 * pending messages and drops the EventBus registration. A class marked with BindEventBus, directly
 * or through a superclass, is registered in onCreate and unregistered in onDestroy.
 */
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUitl;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：MVP Fragment基类
 * 创建顺序：布局 -> Presenter -> initView -> requestData
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected Context mContext;
    /**
     * Protected so a subclass can swap the factory; obtainHandler and onDestroy both go through
     * it.
     */
    protected HandlerFactory mHandlerFactory = new HandlerFactoryImpl();

    private View mRootView;
    private Unbinder mUnbinder;
    private P mPresenter;

    //加载框
    private LoadingDialogInter mLoadingDialogInter = new LoadingDialogInterImpl();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, dialogs and intents; it is set before onCreate, so it can be used in
        // every later callback.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * May return null for a page without requests.
     */
    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * True when this page has no presenter.
     */
    protected boolean notPresenter() {
        return mPresenter == null;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches mRootView, so it works only from onCreateView on; before that mRootView is
        // null.
        return mRootView.findViewById(id);
    }

    /**
     * 显示toast提示框
     */
    protected void showToast(String msg) {
        if (CheckUtil.isNotEmpty(msg)) {
            ToastUitl.showShort(mContext, msg);
        }
    }

    /**
     * 获取带回调的handler
     */
    protected Handler obtainHandler(Handler.Callback callback) {
        // With the default factory, the handler runs on the main looper and its pending messages
        // are removed in onDestroy.
        return mHandlerFactory.get(callback);
    }

    /**
     * 页面跳转，requestCode 小于0时不需要返回结果，结果回到本Fragment的 onActivityResult
     */
    protected void gotoActivity(Class<?> clz, @Nullable Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        // The transition is set on the host activity right after the start call, in both branches.
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.scale_left_out);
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

    // 显示dialog
    public void showLoadingDialog(String msg) {
        mLoadingDialogInter.showLoadingDialog(mContext, msg);
    }

    public void showLoadingDialog() {
        mLoadingDialogInter.showLoadingDialog(mContext);
    }

    public void dismissLoadingDialog() {
        mLoadingDialogInter.dismissLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // The view goes: running requests are disposed so no result reaches it.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Closed here so no loading dialog outlives the page's view; the next show creates a fresh
        // one.
        dismissLoadingDialog();
        // Releases the ButterKnife bindings made in onCreateView; the next view binds anew.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mHandlerFactory.clearAll();
        // Same check as in onCreate, so registering and unregistering pair up.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
