/*
 * Collects the old, new and repeated payment password, checks them when confirm is clicked, and
 * passes all three to the presenter when every check passes. The presenter replies through
 * showErrorMsg, which shows its message as a toast, or through getUpdataZfPasswordSuc, which shows
 * a success toast and closes the screen. The layout uses the login-password ids for its three
 * fields and its button.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.UpdatePaymentPwAConTract;
import com.torvelio.jfps.ui.mine.mvp.UpdatePaymentPwAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class UpdatePaymentPwActivity extends BaseActivity<UpdatePaymentPwAPresenter> implements UpdatePaymentPwAConTract.View {


    @BindView(R.id.act_update_login_pwd_old_pwd)
    EditText mUpdateLoginPwdEdOldPwd;
    @BindView(R.id.act_update_login_pwd_new_old)
    EditText mUpdateLoginPwdEdNewPwd;
    @BindView(R.id.act_update_login_pwd_once_pwd)
    EditText mUpdateLoginPwdEdOncePwd;


    @OnClick({R.id.act_update_login_pwd_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_update_login_pwd_confirm:

                String opwd = mUpdateLoginPwdEdOldPwd.getText().toString().trim();

                String npwd = mUpdateLoginPwdEdNewPwd.getText().toString().trim();

                String confirm_password = mUpdateLoginPwdEdOncePwd.getText().toString().trim();

                // Each trimmed field must be exactly six characters, and an empty field also fails
                // here and gets this message. After that, the new and repeated values must match
                // and must differ from the old one. For example, old "123456" with new and repeat
                // "123456" passes the length and match checks and is then rejected as equal to the
                // old password.
                if (opwd.length() != 6 || npwd.length() != 6 || confirm_password.length() != 6) {
                    showToast("密码必须为6位");
                } else if (StringUtil.isEmpty(opwd)) {
                    showToast("原密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("新密码不能为空");
                } else if (StringUtil.isEmpty(confirm_password)) {
                    showToast("确认密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("确认密码不能为空");
                } else if (!npwd.equals(confirm_password)) {
                    showToast("密码和确认密码不一致");
                } else if (opwd.equals(npwd)) {
                    showToast("原密码不能和新密码相同");
                }else {
                    // Passes the trimmed values in the order old, new, confirm.
                    getPresenter().getUpdataZfPassword(opwd, npwd, confirm_password);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_update_payment_pwd;
    }

    @Override
    public UpdatePaymentPwAPresenter initPresenter() {
        return new UpdatePaymentPwAPresenter(this);
    }


    @Override
    public void initView() {
        // Sets the title to "change payment password".
        setTitleBar("修改支付密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getUpdataZfPasswordSuc() {
        showToast("修改支付密码成功");
        // The screen finishes without setting a result, so a caller that started it for a result
        // receives RESULT_CANCELED.
        finish();
    }
}
