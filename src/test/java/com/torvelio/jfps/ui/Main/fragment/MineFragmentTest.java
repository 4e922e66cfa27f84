/*
 * Tests the mine tab of the main activity. Logged-in cases call UserBiz.loginSuccess before
 * MainScreen.open, so the tab loads that user's data. Rows of its recycler grids are reached
 * through MainScreen.row, which lays them out first. The checks read the tab's views, the latest
 * dialog or toast, or the next activity started from the main activity.
 */
package com.torvelio.jfps.ui.Main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.mine.activity.MineWalletActivity;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The mine tab: the user's data, sign-in of the day, order counts and entries; logged out, login.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * getNextStartedActivity consumes the intent it returns, so each call reads the next activity
     * the screen launched.
     */
    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void userDataOrderCountsAndSignInOncePerDay() {
        // An order row with status 待付款 for user 1 is added before the screen loads. The first
        // order-status cell is then expected to show 1.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "9001");
        order.put("user_id", "1");
        order.put("order_status", "待付款");
        backend.server.table("orders").add(order);
        UserBiz.loginSuccess("1", "1");
        MineFragment mine = MainScreen.tab(MainScreen.open(), MineFragment.class);

        assertEquals("小明", mine.mine_tv_username.getText().toString());
        assertEquals("13800000001", mine.mine_tv_phone.getText().toString());
        assertEquals("1", ((TextView) MainScreen.row(mine.mine_status_order_grid, 0).findViewById(R.id.item_mine_order_number_tv)).getText().toString());

        // The first tap signs in for the day: the button text changes and a dialog with its
        // day-integral view is shown. The second tap only toasts that sign-in was already done.
        MainScreen.click(mine.sign_already);
        assertEquals("已签到", mine.sign_already.getText().toString());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_day_integral_tv).getVisibility());
        MainScreen.click(mine.sign_already);
        assertEquals("你已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheirScreensOnceLoggedIn() {
        UserBiz.loginSuccess("1", "1");
        MainActivity activity = MainScreen.open();
        MineFragment mine = MainScreen.tab(activity, MineFragment.class);
        MainScreen.row(mine.mine_function_rv, 0).performClick();
        assertEquals(MineWalletActivity.class.getName(), started(activity));
    }

    @Test
    public void loggedOutLeadsToLogin() {
        MainActivity activity = MainScreen.open();
        MineFragment mine = MainScreen.tab(activity, MineFragment.class);
        // When logged out, the login image is visible, and tapping an order cell starts login.
        assertEquals(View.VISIBLE, mine.frg_mine_tv_login_img.getVisibility());
        MainScreen.row(mine.mine_status_order_grid, 0).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void failedRequestShownAsItsMessage() {
        // User 98 is expected to be unknown to the backend. The toast shows the failed response's
        // message unchanged.
        UserBiz.loginSuccess("98", "1");
        MainScreen.open();
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
