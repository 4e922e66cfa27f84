/*
 * Exercises the login screen against the test backend: mobile and password, mobile and SMS code,
 * an empty-mobile check, and third-party sign-in for unbound and bound accounts. Each click goes
 * through the helper, which idles the main looper so that posted callbacks and toasts have run
 * before the assertions read UserBiz, the latest toast or the next started activity. The
 * third-party tests call the activity's authListener directly with a profile map, as the sign-in
 * SDK would on success.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idled once after setup, so that anything posted during creation has run before the test
        // starts typing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike typing, a click triggers work posted to the main looper, so the looper is drained
     * before returning.
     */
    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginStoresUserAndCloses() {
        LoginActivity activity = open();
        type(activity, R.id.frg_login_pwd_edt_mobile, "13800000100");
        type(activity, R.id.frg_login_pwd_edt_pwd, "abc123");
        click(activity, R.id.frg_login_pwd_submit);

        assertEquals("100", UserBiz.getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = open();
        type(activity, R.id.frg_login_pwd_edt_mobile, "13800000100");
        type(activity, R.id.frg_login_pwd_edt_pwd, "wrong1");
        click(activity, R.id.frg_login_pwd_submit);

        // The toast carries the server's error text, and the login state stays false.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserBiz.getLoginState());
    }

    @Test
    public void emptyMobileIsRefusedBeforeAnyRequest() {
        LoginActivity activity = open();
        // The mobile field is left empty, and the expected toast is the empty-mobile refusal.
        click(activity, R.id.frg_login_pwd_submit);

        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeLoginAfterCodeRequestStartsCountdown() {
        LoginActivity activity = open();
        type(activity, R.id.frg_login_mobile_edt_mobile, "13800000102");
        click(activity, R.id.frg_login_mobile_get_code);

        // After a successful code request, the get-code button shows a 60-second countdown and no
        // longer accepts clicks.
        TextView getCode = activity.findViewById(R.id.frg_login_mobile_get_code);
        assertEquals("60秒", getCode.getText().toString());
        assertFalse(getCode.isClickable());

        type(activity, R.id.frg_login_mobile_edt_code, (String) backend.server.find("sms_codes", "mobile", "13800000102").get("code"));
        click(activity, R.id.frg_login_mobile_login);
        assertEquals("102", UserBiz.getUserId());
    }

    @Test
    public void thirdPartyLoginOfUnboundAccountGoesToBinding() {
        // A WeChat package is installed in the shadow package manager before the screen opens.
        // With it present, the click ends in the authorization-failure toast checked below.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity activity = open();
        click(activity, R.id.act_login_wx);
        // the sign-in stand-in can't authorize here
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));

        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-new");
        profile.put("iconurl", "http://img.example/a.jpg");
        profile.put("name", "新用户");
        // The completion callback is invoked by hand. As the extras below show, uid becomes the
        // openid and name becomes the nickname.
        activity.authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, profile);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getExtras();
        assertEquals("wx-new", extras.getString("openid"));
        // SHARE_MEDIA.WEIXIN is forwarded as auth type "1".
        assertEquals("1", extras.getString("authtype"));
        assertEquals("新用户", extras.getString("nickname"));
    }

    @Test
    public void thirdPartyLoginOfBoundAccountLogsIn() {
        LoginActivity activity = open();
        Map<String, String> profile = new HashMap<>();
        // This uid is bound in the seed to user 102, so the callback logs that user in and closes
        // the screen without any binding step.
        profile.put("uid", "wx-openid-102");
        activity.authListener.onComplete(SHARE_MEDIA.WEIXIN, 2, profile);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("102", UserBiz.getUserId());
        assertTrue(activity.isFinishing());
    }
}
