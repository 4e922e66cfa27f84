package com.yang.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yang.base.R;

/**
 * Dialog whose content is the subclass's layout, set in the constructor so subclasses can look up
 * their views right after super(). By default it fills the screen width, wraps its height and sits
 * in the centre.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.base_dialog_style);
        setContentView(getLayoutResId());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The dialog's layout.
     */
    public abstract int getLayoutResId();

    /**
     * Width as a share of the screen width.
     */
    public void setWidthPercent(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
        getWindow().setAttributes(params);
    }

    /**
     * Height as a share of the screen height.
     */
    public void setHeightPercent(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * percent);
        getWindow().setAttributes(params);
    }

    /**
     * Where the dialog sits, e.g. Gravity.BOTTOM.
     */
    public void setGravity(int gravity) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        getWindow().setAttributes(params);
    }

    /**
     * Window animation style of the dialog.
     */
    public void setAnimation(int styleResId) {
        getWindow().setWindowAnimations(styleResId);
    }

    /**
     * Whether the back key and a touch outside close the dialog.
     */
    public void setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }
}
