package com.torvelio.jfps.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls: dial (the dialer opens with the number filled in) or call at once.
 */
public class CallPhoneUtil {

    /** Opens the dialer with the number; the user starts the call. */
    public static void diallPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Calls the number directly (needs CALL_PHONE). */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
