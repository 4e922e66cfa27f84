/*
 * Converts JSON text to objects and back with one shared Gson instance, which can be reused across
 * calls and threads.
 */
package com.yang.base.utils.request;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toString(Object object) {
        return GSON.toJson(object);
    }
}
