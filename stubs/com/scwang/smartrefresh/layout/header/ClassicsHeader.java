// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ClassicsIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The classic header: an arrow or spinner beside a title and the time of the last update.
 */
public class ClassicsHeader extends ClassicsIndicator<ClassicsHeader> implements RefreshHeader {

    private final TextView mLastUpdateText;

    private boolean mEnableLastTime = true;

    public ClassicsHeader(Context context) {
        super(context);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTexts.addView(mLastUpdateText);

        mTitleText.setText("下拉可以刷新");
        updateLastTime();
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public ClassicsHeader setAccentColor(int color) {
        mLastUpdateText.setTextColor(color);
        return super.setAccentColor(color);
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        mArrowView.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        // Points down while pulling, up once letting go refreshes.
        mArrowView.setRotation(releaseToRefresh ? 180 : 0);
        mTitleText.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        showProgress("正在刷新...");
    }

    @Override
    public int onFinish(boolean success) {
        stopProgress();
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            updateLastTime();
        }
        return mFinishDuration;
    }

    private void updateLastTime() {
        mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
        mLastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
    }
}
