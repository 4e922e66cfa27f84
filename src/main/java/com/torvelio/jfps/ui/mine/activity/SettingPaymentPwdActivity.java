/*
 * Lets the user set a six-character payment password. It checks the two entries locally, passes
 * the matching pair to the presenter, and handles the presenter's success callback. On success it
 * updates the cached user record, returns RESULT_OK to the caller and closes.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.SettingPaymentPwdAConTract;
import com.torvelio.jfps.ui.mine.mvp.SettingPaymentPwdAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

/**
 * Description:设置支付密码页面
 */
public class SettingPaymentPwdActivity extends BaseActivity<SettingPaymentPwdAPresenter> implements SettingPaymentPwdAConTract.View {
    @BindView(R.id.setting_nickname)
    TextView setting_nickname;
    @BindView(R.id.act_setting_payment_pwd_one)
    EditText act_setting_payment_pwd_one;
    @BindView(R.id.act_setting_payment_pwd_two)
    EditText act_setting_payment_pwd_two;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting_payment_pwd;
    }

    @Override
    public SettingPaymentPwdAPresenter initPresenter() {
        return new SettingPaymentPwdAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置支付密码");
    }

    @Override
    public void requestData() {
        // Fills the prompt with the mobile number taken from the cached user record.
        setting_nickname.setText(String.format("请为账号%s设置6位数字交易密码", UserBiz.getUserData().getMobile()));
    }

    @OnClick({R.id.act_setting_payment_pwd_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_setting_payment_pwd_confirm:
                // Both entries are trimmed first, so surrounding spaces do not count toward the
                // six characters.
                String pwd = act_setting_payment_pwd_one.getText().toString().trim();
                String confirmPwd = act_setting_payment_pwd_two.getText().toString().trim();
                // The checks run in order and only the first failure is toasted; for example,
                // "12345" and "123456" stop at the length check on the first entry.
                if (StringUtil.isEmpty(pwd)) {
                    showToast("支付密码不能为空");
                } else if (pwd.length() != 6) {
                    showToast("支付密码为6位");
                } else if (StringUtil.isEmpty(confirmPwd)) {
                    showToast("确认密码不能为空");
                } else if (confirmPwd.length() != 6) {
                    showToast("确认密码为6位");
                } else if (!pwd.equals(confirmPwd)) {
                    showToast("两次输入的密码不一致");
                } else {
                    // Reached only when both entries are six characters long and equal; success
                    // comes back through getZfPasswordSuc.
                    getPresenter().getZfPassword(pwd, confirmPwd);
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getZfPasswordSuc() {
        showToast("设置支付密码成功");
        // Records the new state in the cached user data before signalling RESULT_OK, so the
        // caller's refresh runs after the update.
        UserBiz.updatePayPAssword("1");
        setResult(RESULT_OK);
        finish();
    }
}
