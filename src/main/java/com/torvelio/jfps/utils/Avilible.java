package com.torvelio.jfps.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the phone, by its package name.
 */
public class Avilible {

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
