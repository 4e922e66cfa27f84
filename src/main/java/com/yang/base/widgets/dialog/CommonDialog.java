/*
 * Builds a bottom-anchored list of choices. BaseDialog's constructor sets the layout; this
 * constructor then moves the window to the bottom with the DialogBottomAnim style and adds one
 * TextView per title to the item container. A tap on a choice dismisses the dialog and then
 * reports its index, while the cancel view only dismisses. The listener can be set after
 * construction, since clicks read the field when they happen.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.R;

/**
 * Bottom sheet of choices with a cancel button. Tapping a choice closes the dialog, then reports
 * the choice's index.
 */
public class CommonDialog extends BaseDialog {

    private OnClickListener mOnClickListener;

    public CommonDialog(Context context, String[] titles) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        initView(context, titles);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_dialog_common;
    }

    private void initView(Context context, String[] titles) {
        LinearLayout items = findViewById(R.id.base_dialog_common_items);
        // Each choice is 48 dp tall, converted once to pixels.
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            // A 1 px divider goes before every item but the first, so n titles give n - 1 lines,
            // and an empty array leaves only the cancel view.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(0xFFE5E5E5);
                items.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(titles[i]);
            item.setTextColor(0xFF333333);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the dialog is already closing when the listener runs.
                    dismiss();
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(position);
                    }
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The layout must contain a view with id dialog_common_cancel, or findViewById returns
        // null here.
        findViewById(R.id.dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
