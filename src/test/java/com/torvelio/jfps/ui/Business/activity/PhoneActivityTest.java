/*
 * Tests changing the phone number across three screens: the current number, a step that checks a
 * code for it, and a confirm screen for the new number. type sets a view's text directly;
 * TextView.setText also notifies text watchers, so checks that run on text changes see each value.
 * wait moves the main looper's clock forward by whole seconds, so the code button's countdown is
 * followed without real waiting. All tests but the first open their screen directly with a null
 * intent.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Changing the phone number: the current one, a code with its countdown, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void changesTheNumberAndClosesTheWholeFlow() {
        BusinessDataActivity data = open(BusinessDataActivity.class, null);
        click(data, R.id.bus_data_mobile_layout);
        PhoneActivity phone = next(data, PhoneActivity.class);
        // Reached from the data screen, the phone screen shows 13000000000 as the current number.
        assertEquals("13000000000", text(phone.getWindow().getDecorView(), R.id.phone));
        click(phone, R.id.modify_phone);
        PhoneNextActivity nextStep = next(phone, PhoneNextActivity.class);

        // The step asks for the current number again, the same 13000000000, plus a code.
        type(nextStep, R.id.phone_next_tv, "13000000000");
        click(nextStep, R.id.phone_next_count_down);
        type(nextStep, R.id.phone_next_code_tv, "1234");
        click(nextStep, R.id.phone_next_btn);
        PhoneConfirmActivity confirm = next(nextStep, PhoneConfirmActivity.class);
        type(confirm, R.id.phone_confirm_tv, "13900000001");
        type(confirm, R.id.phone_confirm_code_tv, "5678");
        // A successful change toasts 更换成功 and finishes all three screens of the flow, not only the
        // last.
        click(confirm, R.id.phone_confirm_btn);

        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
        assertTrue(nextStep.isFinishing());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void codeCountsDownASecondAtATimeThenOffersItAgain() {
        PhoneNextActivity nextStep = open(PhoneNextActivity.class, null);
        TextView code = nextStep.findViewById(R.id.phone_next_count_down);
        type(nextStep, R.id.phone_next_tv, "13000000000");
        click(code);
        // One virtual second after the tap the label reads 59s and the button is disabled, so the
        // count starts from 60.
        wait(1);
        assertEquals("59s", code.getText().toString());
        assertFalse(code.isEnabled());
        // 59 more seconds make 60 in all, after which the label is back to 获取验证码 and the button is
        // enabled again.
        wait(59);
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void malformedNumberGetsNoCode() {
        PhoneConfirmActivity confirm = open(PhoneConfirmActivity.class, null);
        // 1300 has only four digits. Tapping for a code therefore toasts the format error and
        // leaves the button enabled, with no countdown started.
        type(confirm, R.id.phone_confirm_tv, "1300");
        click(confirm, R.id.phone_confirm_count_down);
        wait(2);
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.findViewById(R.id.phone_confirm_count_down).isEnabled());
    }

    @Test
    public void nextStaysOffUntilBothFieldsAreFilled() {
        PhoneNextActivity nextStep = open(PhoneNextActivity.class, null);
        // With only the number filled, the button stays disabled; filling the code as well enables
        // it.
        type(nextStep, R.id.phone_next_tv, "13000000000");
        assertFalse(nextStep.findViewById(R.id.phone_next_btn).isEnabled());
        type(nextStep, R.id.phone_next_code_tv, "1234");
        assertTrue(nextStep.findViewById(R.id.phone_next_btn).isEnabled());
    }

    @Test
    public void withoutTheCurrentNumberThePhoneScreenCloses() {
        // Opened with no intent, the screen has no current number, so it toasts the load failure
        // and finishes at once.
        PhoneActivity phone = open(PhoneActivity.class, null);
        assertEquals("加载数据失败，请稍候重试", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
    }
}
