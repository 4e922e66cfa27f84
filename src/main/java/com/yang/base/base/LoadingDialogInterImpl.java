/*
 * The dialog is built on the first show with that call's context and message. Later shows change
 * only its text and show it again if hidden, and the no-message overload passes null.
 */
package com.yang.base.base;

import android.content.Context;

import com.yang.base.widgets.dialog.LoadingDialog;

/**
 * Keeps one LoadingDialog per owner: showing again reuses it with the new message.
 */
public class LoadingDialogInterImpl implements LoadingDialogInter {

    private LoadingDialog mLoadingDialog;

    @Override
    public void showLoadingDialog(Context mContext, String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, msg);
        } else {
            mLoadingDialog.setContent(msg);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoadingDialog(Context mContext) {
        showLoadingDialog(mContext, null);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Dropping the instance makes the next show build a new dialog with the context given
            // then.
            mLoadingDialog = null;
        }
    }
}
