/*
 * Tests the registration and password-reset screens against the test backend, plus the agreement
 * link that opens a bundled HTML page. Flows that need an SMS code request it with the get-code
 * button, then read the issued code from the backend's sms_codes table. Results are checked
 * through the latest toast, the backend's users table and whether the screen finishes. The
 * package-private type and click helpers are shared with BindMobileActivityTest.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.templateUse.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration and password reset, both with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Sets the text without idling the looper. Text watchers run synchronously inside setText, so
     * nothing is left pending.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then drains the main looper, so that requests, toasts and started activities caused
     * by the click are visible to the next assertion.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the code the backend stored for this mobile. It throws if no get-code request was made
     * for that mobile first, because find then returns null.
     */
    private String code(String mobile) {
        return (String) backend.server.find("sms_codes", "mobile", mobile).get("code");
    }

    @Test
    public void agreementOpensBundledPage() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(activity, R.id.act_register_agreement);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isRegister", false));
        // The intent is replayed into WebViewActivity to check that, with the isRegister flag set,
        // it loads the bundled asset URL.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.act_webview_cwv);
        assertEquals("file:///android_asset/web/register_agreement.html", shadowOf(web).getLastLoadedUrl());
        // Opening and closing the asset proves that the file the URL names is packaged. open
        // throws IOException otherwise, which is why the test declares throws Exception.
        page.getAssets().open("web/register_agreement.html").close();
    }

    @Test
    public void registerWithCode() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.act_register_mobile, "13900000001");
        click(activity, R.id.act_register_get_code);
        type(activity, R.id.act_register_code, code("13900000001"));
        type(activity, R.id.act_register_pwd, "pass123");
        type(activity, R.id.act_register_once_pwd, "pass123");
        click(activity, R.id.act_register_confirm);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("pass123", backend.server.find("users", "mobile", "13900000001").get("password"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerWithWrongCodeShowsServerMessage() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.act_register_mobile, "13900000001");
        // No code was requested for this mobile, so the typed value cannot match. The server's
        // message is shown, and no user row is created.
        type(activity, R.id.act_register_code, "000000x");
        type(activity, R.id.act_register_pwd, "pass123");
        type(activity, R.id.act_register_once_pwd, "pass123");
        click(activity, R.id.act_register_confirm);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("users", "mobile", "13900000001"));
    }

    @Test
    public void differentPasswordsAreRefusedLocally() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.act_register_mobile, "13900000001");
        // The expected toast is the password-mismatch text, and no code is requested at any point.
        type(activity, R.id.act_register_code, "123456");
        type(activity, R.id.act_register_pwd, "pass123");
        type(activity, R.id.act_register_once_pwd, "pass124");
        click(activity, R.id.act_register_confirm);

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetForgottenPasswordWithCode() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Resets the password of seeded user 100; the new value is read back from the users table.
        type(activity, R.id.act_forget_pwd_mobile, "13800000100");
        click(activity, R.id.act_forget_pwd_get_code);
        type(activity, R.id.act_forget_pwd_code, code("13800000100"));
        type(activity, R.id.act_forget_pwd_pwd, "newpass1");
        type(activity, R.id.act_forget_pwd_once_pwd, "newpass1");
        click(activity, R.id.act_forget_pwd_confirm);

        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", backend.server.find("users", "mobile", "13800000100").get("password"));
        assertTrue(activity.isFinishing());
    }
}
