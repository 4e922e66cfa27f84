/*
 * Drives WelcomeActivity under Robolectric. Each test builds a fresh activity and answers the
 * runtime permission request it makes on start, granting all or denying all. It then advances the
 * main looper and checks which screen or settings page is started next. answer() reads the last
 * recorded request, so it only works after start() has run.
 */
package com.torvelio.jfps.ui.templateMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.guide.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The splash: permissions first, then the guide on a first start or the main screen later.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the permission request made
     * on startup is already recorded by its shadow when this returns.
     */
    private static WelcomeActivity start() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** Answers the permission request as the user does, and waits for the splash's second. */
    private static Intent answer(WelcomeActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // A grant is also applied to the application shadow, so later permission checks agree with
        // the result passed in. A denial leaves the shadow untouched.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // One second of looper time lets navigation that the activity posts with a delay run
        // before the started intent is read. getNextStartedActivity gives null if nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksPermissionsThenOpensGuide() {
        WelcomeActivity activity = start();
        // All six permissions are expected to arrive in a single request.
        assertEquals(6, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        Intent next = answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsPromptLeadsToSettings() {
        WelcomeActivity activity = start();
        answer(activity, PackageManager.PERMISSION_DENIED);

        // The denial should bring up a prompt dialog. Its confirm button is expected to open the
        // app's details page in system settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
