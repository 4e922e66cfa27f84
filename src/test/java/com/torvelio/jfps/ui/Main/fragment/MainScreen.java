package com.torvelio.jfps.ui.Main.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.utils.LocationSPUtil;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Opens the main screen as located in Hangzhou (no positioning here), and finds its tabs. */
public final class MainScreen {

    private MainScreen() {
    }

    public static MainActivity open() {
        LocationSPUtil.setCity("杭州市");
        LocationSPUtil.setLongitude("120.1551");
        LocationSPUtil.setLatitude("30.2741");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is posted, layout passes included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tap, then what it posts (ButterKnife takes no second tap before that). */
    public static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /** The row view at a position of a list, laid out. */
    public static android.view.View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
