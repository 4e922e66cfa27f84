package com.yang.base.swipeBack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities, oldest first, so screens can close or return to others.
 */
public class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycleManage sInstance;

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityLifecycleManage() {
    }

    public static synchronized ActivityLifecycleManage getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifecycleManage();
        }
        return sInstance;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public void finishActivity(Class<?> clz) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity above the newest one of the given class, which comes back on top.
     * If none of that class is live, nothing is finished.
     */
    public void returnToActivity(Class<?> clz) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == clz) {
                for (Activity activity : new ArrayList<>(mActivities.subList(i + 1, mActivities.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * The activity just below the top one, or null when there is none.
     */
    public Activity getPreviousActivity() {
        int size = mActivities.size();
        return size >= 2 ? mActivities.get(size - 2) : null;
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
