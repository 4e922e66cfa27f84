package com.yang.base.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yang.base.R;
import com.yang.base.mvp.BasePresenter;

/**
 * 描述：分页下拉刷新、上拉加载的页面基类
 * 布局中需要：R.id.mRefreshLayout（SmartRefreshLayout），R.id.mRefreshView（V，列表或滚动内容），
 * 可选的空数据布局 R.id.empty_data_layout（见 layout_empty_data）。
 * 第一次加载和下拉刷新请求第1页，上拉加载请求下一页；子类在 requestData 中用 getPage()/getPageSize()
 * 请求，结果回来后调用 successAfter / failureAfter 并传入当前列表的总条数。
 */
public abstract class BaseActivityRefresh<P extends BasePresenter, V extends View> extends BaseActivity<P> {

    private static final int PAGE_SIZE = 10;

    protected SmartRefreshLayout mRefreshLayout;
    protected V mRefreshView;

    protected View mDataEmptyLayout;
    private ImageView mEmptyDataIcon;
    private TextView mEmptyDataText;

    private int mPage = 1;
    private boolean isRefresh = true;
    /**
     * True from a load-more until its answer is reported.
     */
    private boolean isLoadingMore;

    @Override
    protected void setLayoutResId(@LayoutRes int layoutResId) {
        super.setLayoutResId(layoutResId);
        // Found before initView runs, which may already configure them.
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRefreshView = findViewById(R.id.mRefreshView);
        mDataEmptyLayout = findViewById(R.id.empty_data_layout);
        mEmptyDataIcon = findViewById(R.id.empty_data_icon);
        mEmptyDataText = findViewById(R.id.empty_data_text);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                startRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isRefresh = false;
                isLoadingMore = true;
                mPage++;
                requestData();
            }
        });
    }

    /**
     * 重新从第1页加载
     */
    public void startRefresh() {
        isRefresh = true;
        isLoadingMore = false;
        mPage = 1;
        mRefreshLayout.setLoadmoreFinished(false);
        requestData();
    }

    public String getPage() {
        return String.valueOf(mPage);
    }

    public String getPageSize() {
        return String.valueOf(PAGE_SIZE);
    }

    /**
     * True while the request in flight is page 1 (first load or refresh): the list is replaced.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * 请求成功后调用
     *
     * @param listSize 当前列表的总条数
     */
    public void successAfter(int listSize) {
        finishLoading(true);
        isLoadingMore = false;
        // Fewer rows than the pages asked so far hold means the last page has come.
        mRefreshLayout.setLoadmoreFinished(listSize < mPage * PAGE_SIZE);
        showEmptyDataLayout(listSize == 0);
    }

    /**
     * 请求失败后调用
     *
     * @param listSize 当前列表的总条数（已加载的数据保留）
     */
    public void failureAfter(int listSize) {
        finishLoading(false);
        // A failed next page is asked again by the next load-more; other failures keep the page.
        if (isLoadingMore) {
            mPage--;
            isLoadingMore = false;
        }
        showEmptyDataLayout(listSize == 0);
    }

    private void finishLoading(boolean success) {
        // Each ends only the header or footer that is showing, so a refresh started in code
        // during a load-more still closes the footer.
        mRefreshLayout.finishRefresh(success);
        mRefreshLayout.finishLoadmore(success);
    }

    private void showEmptyDataLayout(boolean show) {
        // Screens that show their own empty state have no empty_data_layout.
        if (mDataEmptyLayout != null) {
            mDataEmptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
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
