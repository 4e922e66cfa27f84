/*
 * Walks the payment-password screens as settings reaches them, using click, type and login from
 * the settings test. Each step is opened from the intent the previous screen started, and its
 * class is resolved from the intent's component name. fromMenu builds on fromSettings. Tests log
 * in as user 101 to set a password and as user 100 to change or retrieve one. They then check the
 * users row's zf_password column, the toasts, and, when setting, the cached user data and the
 * result code.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.login;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The payment password: set from settings, changed and retrieved from its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The screen the settings' payment row opens, started with the intent it sends. */
    private Activity fromSettings() {
        // The same settings row opens the set-password screen for user 101 and the payment menu
        // for user 100, so the class to build is taken from the intent.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.act_setting_pay_pwd_manage);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    /** The screen a row of the payment menu opens. */
    private Activity fromMenu(int row) {
        Activity menu = fromSettings();
        click(menu, row);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String payPassword(String id) {
        // Reads the users row's zf_password column, which the assertions compare with the exact
        // text typed.
        return (String) backend.server.find("users", "id", id).get("zf_password");
    }

    @Test
    public void setPaymentPassword() {
        login(backend, "101");
        Activity activity = fromSettings();
        type(activity, R.id.act_setting_payment_pwd_one, "246810");
        type(activity, R.id.act_setting_payment_pwd_two, "246810");
        click(activity, R.id.act_setting_payment_pwd_confirm);

        // The backend row holds the typed password, while the cached user data holds "1" in its
        // zf_password field.
        assertEquals("246810", payPassword("101"));
        assertEquals("1", UserBiz.getUserData().getZf_password());
        // RESULT_OK is the result the set screen reports back to settings.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void paymentPasswordMustHaveSixCharacters() {
        login(backend, "101");
        Activity activity = fromSettings();
        // Only the first field is filled, with four characters. The length message is the one
        // expected.
        type(activity, R.id.act_setting_payment_pwd_one, "2468");
        click(activity, R.id.act_setting_payment_pwd_confirm);

        assertEquals("支付密码为6位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePaymentPassword() {
        login(backend, "100");
        Activity activity = fromMenu(R.id.payment_management_lr_update);
        type(activity, R.id.act_update_login_pwd_old_pwd, "123456");
        type(activity, R.id.act_update_login_pwd_new_old, "654321");
        type(activity, R.id.act_update_login_pwd_once_pwd, "654321");
        click(activity, R.id.act_update_login_pwd_confirm);

        assertEquals("修改支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", payPassword("100"));
    }

    @Test
    public void wrongOldPaymentPasswordShowsServerMessage() {
        login(backend, "100");
        Activity activity = fromMenu(R.id.payment_management_lr_update);
        type(activity, R.id.act_update_login_pwd_old_pwd, "111111");
        type(activity, R.id.act_update_login_pwd_new_old, "654321");
        type(activity, R.id.act_update_login_pwd_once_pwd, "654321");
        click(activity, R.id.act_update_login_pwd_confirm);

        // The server's refusal is toasted as is, and the stored password stays 123456.
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", payPassword("100"));
    }

    /** The second step of retrieving, reached with the code the backend sent. */
    private Activity retrieveSecondStep() {
        // Asks for a code for the phone number, reads the code the backend stored in sms_codes for
        // that number and types it, so no code is fixed in the test.
        login(backend, "100");
        Activity first = fromMenu(R.id.payment_management_lr_find);
        type(first, R.id.retrieve_payment_ed_phone, "13800000100");
        click(first, R.id.retrieve_payment_tv_code);
        type(first, R.id.retrieve_payment_ed_code, (String) backend.server.find("sms_codes", "mobile", "13800000100").get("code"));
        click(first, R.id.retrieve_payment_tv_confirm);

        Intent intent = shadowOf(first).getNextStartedActivity();
        // The second step is built from the intent the first step started, so it gets whatever the
        // first step passed on.
        return Robolectric.buildActivity(RetrievePaymentTwoActivity.class, intent).setup().get();
    }

    @Test
    public void retrievePaymentPasswordInTwoSteps() {
        // The field list is taken before the request and checked after it has run.
        List<String> fields = backend.formFieldsOf("Member/findPayPwd");
        Activity second = retrieveSecondStep();
        type(second, R.id.retrieve_payment_ed_new_pwd, "135790");
        type(second, R.id.retrieve_payment_ed_once_pwd, "135790");
        click(second, R.id.retrieve_payment_tv_confirm);

        assertEquals("找回支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", payPassword("100"));
        // The passwords go in the body, not in the address
        assertTrue(fields.containsAll(Arrays.asList("password", "confirm_password")));
    }

    @Test
    public void retrievedPasswordsMustBothHaveSixCharactersAndMatch() {
        Activity second = retrieveSecondStep();
        // The first password has six characters and the second five, so the length message appears
        // and the stored password is unchanged.
        type(second, R.id.retrieve_payment_ed_new_pwd, "012345");
        type(second, R.id.retrieve_payment_ed_once_pwd, "12345");
        click(second, R.id.retrieve_payment_tv_confirm);

        assertEquals("密码必须为6位", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", payPassword("100"));
    }
}
