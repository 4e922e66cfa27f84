package com.torvelio.jfps.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.utils.UserBiz;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the order screens' tests share: the seeded buyer (order.json, user 400, payment password
 * 123456) logged in, opening screens, finding what is on screen and answering dialogs.
 */
public final class OrderScreens {
    private OrderScreens() {
    }

    public static void login(BackendRule backend) {
        UserBiz.loginSuccess("400", "1");
        Gson gson = new Gson();
        UserBiz.updateUserData(gson.fromJson(gson.toJson(backend.server.find("users", "id", "400")), UserBean.class));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity (or one of its fragments) started last, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** The first view on screen showing the text (pages beside the current one are off the screen). */
    public static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view under the root with the text, on the screen or scrolled off it. */
    public static TextView find(View view, String text) {
        if (!view.isShown() || (view.getParent() instanceof android.support.v4.view.ViewPager && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        shown(activity, text).performClick();
        idle();
    }

    /** The row at the position of the order list on screen, scrolled into view. */
    public static View row(Activity activity, int position) {
        RecyclerView list = list(activity.getWindow().getDecorView());
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View view) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == R.id.mRefreshView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the prompt dialog on screen. */
    public static void confirm() {
        View button = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dlg_prompt_confirm) != null) {
                button = dialog.findViewById(R.id.dlg_prompt_confirm);
            }
        }
        button.performClick();
        idle();
    }

    /** The first view in the tree with the text, on screen or not. */
    public static TextView any(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = any(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types a payment password into the password dialog on screen. */
    public static void typePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.PayEditText);
        for (char c : password.toCharArray()) {
            input.append(String.valueOf(c));
        }
        idle();
    }

    public static String status(BackendRule backend, String orderId) {
        return (String) backend.server.find("orders", "id", orderId).get("order_status");
    }
}
