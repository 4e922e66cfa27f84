/*
 * Builds a fixed row of star ImageViews in the constructor from XML values for count, size,
 * spacing and the lit and unlit colours. Afterwards only setStarCount changes them, giving every
 * child a fresh path-drawn star in one of the two colours. The number of stars never changes after
 * construction.
 */
package com.yang.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yang.base.R;

/**
 * A row of stars (five by default), the first setStarCount of them lit.
 */
public class StarBarLayout extends LinearLayout {

    private static final int DEFAULT_STAR_MAX = 5;
    private static final int DEFAULT_STAR_SIZE_DP = 12;
    private static final int DEFAULT_STAR_SPACE_DP = 2;
    /**
     * Colours are ARGB ints with full opacity.
     */
    private static final int DEFAULT_STAR_COLOR = 0xFFFFB400;
    private static final int DEFAULT_EMPTY_COLOR = 0xFFDDDDDD;

    private final int mStarColor;
    private final int mEmptyColor;

    public StarBarLayout(Context context) {
        this(context, null);
    }

    public StarBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarBarLayout, defStyleAttr, 0);
        int starMax = a.getInt(R.styleable.StarBarLayout_sbl_starMax, DEFAULT_STAR_MAX);
        int starSize = a.getDimensionPixelSize(R.styleable.StarBarLayout_sbl_starSize, dp(DEFAULT_STAR_SIZE_DP));
        int starSpace = a.getDimensionPixelSize(R.styleable.StarBarLayout_sbl_starSpace, dp(DEFAULT_STAR_SPACE_DP));
        mStarColor = a.getColor(R.styleable.StarBarLayout_sbl_starColor, DEFAULT_STAR_COLOR);
        mEmptyColor = a.getColor(R.styleable.StarBarLayout_sbl_starEmptyColor, DEFAULT_EMPTY_COLOR);
        a.recycle();

        // A starMax of zero or less adds no stars, and setStarCount then has nothing to paint.
        for (int i = 0; i < starMax; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(starSize, starSize);
            // Spacing goes only between stars, so the row is n x size + (n - 1) x space wide: 5
            // stars of 12 dp with 2 dp gaps take 68 dp.
            if (i > 0) {
                lp.leftMargin = starSpace;
            }
            addView(star, lp);
        }
        // Gives every star its unlit drawable, so the row shows empty stars until a count is set.
        setStarCount(0);
    }

    /**
     * Lights the first count stars; a count above the number of stars lights them all.
     */
    public void setStarCount(int count) {
        // Children below count are lit: count 3 with 5 stars lights indices 0 to 2, and zero or a
        // negative count lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starDrawable(i < count ? mStarColor : mEmptyColor));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A five-pointed star filling a 1 x 1 box.
     */
    private static ShapeDrawable starDrawable(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            // There are ten vertices, 36 degrees apart, starting straight up and alternating
            // between outer radius 0.5 (points) and inner radius 0.2 (notches). y is subtracted
            // because canvas y grows downward, so i = 0 lands at (0.5, 0).
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? 0.5f : 0.2f;
            float x = 0.5f + (float) (r * Math.cos(angle));
            float y = 0.5f - (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // The 1 x 1 standard size makes PathShape scale the path to the drawable's bounds, here
        // the ImageView's size.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1f, 1f));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
