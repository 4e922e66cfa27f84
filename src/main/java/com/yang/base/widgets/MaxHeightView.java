/*
 * Limits how tall a FrameLayout may measure itself. Each measure pass computes a cap from the
 * screen height and from the XML values read once in the constructor. When the height spec is
 * unbounded or above the cap, it is rewritten before FrameLayout measures its children as usual.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yang.base.R;

/**
 * FrameLayout that wraps its content but grows no taller than a limit: a share of the screen
 * height (0.6 by default) or a fixed height, whichever is smaller.
 */
public class MaxHeightView extends FrameLayout {

    private static final float DEFAULT_HEIGHT_RATIO = 0.6f;

    private final float mHeightRatio;
    private final float mHeightDimen;

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView, defStyleAttr, 0);
        mHeightRatio = a.getFloat(R.styleable.MaxHeightView_mhv_HeightRatio, DEFAULT_HEIGHT_RATIO);
        mHeightDimen = a.getDimension(R.styleable.MaxHeightView_mhv_HeightDimen, 0);
        a.recycle();
    }

    private int getMaxHeight() {
        // Example: a 1920 px tall screen at ratio 0.6 gives 1152. With mhv_HeightDimen at 800 px
        // the cap becomes 800, while the default dimension of 0 leaves the ratio alone.
        int max = (int) (getResources().getDisplayMetrics().heightPixels * mHeightRatio);
        if (mHeightDimen > 0) {
            max = Math.min(max, (int) mHeightDimen);
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded spec becomes AT_MOST the cap. A larger EXACTLY spec stays EXACTLY but at
        // the cap, and a larger AT_MOST spec becomes AT_MOST the cap; specs within the cap pass
        // unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
