/*
 * Shows a full-screen splash, asks for phone, storage, camera and location permissions on each
 * start, and then routes the user. After PermissionPresenter reports success, a one-second timer
 * opens either a MainActivity in another package or the guide screen, chosen by the Welcome_State
 * preference. On failure, a prompt offers to quit or to open the permission settings. No presenter
 * is used, so all the logic lives in the activity.
 */
package com.torvelio.jfps.ui.templateMain;

import android.Manifest;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.guide.activity.GuideActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.permission.PermissionPresenter;
import com.yang.base.permission.PermissionView;
import com.yang.base.utils.preferences.PreferencesUtil;
import com.yang.base.widgets.dialog.PromptDialog;

public class WelcomeActivity extends BaseActivity implements PermissionView {
    /**
     * Loaded in initView with default false. True sends the timer to the main screen, and false
     * sends it to the guide.
     */
    private Boolean WelcomeState = false;
    private CountDownTimer mCountDownTimer;
    private PromptDialog mPromptDialog;

    //setFlags全屏
    @Override
    public int getLayoutId() {
        // Background and full-screen flags are set here, so they apply whenever the base class
        // asks for the layout id.
        getWindow().setBackgroundDrawableResource(R.color.trans);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.act_welcome;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        disableSwipeBack();
        WelcomeState = (Boolean) PreferencesUtil.get(WelcomeActivity.this, "Welcome_State", false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results go to the same singleton that onStart set up with this activity and asked
        // to request the permissions.
        PermissionPresenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the settings screen asks again.
        PermissionPresenter.getInstance()
                .init(this)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .requestPermissions(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onAuthSuccess() {
        // Total and interval are both 1000 ms, and only onFinish does work, about one second after
        // the start.
        mCountDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                if (WelcomeState) {
                    gotoActivity(com.torvelio.jfps.ui.Main.activity.MainActivity.class);
                    finish();
                    // This runs after finish, so the next screen enters with this animation and
                    // this one gets no exit animation.
                    overridePendingTransition(R.anim.act_main_enter_anim, 0);
                } else {
                    gotoActivity(GuideActivity.class);
                    finish();
                    overridePendingTransition(R.anim.act_main_enter_anim, 0);
                }
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onAuthFailure() {
        // The dialog is built once and reused, so later failures only show it again.
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(mContext, "权限请求失败，要正常使用需，前往设置同意权限?");
            mPromptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    PermissionPresenter.getInstance().gotoPermissionSettingIntent(mContext);
                }
            });
        }
        mPromptDialog.show();
    }

    @Override
    protected void onDestroy() {
        // the timer only exists once permissions were granted
        if (mCountDownTimer != null) {
            // Cancelling stops a pending onFinish from starting another screen after this one is
            // gone.
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

}
