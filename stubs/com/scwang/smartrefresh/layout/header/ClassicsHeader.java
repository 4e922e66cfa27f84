// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The classic header: an arrow or spinner beside a title and the time of the last update.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ImageView mArrowView;
    private final ImageView mProgressView;
    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private final ArrowDrawable mArrowDrawable = new ArrowDrawable();
    private final ProgressDrawable mProgressDrawable = new ProgressDrawable();

    private int mFinishDuration = 500;
    private boolean mEnableLastTime = true;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        FrameLayout drawables = new FrameLayout(context);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        drawables.addView(mArrowView, new FrameLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20), Gravity.CENTER));
        drawables.addView(mProgressView, new FrameLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20), Gravity.CENTER));
        LayoutParams drawablesParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        drawablesParams.rightMargin = DensityUtil.dp2px(20);
        addView(drawables, drawablesParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        addView(texts);

        setTitle("下拉可以刷新");
        updateLastTime();
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // Translate, the only style asked for, is how this stand-in always moves it.
        return this;
    }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        setSize(mArrowView, DensityUtil.dp2px(dp));
        return this;
    }

    public ClassicsHeader setDrawableProgressSize(float dp) {
        setSize(mProgressView, DensityUtil.dp2px(dp));
        return this;
    }

    public ClassicsHeader setDrawableMarginRight(float dp) {
        View drawables = (View) mArrowView.getParent();
        LayoutParams params = (LayoutParams) drawables.getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(dp);
        drawables.setLayoutParams(params);
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mLastUpdateText.setTextColor(color);
        mArrowDrawable.setColor(color);
        mProgressDrawable.setColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        mArrowView.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        // Points down while pulling, up once letting go refreshes.
        mArrowView.setRotation(releaseToRefresh ? 180 : 0);
        setTitle(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        mProgressDrawable.start();
        setTitle("正在刷新...");
    }

    @Override
    public int onFinish(boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
        setTitle(success ? "刷新完成" : "刷新失败");
        if (success) {
            updateLastTime();
        }
        return mFinishDuration;
    }

    private void setTitle(String title) {
        mTitleText.setText(title);
    }

    private void updateLastTime() {
        mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
        mLastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
    }

    private static void setSize(View view, int px) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = px;
        params.height = px;
        view.setLayoutParams(params);
    }
}
