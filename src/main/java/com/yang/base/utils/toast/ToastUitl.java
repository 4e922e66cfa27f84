package com.yang.base.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.yang.base.base.BaseApp;

/**
 * Toasts.
 */
public final class ToastUitl {
    private ToastUitl() {
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * A short toast through the application context, for callers without a context at hand.
     */
    public static void TextToast(String msg) {
        Toast.makeText(BaseApp.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCenterToast(String msg) {
        Toast toast = Toast.makeText(BaseApp.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
