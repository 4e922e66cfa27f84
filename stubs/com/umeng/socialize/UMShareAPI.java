// Stand-in for com.umeng.socialize.UMShareAPI of UMeng share and sign-in, which no registry here
// serves. Written from the app's callers; not the library's code. It finds out whether the
// client app is installed; sign-in needs UMeng's service, which can't be reached here, so it
// reports an error to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Action code of getting the user's info, as passed to the auth listener. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The settings only matter to UMeng's service, which can't be reached here. */
    public void setShareConfig(UMShareConfig config) {
    }

    /**
     * Whether the platform's client (WeChat or QQ) is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(activity, clientPackage(platform));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE,
                new UnsupportedOperationException("UMeng sign-in is not available here"));
    }

    /** No sign-in runs through another screen here, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String clientPackage(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                ? "com.tencent.mm" : "com.tencent.mobileqq";
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
