/*
 * Second step of recovering the payment password: takes the phone number and code passed from
 * RetrievePaymentActivity, asks for a new six-digit password twice, and sends all four values to
 * the presenter. It reuses the first step's layout, hiding the phone and code rows and showing the
 * two password rows. On start it closes the first-step activity through ActivityLifecycleManage.
 * As a result, when getForgetZfPasswordSuc finishes this screen, the user does not land back on
 * the phone-number step.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.RetrievePaymentAConTract;
import com.torvelio.jfps.ui.mine.mvp.RetrievePaymentAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;

public class RetrievePaymentTwoActivity extends BaseActivity<RetrievePaymentAPresenter> implements RetrievePaymentAConTract.View {

    /**
     * Filled from the launching Bundle and passed on unchanged. Both stay null if the activity was
     * started without extras.
     */
    String mobile, code;

    @BindView(R.id.retrieve_payment_ed_new_pwd)
    EditText mRetrievePaymentEdNewPwd;
    @BindView(R.id.retrieve_payment_ed_once_pwd)
    EditText mRetrievePaymentEdOncePwd;

    @BindView(R.id.payment_mobile_lin)
    LinearLayout paymentMobileLin;
    @BindView(R.id.payment_code_lin)
    LinearLayout paymentCodeLin;
    @BindView(R.id.payment_password_lin)
    LinearLayout paymentPasswordLin;
    @BindView(R.id.payment_confirmpassword_lin)
    LinearLayout paymentConfirmpasswordLin;

    @Override
    public int getLayoutId() {
        return R.layout.act_retrieve_payment;
    }

    @Override
    public RetrievePaymentAPresenter initPresenter() {
        return new RetrievePaymentAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("找回支付密码");
        ActivityLifecycleManage.getInstance().finishActivity(RetrievePaymentActivity.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("Mobile");
            code = bundle.getString("code");
        }

        // 复用第一步的布局，只显示密码输入部分
        paymentMobileLin.setVisibility(View.GONE);
        paymentCodeLin.setVisibility(View.GONE);
        paymentPasswordLin.setVisibility(View.VISIBLE);
        paymentConfirmpasswordLin.setVisibility(View.VISIBLE);
    }


    @Override
    public void requestData() {

    }

    @OnClick({R.id.retrieve_payment_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrieve_payment_tv_confirm:
                String npwd = mRetrievePaymentEdNewPwd.getText().toString().trim();
                String confirm_password = mRetrievePaymentEdOncePwd.getText().toString().trim();

                // The checks stop at the first failure: both fields non-empty, each exactly 6
                // characters after trimming, then equal. For example, 12345 and 12345 fail on
                // length, while 123456 and 123457 pass the length check and fail on the match.
                if (StringUtil.isEmpty(npwd)) {
                    showToast("新密码不能为空");
                } else if (StringUtil.isEmpty(confirm_password)) {
                    showToast("确认密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("确认密码不能为空");
                } else if (npwd.length() != 6 || confirm_password.length() != 6) {
                    showToast("密码必须为6位");
                } else if (!npwd.equals(confirm_password)) {
                    showToast("密码和确认密码不一致");
                } else {
                    // Only reached with two equal 6-character values. getForgetZfPasswordSuc and
                    // showErrorMsg are the callbacks this screen offers for the outcome.
                    getPresenter().getForgetZfPassword(mobile, npwd, confirm_password, code);
                }
                break;
        }
    }

    /**
     * The code is sent during the first step, so this screen leaves that callback empty.
     */
    @Override
    public void getCodeSuc() {

    }

    @Override
    public void getForgetZfPasswordSuc() {
        showToast("找回支付密码成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
