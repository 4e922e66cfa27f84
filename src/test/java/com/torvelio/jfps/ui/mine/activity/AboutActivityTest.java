/*
 * Tests AboutActivity and FeedbackActivity, each reached by clicking its row on SettingActivity
 * and building the screen from the intent that click started. It covers the update dialog for a
 * newer server version, the download ending in an installer intent, feedback stored on the server
 * followed by a success dialog that finishes the screen, and empty feedback refused without a
 * request. Logging in, clicking and typing come from SettingActivityTest's static helpers.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.login;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * About us and feedback, both opened from the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * row is the view id of a settings row. The target screen is built with the exact intent the
     * settings screen started, so it gets the same extras as in normal navigation.
     */
    private <T extends android.app.Activity> T fromSettings(int row, Class<T> screen) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, row);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void newerVersionIsOffered() {
        login(backend, "100");
        AboutActivity activity = fromSettings(R.id.act_setting_about, AboutActivity.class);
        // The installed version is shown as "V 1.0.0"; the dialog then shows the server's newer
        // version, V1.1.0.
        assertEquals("V 1.0.0", ((TextView) activity.findViewById(R.id.about_tv_version_update)).getText().toString());
        click(activity, R.id.about_lr_version_update);

        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_version_code);
        assertEquals("版本: V1.1.0", version.getText().toString());
    }

    @Test
    public void updateIsDownloadedAndInstalled() throws Exception {
        login(backend, "100");
        AboutActivity activity = fromSettings(R.id.act_setting_about, AboutActivity.class);
        click(activity, R.id.about_lr_version_update);
        // Starts the download from the update dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_updata).performClick();

        // The download runs on a thread of its own
        Intent installer = null;
        // Polls at most 100 times, 50 ms apart, about five seconds in all. Each round runs the
        // main looper so callbacks posted from the download thread are delivered. The installer
        // intent is then looked for on the application's shadow.
        for (int i = 0; i < 100 && installer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The started intent's type is the Android package archive MIME type, as used to hand an
        // APK to the installer.
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void sendFeedback() {
        login(backend, "100");
        FeedbackActivity activity = fromSettings(R.id.act_setting_feedback, FeedbackActivity.class);
        type(activity, R.id.act_feedback_content, "配送很快");
        click(activity, R.id.act_feedback_submit);

        // Checks that the typed text is stored in the server's feedback row for user 100.
        assertEquals("配送很快", backend.server.find("feedback", "user_id", "100").get("content"));
        // Tapping the success dialog, then running the looper, lets its handler finish the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.feed_sucess_lin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedLocally() {
        login(backend, "100");
        FeedbackActivity activity = fromSettings(R.id.act_setting_feedback, FeedbackActivity.class);
        click(activity, R.id.act_feedback_submit);

        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // No feedback row exists, so the empty form was refused before any request.
        assertNull(backend.server.find("feedback", "user_id", "100"));
    }
}
