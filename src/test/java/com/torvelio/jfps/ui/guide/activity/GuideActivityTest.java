/*
 * Runs the first-start guide to its last page, taps the start button, and checks that the main
 * screen starts and the guide finishes. In the same test it then starts the welcome screen with
 * the listed permissions granted and expects it to go straight to the main screen. Both halves
 * share one test because the second checks that finishing the guide is remembered on the next
 * start.
 */
package com.torvelio.jfps.ui.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.templateMain.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The guide: its last page leads to the main screen, and the next start skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageLeadsToMainAndGuideIsNotShownAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = guide.findViewById(R.id.act_guide_start_tv);
        // On the first page the start button is hidden; it only shows on page index 2.
        assertEquals(View.GONE, start.getVisibility());

        ((ViewPager) guide.findViewById(R.id.act_guide_vp)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the main screen, the guide finishes itself.
        assertTrue(guide.isFinishing());

        // All six permissions are granted before the welcome screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // One second of looper time lets the welcome screen's delayed work run, including starting
        // its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The welcome screen goes to the main screen instead of the guide, which shows that
        // finishing the guide was stored.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
