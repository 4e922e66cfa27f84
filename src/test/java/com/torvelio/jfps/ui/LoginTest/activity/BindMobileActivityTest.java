/*
 * Drives the mobile-binding screen that follows a third-party login, opened with an openid, auth
 * type, avatar and nickname. Each test types a mobile, requests an SMS code, reads that code back
 * from the backend's sms_codes table and confirms. A mobile unknown to the seed must pass through
 * the password screen before the user exists and is bound. An existing user's mobile binds at
 * once. The typing and clicking helpers come from RegisterActivityTest, so every click has drained
 * the main looper before the next step.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import static com.torvelio.jfps.ui.LoginTest.activity.RegisterActivityTest.click;
import static com.torvelio.jfps.ui.LoginTest.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The binding path after a third-party login, started with the extras LoginActivity sends.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private BindMobileActivity open() {
        // These extras match what the login screen passes. The openid is what each test later
        // looks up in user_auths to check the binding row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class)
                .putExtra("openid", "qq-new").putExtra("authtype", "2")
                .putExtra("head", "http://img.example/q.jpg").putExtra("nickname", "小乔");
        return Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
    }

    private void enterMobileAndCode(BindMobileActivity activity, String mobile) {
        type(activity, R.id.act_forget_pwd_mobile, mobile);
        click(activity, R.id.act_forget_pwd_get_code);
        // The code can only be read after the get-code click has reached the backend. Before that,
        // find has no row for the mobile, and calling get on the null result would throw.
        type(activity, R.id.act_forget_pwd_code, (String) backend.server.find("sms_codes", "mobile", mobile).get("code"));
        click(activity, R.id.act_forget_pwd_confirm);
    }

    @Test
    public void newMobileSetsPasswordThenBinds() {
        BindMobileActivity activity = open();
        enterMobileAndCode(activity, "13900000009");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetLoginPwdActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed to build the password screen, so whatever
        // BindMobileActivity put on it reaches that screen. The nickname and binding checks below
        // depend on this.
        SetLoginPwdActivity setPwd = Robolectric.buildActivity(SetLoginPwdActivity.class, next).setup().get();
        type(setPwd, R.id.act_register_pwd, "pass123");
        type(setPwd, R.id.act_register_once_pwd, "pass123");
        click(setPwd, R.id.act_register_confirm);

        Map<String, Object> user = backend.server.find("users", "mobile", "13900000009");
        assertEquals("pass123", user.get("password"));
        assertEquals("小乔", user.get("nickname"));
        // The binding row's user_id must equal the new user's id. This proves that the password
        // step both created the user and bound the openid to it.
        assertEquals(user.get("id"), backend.server.find("user_auths", "openid", "qq-new").get("user_id"));
        // UserBiz already holds the new id, so the user is logged in before the main screen is
        // started.
        assertEquals(user.get("id"), UserBiz.getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(setPwd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mobileWithPasswordBindsDirectly() {
        BindMobileActivity activity = open();
        enterMobileAndCode(activity, "13800000100");

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The id 100 is the seeded owner of this mobile, so binding attaches the openid to that
        // existing user without a password step.
        assertEquals("100", UserBiz.getUserId());
        assertNotNull(backend.server.find("user_auths", "openid", "qq-new"));
        assertTrue(activity.isFinishing());
    }
}
