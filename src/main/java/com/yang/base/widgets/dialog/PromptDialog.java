/*
 * Message dialog on BaseDialog using the dlg_prompt layout, with an optional title, a content line
 * and cancel and confirm buttons. The constructor calls initView, which looks up the views and
 * wires each button to call the matching OnDialogClickListener method, if one is set, and then
 * dismiss. Setters change texts, colors and visibility after construction, and the text setters
 * skip empty input.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.utils.check.CheckUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息提示框
 */
public class PromptDialog extends BaseDialog {

    private Context mContext;
    private TextView dlg_prompt_title;
    private TextView dlg_prompt_content;
    private TextView dlg_prompt_cancel;
    private View dlg_prompt_line;
    private TextView dlg_prompt_confirm;

    public PromptDialog(Context context, String content) {
        super(context);
        this.mContext = context;
        setWidthPercent(0.8f);
        initView(content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_prompt;
    }

    private void initView(String content) {
        dlg_prompt_title = findViewById(R.id.dlg_prompt_title);
        dlg_prompt_content = findViewById(R.id.dlg_prompt_content);
        dlg_prompt_cancel = findViewById(R.id.dlg_prompt_cancel);
        dlg_prompt_line = findViewById(R.id.dlg_prompt_line);
        dlg_prompt_confirm = findViewById(R.id.dlg_prompt_confirm);
        setContent(content);
        dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss, so it still sees the dialog showing; with
                // no listener the button only closes the dialog.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                PromptDialog.super.dismiss();
            }
        });
        dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                PromptDialog.super.dismiss();
            }
        });
    }

    /**
     * Removes both the cancel button and dlg_prompt_line, leaving confirm as the only visible
     * button.
     */
    public void hiddenCancel() {
        dlg_prompt_cancel.setVisibility(View.GONE);
        dlg_prompt_line.setVisibility(View.GONE);
    }

    /**
     * Takes a color resource id, not a color value; it is resolved through the context's
     * resources.
     */
    public void setLeftBtnTextColor(int color) {
        dlg_prompt_cancel.setTextColor(mContext.getResources().getColor(color));
    }

    public void setRightBtnTextColor(int color) {
        dlg_prompt_confirm.setTextColor(mContext.getResources().getColor(color));
    }

    public void setBtnTextColor(int cancelColor, int confirmColor) {
        dlg_prompt_cancel.setTextColor(mContext.getResources().getColor(cancelColor));
        dlg_prompt_confirm.setTextColor(mContext.getResources().getColor(confirmColor));
    }

    public void setLeftBtnText(String cancel) {
        if (CheckUtil.isNotEmpty(cancel)) {
            dlg_prompt_cancel.setText(cancel);
        }
    }

    public void setRightBtnText(String confirm) {
        if (CheckUtil.isNotEmpty(confirm)) {
            dlg_prompt_confirm.setText(confirm);
        }
    }

    /**
     * Each label is set only when non-empty, so passing "" for one keeps that button's current
     * text.
     */
    public void setBtnText(String cancel, String confirm) {
        if (CheckUtil.isNotEmpty(cancel)) {
            dlg_prompt_cancel.setText(cancel);
        }
        if (CheckUtil.isNotEmpty(confirm)) {
            dlg_prompt_confirm.setText(confirm);
        }
    }

    /**
     * Kept only in source and lists no values; setTitleVisible passes its int straight to
     * setVisibility, so View.VISIBLE, INVISIBLE or GONE are the meaningful inputs.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    public void setTitleVisible(@Visibility int visibility) {
        dlg_prompt_title.setVisibility(visibility);
    }

    /**
     * A non-empty title also makes the title view visible; an empty one changes neither text nor
     * visibility.
     */
    public void setTitleText(String title) {
        if (CheckUtil.isNotEmpty(title)) {
            dlg_prompt_title.setVisibility(View.VISIBLE);
            dlg_prompt_title.setText(title);
        }
    }

    /**
     * Content that fails isNotEmpty shows a fallback question mark instead of a blank body.
     */
    public void setContent(String content) {
        if (CheckUtil.isNotEmpty(content)) {
            dlg_prompt_content.setText(content);
        } else {
            dlg_prompt_content.setText("？");
        }
    }

    /**
     * Null until setOnDialogClickListener is called; both click handlers check for that.
     */
    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();
    }

}
