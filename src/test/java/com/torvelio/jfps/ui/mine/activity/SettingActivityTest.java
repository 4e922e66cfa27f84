/*
 * Drives the settings screen and the password screen under Robolectric against the rule's backend,
 * and checks both the toast shown and the password stored for the seeded users 1, 100 and 101. The
 * static helpers login, type and click are shared by the tests. openPasswordScreen reaches the
 * password screen the way a user does: it builds settings, clicks the password row, then launches
 * the screen from the intent that click started. The password tests fill the fields, click confirm
 * and then assert the toast and the stored row, in that order.
 */
package com.torvelio.jfps.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.ui.Main.fragment.MainScreen;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the login password (change or first set) and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own instance of
     * this rule; all assertions read its server tables.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Logs in a seeded user with its profile, as the app holds it after login. */
    static void login(BackendRule backend, String id) {
        UserBiz.loginSuccess(id, "1");
        Gson gson = new Gson();
        // Round-trips the stored user row through Gson so the row's keys land on UserBean fields
        // by name; keys with no matching field are dropped and fields with no key keep their
        // defaults.
        UserBiz.updateUserData(gson.fromJson(gson.toJson(backend.server.find("users", "id", id)), UserBean.class));
    }

    /**
     * Sets the text directly, with no focus change or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks queued on the main looper, so the work the click posted is done before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the password screen from the settings row, as the settings screen starts it. */
    private UpdateLoginPwdActivity openPasswordScreen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.act_setting_update_pwd);
        // In Robolectric the click only records the started intent, so the password screen is
        // built here from that intent and receives whatever extras settings put on it.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(UpdateLoginPwdActivity.class, intent).setup().get();
    }

    @Test
    public void changeLoginPassword() {
        // The user's data as the mine tab loads it from member/userinfo
        UserBiz.loginSuccess("1", "1");
        MainScreen.open();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row shows the change label rather than the first-set label, so user 1 counts as
        // already having a password.
        assertEquals("修改登录密码", ((TextView) setting.findViewById(R.id.act_setting_update_pwd)).getText().toString());
        UpdateLoginPwdActivity activity = openPasswordScreen();
        // main001 is the old password the test expects seeded user 1 to have; the new one is typed
        // twice, into the new and repeat fields.
        type(activity, R.id.act_update_login_pwd_old_pwd, "main001");
        type(activity, R.id.act_update_login_pwd_new_old, "xyz789");
        type(activity, R.id.act_update_login_pwd_once_pwd, "xyz789");
        click(activity, R.id.act_update_login_pwd_confirm);

        // Success is checked three ways: the toast, the plain-text password in the server row, and
        // the activity's result code.
        assertEquals("修改登录密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xyz789", backend.server.find("users", "id", "1").get("password"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongOldPasswordShowsServerMessage() {
        login(backend, "100");
        UpdateLoginPwdActivity activity = openPasswordScreen();
        type(activity, R.id.act_update_login_pwd_old_pwd, "nope00");
        type(activity, R.id.act_update_login_pwd_new_old, "xyz789");
        type(activity, R.id.act_update_login_pwd_once_pwd, "xyz789");
        click(activity, R.id.act_update_login_pwd_confirm);

        // The server rejects the wrong old password; its message becomes the toast and user 100
        // keeps abc123.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", backend.server.find("users", "id", "100").get("password"));
    }

    @Test
    public void setFirstLoginPassword() {
        login(backend, "101");
        UpdateLoginPwdActivity activity = openPasswordScreen();
        // User 101 has no login password yet, so the old-password row is hidden and only the new
        // and repeat fields are filled.
        assertEquals(View.GONE, activity.findViewById(R.id.act_update_login_pwd_old_pwd_lin).getVisibility());
        type(activity, R.id.act_update_login_pwd_new_old, "first1");
        type(activity, R.id.act_update_login_pwd_once_pwd, "first1");
        click(activity, R.id.act_update_login_pwd_confirm);

        assertEquals("设置登录密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("first1", backend.server.find("users", "id", "101").get("password"));
    }

    @Test
    public void shortNewPasswordIsRefusedLocally() {
        login(backend, "101");
        UpdateLoginPwdActivity activity = openPasswordScreen();
        // Five characters, one under the six the message asks for. The repeat field stays empty,
        // yet it is the length message that is shown.
        type(activity, R.id.act_update_login_pwd_new_old, "12345");
        click(activity, R.id.act_update_login_pwd_confirm);

        assertEquals("密码长度不少于6个字符", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOut() {
        login(backend, "100");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.act_setting_out_login);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm click is not followed by an idle, so the logout and the finish both take
        // effect during the click itself.
        dialog.findViewById(R.id.dlg_prompt_confirm).performClick();

        assertFalse(UserBiz.getLoginState());
        assertTrue(setting.isFinishing());
    }
}
