package com.yang.base.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.yang.base.utils.system.SPUtil;

/**
 * SharedPreferences kept apart from the user data of SPUtil; the type of a value follows the value
 * put or the default given.
 */
public final class PreferencesUtil {

    private static final String FILE_NAME = "preferences_data";

    private PreferencesUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long as SPUtil does, in this file.
     */
    public static void put(Context context, String key, Object object) {
        SPUtil.put(sp(context), key, object);
    }

    /**
     * Reads the value of the default's type; the default when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return SPUtil.get(sp(context), key, defaultObject);
    }
}
