/*
 * Clips an image to a circle or a rounded rectangle by rebuilding a clip path from the current
 * size in each onDraw. Type and radius come from XML (rounded, 10 dp by default). The setters
 * change them and request a redraw only when the value differs.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.yang.base.R;

/**
 * Image cut to a circle or to a rectangle with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Any riv_type value other than TYPE_CIRCLE is drawn as a rounded rectangle.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private static final int DEFAULT_BORDER_RADIUS_DP = 10;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private int mType;
    private int mBorderRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        mType = a.getInt(R.styleable.RoundImageView_riv_type, TYPE_ROUND);
        // The default is truncated to whole pixels, e.g. 10 dp at density 2.75 is 27.5 and becomes
        // 27.
        mBorderRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_riv_borderRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_RADIUS_DP,
                        getResources().getDisplayMetrics()));
        a.recycle();
    }

    /**
     * @param type TYPE_CIRCLE or TYPE_ROUND
     */
    public void setType(int type) {
        if (mType != type) {
            mType = type;
            invalidate();
        }
    }

    /**
     * Corner radius in pixels, used by TYPE_ROUND.
     */
    public void setBorderRadius(int borderRadius) {
        if (mBorderRadius != borderRadius) {
            mBorderRadius = borderRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        if (mType == TYPE_CIRCLE) {
            // The radius is half the shorter side, centred in the view: a 200 x 120 view gets a
            // circle of radius 60 at (100, 60), and the sides beyond it are cut off.
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                    Path.Direction.CW);
        } else {
            mRect.set(0, 0, getWidth(), getHeight());
            mClipPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
        }
        // The clip covers only the drawing done in super.onDraw and is undone right after; the
        // background, drawn before onDraw, keeps its full shape.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
