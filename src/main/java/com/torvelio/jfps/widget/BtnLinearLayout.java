/*
 * Builds a horizontal, end-aligned row of text buttons at runtime. Callers chain addBtnNormal,
 * addBtnSelected or addBtnSelected2 to append an inflated TextView in one of three color and
 * background styles. Adding a button makes the row visible; removeAllViews clears it and hides it
 * again. Each button reports its own label to the single OnItemClickListener, so callers tell
 * buttons apart by text.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.DensityUtil;

public class BtnLinearLayout extends LinearLayout {

    private int textColorNormal, textColorSelected, textColorSelected2;
    private int bgResNormal, bgResSelected, bgResSelected2;
    private int left_right, top_bottom, marginRight, btnHight;
    private OnItemClickListener onItemClickListener;

    public BtnLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.setOrientation(HORIZONTAL);
        super.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // The empty listener makes the row clickable, so taps in the gaps between buttons are
        // consumed here instead of reaching parent views.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        textColorNormal = ContextCompat.getColor(getContext(), R.color.gray);
        textColorSelected = ContextCompat.getColor(getContext(), R.color.theme_color);
        textColorSelected2 = ContextCompat.getColor(getContext(), R.color.white);
        bgResNormal = R.drawable.shape_btn_item_normal;
        bgResSelected = R.drawable.shape_btn_item_selected;
        bgResSelected2 = R.drawable.shape_theme_30dp;
        left_right = DensityUtil.dp2px(5);
        top_bottom = DensityUtil.dp2px(10);
        marginRight = DensityUtil.dp2px(10);
        btnHight = DensityUtil.dp2px(25);
    }

    /**
     * Hiding with GONE means an emptied row takes no space until addBtn shows it again.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        super.setVisibility(GONE);
    }

    public BtnLinearLayout addBtnNormal(String text) {
        return addBtn(text, 1);
    }

    public BtnLinearLayout addBtnSelected(String text) {
        return addBtn(text, 2);
    }

    public BtnLinearLayout addBtnSelected2(String text) {
        return addBtn(text, 3);
    }

    /**
     * state 1 gives gray text on the normal shape, 2 gives theme-colored text on the selected
     * shape, and any other value gives white text on the theme shape. Empty or null text adds
     * nothing and leaves visibility as it was, but still returns this so a chain goes on.
     */
    private BtnLinearLayout addBtn(String text, int state) {
        if (StringUtil.isNotEmpty(text)) {
            super.setVisibility(VISIBLE);
            // Inflated with no parent, so the item layout's own root params are not used;
            // linearParams below sets its size instead.
            TextView tvBtn = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_btn_item, null);
            tvBtn.setText(text);
            if (state == 1) {
                tvBtn.setTextColor(textColorNormal);
                tvBtn.setBackgroundResource(bgResNormal);
            } else if (state == 2) {
                tvBtn.setTextColor(textColorSelected);
                tvBtn.setBackgroundResource(bgResSelected);
            } else {
                tvBtn.setTextColor(textColorSelected2);
                tvBtn.setBackgroundResource(bgResSelected2);
            }
            // The label is kept as the tag and read back on click, so two buttons with the same
            // text report the same value.
            tvBtn.setTag(text);
            tvBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so it may be set before or after
                    // buttons are added.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((String) v.getTag());
                    }
                }
            });
            // Height is fixed at 25dp for every button, while width wraps the text.
            LayoutParams linearParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, btnHight);
            // Spacing of 10dp goes only on the right of each button, including the last one, so
            // the row ends with a 10dp gap at its end edge.
            linearParams.setMargins(0, 0, marginRight, 0);// 4个参数按顺序分别是左上右下
            super.addView(tvBtn, linearParams);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }
}
