package com.yang.base.utils.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.yang.base.base.BaseApp;

/**
 * SharedPreferences of the app; the type of a value follows the value put or the default given.
 */
public final class SPUtil {

    private static final String FILE_NAME = "share_data";

    private SPUtil() {
    }

    private static SharedPreferences sp() {
        return BaseApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long; anything else as its toString(), and null
     * as no value.
     */
    public static void put(String key, Object object) {
        put(sp(), key, object);
    }

    /**
     * put on the given SharedPreferences; PreferencesUtil keeps its own file.
     */
    public static void put(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value of the default's type; the default when the key is absent.
     */
    public static Object get(String key, Object defaultObject) {
        return get(sp(), key, defaultObject);
    }

    /**
     * get on the given SharedPreferences.
     */
    public static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, null);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
