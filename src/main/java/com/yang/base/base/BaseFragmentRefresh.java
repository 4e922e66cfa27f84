package com.yang.base.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.R;
import com.yang.base.mvp.BasePresenter;

/**
 * 描述：分页下拉刷新、上拉加载的Fragment基类
 * 布局中需要：R.id.mRefreshLayout（SmartRefreshLayout），R.id.mRefreshView（V，列表或滚动内容），
 * 可选的空数据布局 R.id.empty_data_layout（见 layout_empty_data）。
 * 第一次加载和下拉刷新请求第1页，上拉加载请求下一页；子类在 requestData 中用 getPage()/getPageSize()
 * 请求，结果回来后调用 successAfter / failureAfter 并传入当前列表的总条数。
 */
public abstract class BaseFragmentRefresh<P extends BasePresenter, V extends View> extends BaseFragment<P> {

    protected SmartRefreshLayout mRefreshLayout;
    protected V mRefreshView;

    protected View mDataEmptyLayout;
    private ImageView mEmptyDataIcon;
    private TextView mEmptyDataText;

    private RefreshPaging mPaging;
    /**
     * Set by the pages in requestData once they have asked for their data.
     */
    protected boolean isFirst;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Found before initView runs, which may already configure them.
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRefreshView = findViewById(R.id.mRefreshView);
        mDataEmptyLayout = findViewById(R.id.empty_data_layout);
        mEmptyDataIcon = findViewById(R.id.empty_data_icon);
        mEmptyDataText = findViewById(R.id.empty_data_text);

        // A new paging for each new view: its list starts from page 1.
        mPaging = new RefreshPaging(mRefreshLayout, mDataEmptyLayout, new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 重新从第1页加载
     */
    public void startRefresh() {
        mPaging.startRefresh();
    }

    public String getPage() {
        return mPaging.getPage();
    }

    public String getPageSize() {
        return mPaging.getPageSize();
    }

    /**
     * True while the request in flight is page 1 (first load or refresh): the list is replaced.
     */
    public boolean isRefresh() {
        return mPaging.isRefresh();
    }

    /**
     * 请求成功后调用
     *
     * @param listSize 当前列表的总条数
     */
    public void successAfter(int listSize) {
        mPaging.successAfter(listSize);
    }

    /**
     * 请求失败后调用
     *
     * @param listSize 当前列表的总条数（已加载的数据保留）
     */
    public void failureAfter(int listSize) {
        mPaging.failureAfter(listSize);
    }

    protected void setEmptyDataLayoutIcon(@DrawableRes int resId) {
        mEmptyDataIcon.setImageResource(resId);
    }

    protected void setEmptyDataLayoutText(@StringRes int resId) {
        mEmptyDataText.setText(resId);
    }

    protected void setEmptyDataLayoutText(String text) {
        mEmptyDataText.setText(text);
    }

    protected void setEmptyDataLayoutBg(int resId) {
        mDataEmptyLayout.setBackgroundResource(resId);
    }
}
