package com.torvelio.jfps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.jfps.ui.templateMain.WelcomeActivity;
import com.torvelio.jfps.utils.LocationSPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Runs the app here (not a test; the normal test run skips it): the backend stand-in on loopback,
 * then the launcher activity as a first start with its permissions granted, following each screen
 * the app opens by itself, and printing the texts of the visible views of each. On the guide it
 * taps the button of the last page, so the main screen is printed too.
 * mvn -o -q test -Dtest=AppLaunch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // No positioning service here: the last located place is taken as stored.
        LocationSPUtil.setCity("杭州市");
        LocationSPUtil.setLongitude("120.1551");
        LocationSPUtil.setLatitude("30.2741");

        Activity screen = follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        View start = screen.findViewById(R.id.act_guide_start_tv);
        if (start != null) {
            start.performClick();
            follow(screen);
        }
    }

    /** Prints the screen, then each screen it opens by itself; returns the last one. */
    private static Activity follow(Activity screen) {
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                return screen;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("-- dialog");
                    print(dialog.getWindow().getDecorView());
                }
            }
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // pages of a pager beside the current one are laid out off the screen
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
