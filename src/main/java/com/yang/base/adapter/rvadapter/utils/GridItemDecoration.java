/*
 * Spaces the cells of a RecyclerView grid and paints the gaps. The constructor converts the
 * spacing from dp to px once. getItemOffsets splits that spacing between neighbouring columns and
 * puts it above every row but the first, and onDraw fills those offsets with the paint color. The
 * column comes from position % spanCount, with the span count taken from a GridLayoutManager, or 1
 * for any other layout manager.
 */
package com.yang.base.adapter.rvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.utils.display.DisplayUtil;

/**
 * 描述：网格分割线：同一行的列之间、行与行之间留出间隔并填上颜色，外边缘不留；
 * 用在 LinearLayoutManager 上时按一列处理，即行间分割线。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    /**
     * @param space    间隔（dp）
     * @param colorRes 间隔颜色资源
     */
    public GridItemDecoration(Context context, float space, @ColorRes int colorRes) {
        mSpace = DisplayUtil.dip2px(space);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same share of width, so all cells stay equally wide.
        int left = column * mSpace / spanCount;
        // With 3 columns and 30 px spacing, columns 0, 1 and 2 get left/right offsets of 0/20,
        // 10/10 and 20/0. Each cell loses 20 px, and neighbours share a 30 px gap.
        int right = mSpace - (column + 1) * mSpace / spanCount;
        // Only the first spanCount positions, the top row, get no top gap, and no offset is added
        // at the bottom.
        int top = position >= spanCount ? mSpace : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Fill the offsets around the child: the strips between its decorated and own bounds.
            c.drawRect(mBounds.left, mBounds.top, mBounds.right, child.getTop(), mPaint);
            c.drawRect(mBounds.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), mBounds.right, child.getBottom(), mPaint);
        }
    }
}
