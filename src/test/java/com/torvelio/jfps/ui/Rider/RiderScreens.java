package com.torvelio.jfps.ui.Rider;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.ui.Rider.activity.RiderCenterActivity;
import com.torvelio.jfps.ui.Rider.fragment.RiderPersonFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * What the rider's screens' tests share: the seeded rider logged in, a device position, finding
 * pages and rows.
 */
public final class RiderScreens {
    private RiderScreens() {
    }

    /** Logs in the seeded rider (rider.json, user 700) with its user data, and lets the device locate. */
    public static void login(BackendRule backend) {
        UserBiz.loginSuccess("700", "1");
        Gson gson = new Gson();
        UserBiz.updateUserData(gson.fromJson(gson.toJson(backend.server.find("users", "id", "700")), UserBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Fixes come without an address lookup, on the main thread.
        ShadowGeocoder.setIsPresent(false);
    }

    /** The device reports a position to whoever is locating. */
    public static void locate(double lng, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the activity (or one of its fragments) started, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Confirms the prompt dialog shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dlg_prompt_confirm));
    }

    /** A row of a list, laid out whole so that every row has its view. */
    public static View row(View parent, int position) {
        return row((RecyclerView) parent.findViewById(R.id.mRefreshView), position);
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(View parent) {
        return ((RecyclerView) parent.findViewById(R.id.mRefreshView)).getAdapter().getItemCount();
    }

    /** A fragment of the activity, or a page nested in one, by its class (and "data" argument). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, String data) {
        for (Fragment top : activity.getSupportFragmentManager().getFragments()) {
            T found = match(top, type, data);
            if (found == null) {
                for (Fragment page : top.getChildFragmentManager().getFragments()) {
                    found = found != null ? found : match(page, type, data);
                }
            }
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + data);
    }

    private static <T extends Fragment> T match(Fragment fragment, Class<T> type, String data) {
        if (!type.isInstance(fragment)) {
            return null;
        }
        if (data != null && !data.equals(fragment.getArguments().getString("data"))) {
            return null;
        }
        return type.cast(fragment);
    }

    /** Opens the rider centre and taps a row of the personal centre's menu. */
    public static RiderCenterActivity openMenu(int position) {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        View menu = fragment(centre, RiderPersonFragment.class, null).getView();
        click(row((RecyclerView) menu.findViewById(R.id.mine_my_service_grid), position));
        return centre;
    }
}
