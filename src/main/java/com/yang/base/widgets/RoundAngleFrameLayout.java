/*
 * Clips whatever the children draw to a rounded rectangle the size of the view, using one corner
 * radius read from XML in the constructor. The layout's own background is drawn before
 * dispatchDraw, so it stays unclipped.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.yang.base.R;

/**
 * FrameLayout whose children are clipped to rounded corners.
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private static final int DEFAULT_RADIUS_DP = 5;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout, defStyleAttr, 0);
        // The 5 dp default is converted to pixels, e.g. 10 px at a density of 2.
        mRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_rafl_radius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes, and the fields are reused
        // so no objects are allocated per frame.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count ends the clip once the children are drawn, so later drawing
        // on this canvas is not cut.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
