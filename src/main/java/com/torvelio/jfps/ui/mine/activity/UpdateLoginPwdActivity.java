/*
 * Lets the user either change an existing login password or set one for the first time, depending
 * on an int flag in the launching intent. initView reads the flag, shows or hides the old-password
 * row and sets the title. The confirm click checks the three fields in order and calls the
 * presenter only when every check passes. The presenter replies through showErrorMsg or
 * getLoginPasswordSuc, and the latter returns RESULT_OK and closes the screen.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.UpdateLoginPwdAConTract;
import com.torvelio.jfps.ui.mine.mvp.UpdateLoginPwdAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class UpdateLoginPwdActivity extends BaseActivity<UpdateLoginPwdAPresenter> implements UpdateLoginPwdAConTract.View {

    @BindView(R.id.act_update_login_pwd_old_pwd)
    EditText act_update_login_pwd_old_pwd;
    @BindView(R.id.act_update_login_pwd_new_old)
    EditText act_update_login_pwd_new_old;
    @BindView(R.id.act_update_login_pwd_once_pwd)
    EditText act_update_login_pwd_once_pwd;
    @BindView(R.id.act_update_login_pwd_old_pwd_lin)
    LinearLayout act_update_login_pwd_old_pwd_lin;

    /**
     * A value of 1 selects change mode, which needs the old password; any other value selects set
     * mode. It is written in initView and read again on click and on success.
     */
    int isPassword;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_login_pwd;
    }

    @Override
    public UpdateLoginPwdAPresenter initPresenter() {
        return new UpdateLoginPwdAPresenter(this);
    }

    @Override
    public void initView() {

        // The launching Intent must carry extras, or getExtras() returns null and this line
        // throws. If the key is absent, getInt returns 0, which selects set mode.
        isPassword = getIntent().getExtras().getInt("n'NI&u#+lFA0y@;$6Wj=5(~9");

        // Change mode shows the old-password row under the title "change login password";
        // otherwise the row is hidden and the title is "set login password".
        if (isPassword == 1) {
            act_update_login_pwd_old_pwd_lin.setVisibility(View.VISIBLE);


            setTitleBar("修改登录密码");
        } else {
            act_update_login_pwd_old_pwd_lin.setVisibility(View.GONE);
            setTitleBar("设置登录密码");
        }


    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.act_update_login_pwd_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_update_login_pwd_confirm:
                // All three inputs are trimmed, so leading or trailing spaces count toward neither
                // the length rule nor the match.
                String oldPwd = act_update_login_pwd_old_pwd.getText().toString().trim();
                String newPwd = act_update_login_pwd_new_old.getText().toString().trim();
                String oncePwd = act_update_login_pwd_once_pwd.getText().toString().trim();
                // The old password is checked only in change mode, because in set mode its row is
                // hidden. The first failing rule shows one toast and stops the chain; for example,
                // a new password "abc12" is rejected for having fewer than 6 characters before the
                // confirm field is examined.
                if (StringUtil.isEmpty(oldPwd) && isPassword == 1) {
                    showToast("原密码不能为空");
                } else if (StringUtil.isEmpty(newPwd)) {
                    showToast("新密码不能为空");
                } else if (newPwd.length() < 6) {
                    showToast("密码长度不少于6个字符");
                } else if (StringUtil.isEmpty(oncePwd)) {
                    showToast("确认密码不能为空");
                } else if (!newPwd.equals(oncePwd)) {
                    showToast("两次输入的密码不一致");
                } else {
                    if (isPassword == 1) {
                        // Change mode passes the old password with "2", while set mode passes null
                        // in its place with "1".
                        getPresenter().getLoginPassword(oldPwd, newPwd, oncePwd, "2");
                    } else {
                        getPresenter().getLoginPassword(null, newPwd, oncePwd, "1");
                    }
                }
                break;
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getLoginPasswordSuc() {
        if (isPassword == 1) {

            showToast("修改登录密码成功");

        } else {

            showToast("设置登录密码成功");
        }
        // The result code lets an activity that started this one for a result tell that the
        // password was saved.
        setResult(RESULT_OK);
        finish();
    }
}
