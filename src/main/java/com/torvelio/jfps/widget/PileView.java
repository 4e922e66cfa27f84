/*
 * A ViewGroup that measures and places its children left to right in one row, pulling each child
 * after the first back by mOverlap so it covers part of its neighbour. Both passes walk the
 * children in the same order.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.utils.display.DisplayUtil;

/**
 * Lays its children in one row, each one overlapping the one before it by a fixed amount
 * (a pile of avatars).
 */
public class PileView extends ViewGroup {

    /** How far each child covers the previous one. */
    private final int mOverlap = DisplayUtil.dip2px(8);

    public PileView(Context context) {
        super(context);
    }

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Three 24 px children with an 8 px overlap measure 24 + 16 + 16 = 56 px plus padding;
            // the height is that of the tallest child.
            width += child.getMeasuredWidth() - (i == 0 ? 0 : mOverlap);
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most parent size cap the computed width and height.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // Children are drawn in child order, so each later child sits on top of the one before
            // it.
            left += child.getMeasuredWidth() - mOverlap;
        }
    }
}
