package com.yang.base.base;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The paging of BaseActivityRefresh and BaseFragmentRefresh: the first load and each refresh ask
 * for page 1, a load-more for the next page; the answers end the header or footer, stop load-more
 * after the last page and show the empty layout for an empty list.
 */
final class RefreshPaging {

    private static final int PAGE_SIZE = 10;

    private final SmartRefreshLayout mRefreshLayout;
    private final View mDataEmptyLayout;
    private final Runnable mRequest;

    private int mPage = 1;
    private boolean isRefresh = true;
    /**
     * True from a load-more until its answer is reported.
     */
    private boolean isLoadingMore;

    /**
     * @param request the screen's requestData; refreshLayout's pulls ask through it
     */
    RefreshPaging(SmartRefreshLayout refreshLayout, View dataEmptyLayout, Runnable request) {
        mRefreshLayout = refreshLayout;
        mDataEmptyLayout = dataEmptyLayout;
        mRequest = request;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                startRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isRefresh = false;
                isLoadingMore = true;
                mPage++;
                mRequest.run();
            }
        });
    }

    void startRefresh() {
        isRefresh = true;
        isLoadingMore = false;
        mPage = 1;
        mRefreshLayout.setLoadmoreFinished(false);
        mRequest.run();
    }

    String getPage() {
        return String.valueOf(mPage);
    }

    String getPageSize() {
        return String.valueOf(PAGE_SIZE);
    }

    boolean isRefresh() {
        return isRefresh;
    }

    void successAfter(int listSize) {
        finishLoading(true);
        isLoadingMore = false;
        // Fewer rows than the pages asked so far hold means the last page has come.
        mRefreshLayout.setLoadmoreFinished(listSize < mPage * PAGE_SIZE);
        showEmptyDataLayout(listSize == 0);
    }

    void failureAfter(int listSize) {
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
}
