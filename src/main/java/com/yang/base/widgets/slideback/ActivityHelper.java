package com.yang.base.widgets.slideback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the live activities so a sliding page can show the one below it.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * The activity just below the given one, or null when it is the bottom one.
     */
    public Activity getPreActivity(Activity activity) {
        int index = mActivities.indexOf(activity);
        return index > 0 ? mActivities.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
