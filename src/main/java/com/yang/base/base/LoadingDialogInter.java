package com.yang.base.base;

import android.content.Context;

/**
 * Shows and hides a screen's loading dialog.
 */
public interface LoadingDialogInter {

    void showLoadingDialog(Context mContext, String msg);

    void showLoadingDialog(Context mContext);

    void dismissLoadingDialog();
}
