/*
 * Wraps a PopupWindow around an inflated layout. The constructor makes it wrap its content, take
 * focus and close on an outside touch, and showAsDropDown anchors it below a given view.
 */
package com.yang.base.widgets.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yang.base.R;

public class BasePopupWindow2 {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private View contentView;

    public BasePopupWindow2(Activity mActivity, int layoutId) {
        this.mActivity = mActivity;
        // Inflated with no parent, so layout params on the layout's root are not applied; the size
        // comes from the PopupWindow instead.
        contentView = mActivity.getLayoutInflater().inflate(layoutId, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setBackgroundDrawable(new ColorDrawable()); // 设置背景
        mPopupWindow.setOutsideTouchable(true);// 设置点击外部可以取消
        mPopupWindow.setAnimationStyle(R.style.DialogCentreAnim);// 设置动画
    }

    /**
     * Returns this for chaining; call it before showAsDropDown so the new size is used when the
     * window opens.
     */
    public BasePopupWindow2 setWidthAndHeight(int width, int height){
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(height);
        return this;
    }

    public void showAsDropDown(View view){
        mPopupWindow.showAsDropDown(view);
    }

}
