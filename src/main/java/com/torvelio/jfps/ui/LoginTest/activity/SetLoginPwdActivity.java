/*
 * Completes third-party sign-up. It reads the authorization data and the mobile number and code
 * passed in the intent extras, collects a new password typed twice, and sends everything to
 * BindMobileAPresenter.getAuthorizedLog. On success it records the login, closes LoginActivity and
 * BindMobileActivity through ActivityLifecycleManage, opens MainActivity and finishes itself. The
 * other callbacks of the shared contract are left empty here.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.mvp.BindMobileAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.BindMobileAPresenter;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;

public class SetLoginPwdActivity  extends BaseActivity<BindMobileAPresenter> implements BindMobileAConTract.View  {
    @BindView(R.id.act_register_pwd)
    EditText act_register_pwd;
    @BindView(R.id.act_register_once_pwd)
    EditText act_register_once_pwd;


    private String type, open_id, iconurl, name, mobile,code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public BindMobileAPresenter initPresenter() {
        return new BindMobileAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置登录密码");
        // The extra keys must match the Bundle built by the earlier screens. The mobile number
        // uses the capitalised key "Mobile".
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("authtype");
        open_id = bundle.getString("openid");
        iconurl = bundle.getString("head");
        name = bundle.getString("nickname");
        mobile = bundle.getString("Mobile");
        code = bundle.getString("code");
    }

    @Override
    public void requestData() {
    }


    @OnClick({R.id.act_register_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_register_confirm:
                String pwd = act_register_pwd.getText().toString().trim();
                String oncePwd = act_register_once_pwd.getText().toString().trim();
                // The password checks run in the same order and with the same messages as
                // registration; only the first failure is shown.
                if (StringUtil.isEmpty(pwd)) {
                    showToast("密码不能为空");
                } else if (pwd.length() < 6) {
                    showToast("密码长度不少于6个字符");
                } else if (StringUtil.isEmpty(oncePwd)) {
                    showToast("再次输入密码不能为空");
                } else if (!pwd.equals(oncePwd)) {
                    showToast("两次输入的密码不一致");
                } else {
                    // Arguments follow the presenter's order: open id, mobile, code, password,
                    // repeat, type, avatar, nickname, then the literal "0".
                    getPresenter().getAuthorizedLog(open_id, mobile, code, pwd, oncePwd, type, iconurl,name,"0");
                }

                break;
        }
    }

    /**
     * Base
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * View
     */

    @Override
    public void getCodeSuc() {

    }

    @Override
    public void getisRegisterMobileSuc(CommonBean bean) {

    }

    @Override
    public void getAuthorizedLogSuc(LoginABean bean) {
        showToast("绑定成功");
        UserBiz.loginSuccess(bean.getUser_id(), bean.getType());
        // The earlier login screens are closed before MainActivity opens, so Back from
        // MainActivity cannot lead into the login flow.
        ActivityLifecycleManage.getInstance().finishActivity(LoginActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(BindMobileActivity.class);
        gotoActivity(MainActivity.class);
        finish();

    }
}
