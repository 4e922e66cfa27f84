/*
 * Shows the settings screen. It reads the cached user record from UserBiz to label whether a
 * payment password and a login password exist, and routes taps to the password, feedback, about
 * and logout screens. requestData fills the two labels and the mData flag, and onClick later reads
 * that flag to choose a payment-password screen. onActivityResult reruns requestData whenever a
 * launched screen returns RESULT_OK, so the labels and flag follow any change made there.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.SettingAConTract;
import com.torvelio.jfps.ui.mine.mvp.SettingAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * Description:设置页面
 */
public class SettingActivity extends BaseActivity<SettingAPresenter> implements SettingAConTract.View {
    @BindView(R.id.act_setting_pay_pwd_state)
    TextView act_setting_pay_pwd_state;
    @BindView(R.id.act_setting_update_pwd)
    TextView act_setting_update_pwd;

    private PromptDialog mOutLoginDialog = null;
    /**
     * Holds "1" when a payment password is stored and "0" when it is not; it stays null until
     * requestData runs.
     */
    private String mData = null;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public SettingAPresenter initPresenter() {
        return new SettingAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置");
    }

    @Override
    public void requestData() {
        // Any non-empty payment password in the cached user data counts as set; an empty or
        // missing one gives "0" and the label 未设置.
        if (StringUtil.isNotEmpty(UserBiz.getUserData().getZf_password())) {
            mData = "1";
            act_setting_pay_pwd_state.setText("已设置");
        } else {
            mData = "0";
            act_setting_pay_pwd_state.setText("未设置");
        }
        // Only the label text depends on the login password here; the click handler re-reads it
        // rather than storing a flag.
        if (StringUtil.isNotEmpty(UserBiz.getUserData().getPassword())) {
            act_setting_update_pwd.setText("修改登录密码");
        } else {
            act_setting_update_pwd.setText("设置登录密码");
        }
    }

    @OnClick({R.id.act_setting_pay_pwd_manage, R.id.act_setting_update_pwd, R.id.act_setting_feedback, R.id.act_setting_about, R.id.act_setting_out_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_setting_update_pwd://修改登录密码
                //1是修改，0是设置
                Bundle bundle = new Bundle();
                // Passes 1 (modify) when a login password exists and 0 (set) otherwise, under the
                // same bundle key in both branches.
                if (StringUtil.isNotEmpty(UserBiz.getUserData().getPassword())) {
                    bundle.putInt("n'NI&u#+lFA0y@;$6Wj=5(~9",1);
                } else {
                    bundle.putInt("n'NI&u#+lFA0y@;$6Wj=5(~9",0);
                }

                // Request code 17 makes the result come back to onActivityResult, which refreshes
                // the labels on RESULT_OK.
                gotoActivity(UpdateLoginPwdActivity.class,bundle,17);
                break;
            case R.id.act_setting_pay_pwd_manage://支付密码管理
                // If the flag was never filled, this tap only fills it, and the user must tap
                // again to navigate.
                if (mData == null) {
                    requestData();
                } else {
                    if ("1".equals(mData)) {//1已经设置，0未设置
                        gotoActivity(PaymentManagementActivity.class);
                    } else {
                        // Started for a result, so a successful set that returns RESULT_OK
                        // triggers requestData again.
                        gotoActivity(SettingPaymentPwdActivity.class,17);
                    }
                }
                break;
            case R.id.act_setting_feedback://意见反馈
                gotoActivity(FeedbackActivity.class);
                break;
            case R.id.act_setting_about://关于
                gotoActivity(AboutActivity.class);
                break;
            case R.id.act_setting_out_login://退出登录
                // The dialog is built on the first logout tap and reused afterwards; its listener
                // refers to the field, not a local.
                if (mOutLoginDialog == null) {
                    mOutLoginDialog = new PromptDialog(mContext, "确定要退出登录吗？");
                    mOutLoginDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            mOutLoginDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            mOutLoginDialog.dismiss();
                            showToast("退出成功");
                            // Login state is cleared before this screen finishes, after the dialog
                            // has been dismissed.
                            UserBiz.exitLogin();
                            finish();
                        }
                    });
                }
                mOutLoginDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen returning RESULT_OK causes the user data
        // to be re-read.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
