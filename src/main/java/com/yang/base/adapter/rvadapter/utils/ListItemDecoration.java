/*
 * Draws a horizontal divider under items of a vertical RecyclerView. getItemOffsets reserves the
 * divider height below each item that gets one, and onDraw paints a rectangle into that space.
 * Both ask hasDivider, which leaves out the last adapter item unless showLast was set. The
 * constructor converts the height from dp to px once.
 */
package com.yang.base.adapter.rvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.utils.display.DisplayUtil;

/**
 * 描述：竖直列表的分割线，画在每一项的下方
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerHeight;
    private final boolean mShowLast;
    private final Paint mPaint = new Paint();

    /**
     * 最后一项下方不画分割线
     *
     * @param dividerHeight 分割线高度（dp）
     * @param colorRes      分割线颜色资源
     */
    public ListItemDecoration(Context context, float dividerHeight, @ColorRes int colorRes) {
        this(context, dividerHeight, colorRes, false);
    }

    /**
     * @param showLast 最后一项下方是否也画分割线
     */
    public ListItemDecoration(Context context, float dividerHeight, @ColorRes int colorRes, boolean showLast) {
        mDividerHeight = DisplayUtil.dip2px(dividerHeight);
        mShowLast = showLast;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // For 5 items with showLast false, positions 0 to 3 get a divider and position 4 does not.
        return mShowLast || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDividerHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the child's bottom margin and follows its translationY, so the
                // divider moves with the item during animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // Spans the parent's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            }
        }
    }
}
