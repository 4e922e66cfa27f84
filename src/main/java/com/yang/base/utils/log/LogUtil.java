package com.yang.base.utils.log;

import android.util.Log;

/**
 * Logging.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";
    /**
     * Longest piece logcat prints of one message.
     */
    private static final int MAX_LENGTH = 3000;

    private LogUtil() {
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs the message in full, however long, led by the class, method and line that called it.
     */
    public static void eSuper(Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String text = caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":"
                + caller.getLineNumber() + ")\n" + String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.e(TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
