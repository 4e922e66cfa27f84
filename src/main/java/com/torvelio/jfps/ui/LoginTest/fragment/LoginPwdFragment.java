/*
 * Runs the mobile-number and password login screen, with links to registration and password
 * recovery. Input is validated here and sent through a LoginAPresenter the fragment creates, whose
 * success callback stores the user via UserBiz, posts a ShoppingCartBean event and finishes the
 * hosting activity.
 */
package com.torvelio.jfps.ui.LoginTest.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.LoginTest.activity.ForgetPwdActivity;
import com.torvelio.jfps.ui.LoginTest.activity.RegisterActivity;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.string.StringUtil;

public class LoginPwdFragment extends BaseFragment<LoginAConTract.Preseneter> implements LoginAConTract.View {

    @BindView(R.id.frg_login_pwd_edt_mobile)
    EditText frg_login_pwd_edt_mobile;

    @BindView(R.id.frg_login_pwd_edt_pwd)
    EditText frg_login_pwd_edt_pwd;


    @Override
    public int getLayoutId() {
        return R.layout.frg_login_pwd;
    }

    @Override
    public LoginAPresenter initPresenter() {
        return new LoginAPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    /**
     * One handler serves the three buttons; the two navigation buttons open activities through
     * gotoActivity without touching the presenter.
     */
    @OnClick({R.id.frg_login_pwd_go_register,R.id.frg_login_pwd_forget,R.id.frg_login_pwd_submit})
    public void onClick(View v){
        switch (v.getId()){
            //  注册
            case R.id.frg_login_pwd_go_register:
                gotoActivity(RegisterActivity.class);

                break;
            //  忘记密码
            case R.id.frg_login_pwd_forget:
                gotoActivity(ForgetPwdActivity.class);
                break;
            //  登陆
            case R.id.frg_login_pwd_submit:
                login();
                break;
        }

    }

    private void login(){
        String mobile = frg_login_pwd_edt_mobile.getText().toString().trim();
        String pwd = frg_login_pwd_edt_pwd.getText().toString().trim();
        // Validation stops at the first failure in the order number empty, number format, password
        // empty, so only one toast shows per click.
        if (StringUtil.isEmpty(mobile)){
            showToast("手机号不能为空");
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("手机号格式错误");
        }else if (StringUtil.isEmpty(pwd)){
            showToast("密码不能为空");
        }else {
            // Login type "1" sends the password with a null code; LoginMobileFragment uses type
            // "2" with the code instead.
            getPresenter().getLoginPwd("1", mobile, null, pwd);

        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getLoginPwdSuc(LoginABean bean) {
        showToast("登录成功");

        UserBiz.loginSuccess(bean.getUser_id(), bean.getType());

        EventBusUtil.post(new ShoppingCartBean());

        getActivity().finish();
    }

    @Override
    public void getCodeSuc() {

    }

    @Override
    public void thirdPartyLoginSuc(thirdPartyLoginBean bean) {

    }
}
