/*
 * Opens the main activity through MainScreen, which fixes the city and coordinates and idles the
 * looper. It then checks the bottom bar's four tab titles, the cart tab's login redirect, tab
 * switching through an EventBus MainBean, the double-back exit and the version-update dialog. The
 * update dialog is found among all shown dialogs by a view only it contains, so other dialogs
 * opened at start do not affect that check.
 */
package com.torvelio.jfps.ui.Main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.fragment.MainScreen;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The main screen: its four tabs, the login gate of the cart, tab events, leaving, the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static String tabTitle(MainActivity activity, int index) {
        // Each bar child is a group whose second child is the title text view, so changing the tab
        // item layout breaks this index.
        return ((TextView) ((ViewGroup) activity.act_main_bnb.getChildAt(index)).getChildAt(1)).getText().toString();
    }

    /**
     * Returns the first dialog that is still showing and holds the version-code view, or null if
     * there is none. The isShowing check matters because ShadowDialog keeps dismissed dialogs in
     * its list.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_version_code) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void fourTabsAndCartSendsLoggedOutUserToLogin() {
        MainActivity activity = MainScreen.open();
        // The four titles are concatenated, so one assertion checks both their text and their
        // order.
        assertEquals("首页商家购物车我的", tabTitle(activity, 0) + tabTitle(activity, 1) + tabTitle(activity, 2) + tabTitle(activity, 3));

        activity.act_main_bnb.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on tab 0, because a logged-out tap on the cart only starts login.
        assertEquals(0, activity.act_main_vp.getCurrentItem());

        activity.act_main_bnb.getChildAt(3).performClick();
        assertEquals(3, activity.act_main_vp.getCurrentItem());
    }

    @Test
    public void mainBeanEventSwitchesTab() {
        MainActivity activity = MainScreen.open();
        EventBus.getDefault().post(new MainBean(1));
        assertEquals(1, activity.act_main_vp.getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = MainScreen.open();
        // Two presses in immediate succession fall within the exit window: the first one only
        // toasts, and the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogOnlyWhenServerVersionIsHigher() {
        MainScreen.open();
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_version_code)).getText().toString().startsWith("版本: V"));
        dialog.dismiss();

        // The app is the seed's first version, 1.0.0
        backend.server.table("versions").remove(backend.server.find("versions", "version", "1.1.0"));
        MainScreen.open();
        assertNull(updateDialog());
    }
}
