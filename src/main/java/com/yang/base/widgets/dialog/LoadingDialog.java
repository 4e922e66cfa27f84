/*
 * Loading dialog with a spinning ProgressDrawable and an optional message. The constructor
 * configures the window and calls initView. initView binds the views, starts the drawable and
 * registers listeners that stop it on dismiss and restart it on the next show, so one instance can
 * be shown repeatedly.
 */
package com.yang.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.display.DisplayUtil;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {
    private ImageView mProgressView;
    private ProgressDrawable mProgressDrawable;
    private TextView dialog_loading_tv;

    public LoadingDialog(Context mContext, String content) {
        super(mContext, R.style.style_dialog_no_fuzzy);
        // The back key cancels the dialog, but a touch outside it does not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_loading);
        /*获取Dialog所在的窗体*/
        Window window = getWindow();
        /*设置Dialog的宽高*/
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Edits the window's attribute object in place so the dialog wraps its content.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /*设置窗口动画*/
        getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        initView(content);
    }

    /**
     * Views come from dialog_loading, so this must run after setContentView in the constructor.
     */
    private void initView(String content) {
        dialog_loading_tv = findViewById(R.id.dialog_loading_tv);
        mProgressView = findViewById(R.id.proImg);
        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(20f), DisplayUtil.dip2px((20f)));
        lpArrow.addRule(RelativeLayout.CENTER_VERTICAL);
        lpArrow.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);
        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(RelativeLayout.CENTER_VERTICAL);
        lpProgress.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);
        mProgressView.animate().rotation(0).setDuration(300).setInterpolator(new LinearInterpolator());
        // Started here, before any show, and kept running until the dismiss listener stops it.
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xffcccccc);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressDrawable.start();
        // Input that fails isNotEmpty leaves the layout's own text in place.
        if (CheckUtil.isNotEmpty(content)) {
            dialog_loading_tv.setText(content);
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mProgressDrawable.stop();
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Restarts the drawable when the dialog is shown again after a dismiss stopped it;
                // on the first show it is already running from initView.
                if (mProgressDrawable != null && !mProgressDrawable.isRunning()) {
                    mProgressDrawable.start();
                }
            }
        });
    }

    /**
     * Can be called while the dialog is showing to update the message; empty input keeps the
     * current text.
     */
    public void setContent(String content) {
        if (CheckUtil.isNotEmpty(content)) {
            dialog_loading_tv.setText(content);
        }
    }
}
