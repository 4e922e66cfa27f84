// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * The classic footer: an arrow or spinner beside a title.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ImageView mArrowView;
    private final ImageView mProgressView;
    private final TextView mTitleText;
    private final ArrowDrawable mArrowDrawable = new ArrowDrawable();
    private final ProgressDrawable mProgressDrawable = new ProgressDrawable();

    private int mFinishDuration = 500;
    private boolean mLoadmoreFinished;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        FrameLayout drawables = new FrameLayout(context);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable);
        // Points up: pull up to load.
        mArrowView.setRotation(180);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        drawables.addView(mArrowView, new FrameLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20), Gravity.CENTER));
        drawables.addView(mProgressView, new FrameLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20), Gravity.CENTER));
        LayoutParams drawablesParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        drawablesParams.rightMargin = DensityUtil.dp2px(20);
        addView(drawables, drawablesParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mTitleText);

        mTitleText.setText("上拉加载更多");
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        // Translate, the only style asked for, is how this stand-in always moves it.
        return this;
    }

    public ClassicsFooter setDrawableArrowSize(float dp) {
        setSize(mArrowView, DensityUtil.dp2px(dp));
        return this;
    }

    public ClassicsFooter setDrawableProgressSize(float dp) {
        setSize(mProgressView, DensityUtil.dp2px(dp));
        return this;
    }

    public ClassicsFooter setDrawableMarginRight(float dp) {
        View drawables = (View) mArrowView.getParent();
        LayoutParams params = (LayoutParams) drawables.getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(dp);
        drawables.setLayoutParams(params);
        return this;
    }

    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsFooter setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsFooter setAccentColor(int color) {
        mTitleText.setTextColor(color);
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
    public void onPulling(boolean releaseToLoad) {
        mArrowView.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        mArrowView.setRotation(releaseToLoad ? 0 : 180);
        mTitleText.setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onLoading() {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        mProgressDrawable.start();
        mTitleText.setText("正在加载...");
    }

    @Override
    public int onFinish(boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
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

    private static void setSize(View view, int px) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = px;
        params.height = px;
        view.setLayoutParams(params);
    }
}
