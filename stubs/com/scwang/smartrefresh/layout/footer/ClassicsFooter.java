// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ClassicsIndicator;

/**
 * The classic footer: an arrow or spinner beside a title.
 */
public class ClassicsFooter extends ClassicsIndicator<ClassicsFooter> implements RefreshFooter {

    private boolean mLoadmoreFinished;

    public ClassicsFooter(Context context) {
        super(context);
        // Points up: pull up to load.
        mArrowView.setRotation(180);
        mTitleText.setText("上拉加载更多");
    }

    @Override
    public void onPulling(boolean releaseToLoad) {
        mArrowView.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        mArrowView.setRotation(releaseToLoad ? 0 : 180);
        mTitleText.setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onLoading() {
        showProgress("正在加载...");
    }

    @Override
    public int onFinish(boolean success) {
        stopProgress();
        if (!mLoadmoreFinished) {
            mTitleText.setText(success ? "加载完成" : "加载失败");
        }
        return mFinishDuration;
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        mArrowView.setVisibility(finished ? GONE : VISIBLE);
        mTitleText.setText(finished ? "没有更多数据了" : "上拉加载更多");
    }
}
