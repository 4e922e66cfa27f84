/*
 * Spaces the cells of a RecyclerView grid and paints dividers into those gaps. getItemOffsets
 * reserves room around each cell by its column and row, and onDraw fills the room below and right
 * of each visible cell with one Paint. Both methods take the column from the adapter position
 * modulo the span count, and a non-grid layout manager counts as one column.
 */
package com.torvelio.jfps.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers of one width and colour between the cells of a grid (none on the outer edges).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerWidth;
    private final Paint mPaint;

    public GridDividerItemDecoration(int dividerWidth, int color) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // each cell takes its share so that all cells keep the same width
        outRect.left = column * mDividerWidth / spanCount;
        outRect.right = mDividerWidth - (column + 1) * mDividerWidth / spanCount;
        // Only rows after the first get a top gap, which the bottom divider of the row above
        // fills.
        outRect.top = position >= spanCount ? mDividerWidth : 0;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // First position of the last row: 7 items in 3 spans give 6, so only positions 0 to 5 get
        // a bottom divider.
        int lastRowStart = (state.getItemCount() - 1) / spanCount * spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = parent.getChildAdapterPosition(child);
            boolean lastColumn = position % spanCount == spanCount - 1;
            // below and right of each cell, except on the outer edges
            if (position < lastRowStart) {
                int left = child.getLeft() - params.leftMargin;
                // The bottom divider reaches one divider width past the cell's right edge, except
                // in the last column, so it also covers the crossing with the vertical divider.
                int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : mDividerWidth);
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerWidth, mPaint);
            }
            if (!lastColumn) {
                int x = child.getRight() + params.rightMargin;
                c.drawRect(x, child.getTop() - params.topMargin, x + mDividerWidth, child.getBottom() + params.bottomMargin, mPaint);
            }
        }
    }
}
