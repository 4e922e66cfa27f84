// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by Maven here.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * What ClassicsHeader and ClassicsFooter share: an arrow or spinner beside a title, and the
 * setters the app chains on them.
 */
public abstract class ClassicsIndicator<T extends ClassicsIndicator<T>> extends LinearLayout {

    protected final ImageView mArrowView;
    protected final ImageView mProgressView;
    protected final TextView mTitleText;
    protected final ArrowDrawable mArrowDrawable = new ArrowDrawable();
    protected final ProgressDrawable mProgressDrawable = new ProgressDrawable();
    /** Holds the title, and in the header the time of the last update. */
    protected final LinearLayout mTexts;

    protected int mFinishDuration = 500;

    protected ClassicsIndicator(Context context) {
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

        mTexts = new LinearLayout(context);
        mTexts.setOrientation(VERTICAL);
        mTexts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTexts.addView(mTitleText);
        addView(mTexts);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        // Translate, the only style asked for, is how this stand-in always moves it.
        return self();
    }

    public T setDrawableArrowSize(float dp) {
        setSize(mArrowView, DensityUtil.dp2px(dp));
        return self();
    }

    public T setDrawableProgressSize(float dp) {
        setSize(mProgressView, DensityUtil.dp2px(dp));
        return self();
    }

    public T setDrawableMarginRight(float dp) {
        View drawables = (View) mArrowView.getParent();
        LayoutParams params = (LayoutParams) drawables.getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(dp);
        drawables.setLayoutParams(params);
        return self();
    }

    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return self();
    }

    public T setTextSizeTitle(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return self();
    }

    public T setPrimaryColor(int color) {
        setBackgroundColor(color);
        return self();
    }

    public T setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mArrowDrawable.setColor(color);
        mProgressDrawable.setColor(color);
        return self();
    }

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    /** The spinner turns in place of the arrow while loading. */
    protected void showProgress(String title) {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        mProgressDrawable.start();
        mTitleText.setText(title);
    }

    protected void stopProgress() {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
    }

    private static void setSize(View view, int px) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = px;
        params.height = px;
        view.setLayoutParams(params);
    }
}
