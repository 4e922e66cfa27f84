/*
 * Runs one runtime permission request at a time through a single shared instance. init and
 * addPermission collect the permissions. requestPermissions keeps the activity and callback, and
 * asks the system only for the permissions not yet granted. onRequestPermissionsResult then
 * reports one outcome and clears that state through release. The state is reset by the next init,
 * so calls must follow that order, and a new request replaces the callback of one still pending.
 */
package com.yang.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运行时权限请求（单例）
 * 用法：getInstance().init(activity).addPermission(..).requestPermissions(view)，
 * 并在 Activity 的 onRequestPermissionsResult 中转给 onRequestPermissionsResult。
 */
public class PermissionPresenter {

    /**
     * Marks this class's system request, so results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE = 0x100;

    private static PermissionPresenter sInstance;

    /**
     * Held only between requestPermissions and the result; release clears both so the activity is
     * not kept.
     */
    private Activity mActivity;
    private PermissionView mPermissionView;
    private final List<String> mPermissions = new ArrayList<>();

    private PermissionPresenter() {
    }

    public static PermissionPresenter getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionPresenter();
        }
        return sInstance;
    }

    /**
     * 开始一次新的请求：清空之前添加的权限
     */
    public PermissionPresenter init(Activity activity) {
        mActivity = activity;
        // Without clearing, permissions added for an earlier request would be checked again.
        mPermissions.clear();
        return this;
    }

    public PermissionPresenter addPermission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    /**
     * 已全部授予时直接回调 onAuthSuccess，否则向系统请求未授予的权限
     */
    public void requestPermissions(PermissionView view) {
        mPermissionView = view;
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permission list lands here too, so zero permissions count as success.
        if (denied.isEmpty()) {
            // Releasing before the callback lets the callback start a new request, and makes a
            // late system result find no view and be ignored.
            release().onAuthSuccess();
        } else {
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A null view means the request was already answered, so repeated or stray results do
        // nothing.
        if (requestCode != REQUEST_CODE || mPermissionView == null) {
            return;
        }
        // An interrupted request comes back with no results and counts as refused.
        boolean granted = grantResults.length > 0;
        // Any single refusal fails the whole request; for example, results of granted and denied
        // give onAuthFailure.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionView view = release();
        if (granted) {
            view.onAuthSuccess();
        } else {
            view.onAuthFailure();
        }
    }

    private PermissionView release() {
        PermissionView view = mPermissionView;
        mActivity = null;
        mPermissionView = null;
        return view;
    }

    /**
     * 打开本应用的系统设置页，让用户手动授予权限
     */
    public void gotoPermissionSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
