/*
 * Binds a mobile number to a third-party login that arrives through the intent extras (auth type,
 * open id, avatar, nickname). When the mobile field reaches 11 characters the presenter checks
 * registration, and the reply sets isReg and has_login_pwd. Requesting a code starts a 60-second
 * countdown on the code button. Confirming either forwards every value to SetLoginPwdActivity when
 * isReg is false, or calls getAuthorizedLog. On success it records the login and closes
 * LoginActivity and this screen.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.mvp.BindMobileAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.BindMobileAPresenter;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BindMobileActivity extends BaseActivity<BindMobileAPresenter> implements BindMobileAConTract.View {


    @BindView(R.id.act_forget_pwd_mobile)
    EditText act_forget_pwd_mobile;
    @BindView(R.id.act_forget_pwd_code)
    EditText act_forget_pwd_code;
    @BindView(R.id.act_forget_pwd_get_code)
    TextView act_forget_pwd_get_code;

    @BindView(R.id.act_forget_pwd_pwd)
    EditText act_forget_pwd_pwd;
    @BindView(R.id.act_forget_pwd_once_pwd)
    EditText act_forget_pwd_once_pwd;
    /**
     * The password block of the shared forget-password layout, hidden in initView because this
     * screen only asks for mobile and code.
     */
    @BindView(R.id.bing_mobile_password)
    LinearLayout bing_mobile_password;

    /**
     * Starts true, so a confirm before the registration check returns takes the getAuthorizedLog
     * path.
     */
    private boolean isReg = true;
    /**
     * The single running countdown; it is disposed before a new one starts and in onDestroy.
     */
    private Disposable mCountDown;
    private int mTime;//倒计时
    private String type;
    private String open_id;
    private String iconurl;
    private String name;
    /**
     * Stays null until a registered number is checked, and is passed to getAuthorizedLog as it
     * stands.
     */
    private String has_login_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initView() {
        setTitleBar("绑定手机号");
        bing_mobile_password.setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        // The bundle is used directly, so the launching intent needs extras; the same four values
        // are sent on to SetLoginPwdActivity in submit.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("authtype");
        open_id = bundle.getString("openid");
        iconurl = bundle.getString("head");
        name = bundle.getString("nickname");

        act_forget_pwd_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each change that leaves exactly 11 characters, such as typing the 11th
                // digit; going to 10 or 12 sends nothing, and isReg keeps its last value.
                if (s.length() == 11){
                    getPresenter().getisRegisterMobile(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch the views of a destroyed activity.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_forget_pwd_get_code, R.id.act_forget_pwd_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.act_forget_pwd_get_code:// 获取验证码
                getCode();
                break;
            case R.id.act_forget_pwd_confirm:// 确定按钮
                submit();
                break;
        }
    }

    /**
     * Checks run in order (empty, then format), and only the first failure is shown; the
     * presenter's reply comes back through getCodeSuc.
     */
    public void getCode(){
        String mobile = act_forget_pwd_mobile.getText().toString().trim();

        if (StringUtil.isEmpty(mobile)){
            showToast("手机号不能为空");
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("手机号格式错误");
        }else {
            getPresenter().getCode(mobile);
        }
    }

    private void submit() {

        String mobile = act_forget_pwd_mobile.getText().toString().trim();
        String code = act_forget_pwd_code.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)){
            showToast("手机号不能为空");
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("手机号格式错误");
        }else if (StringUtil.isEmpty(code)){
            showToast("验证码不能为空");
        }else {
            // An unregistered number, or a registered one without a login password, goes to
            // SetLoginPwdActivity with the code; otherwise the bind-and-login request is sent.
            if (!isReg) {
                Bundle bundle = new Bundle();
                bundle.putString("openid", open_id);
                bundle.putString("authtype", type);
                bundle.putString("head", iconurl);
                bundle.putString("nickname", name);
                bundle.putString("Mobile", mobile);
                bundle.putString("code", code);
                gotoActivity(SetLoginPwdActivity.class,bundle);
            } else {
                getPresenter().getAuthorizedLog(open_id, mobile, code, null, null, type, iconurl, name,has_login_pwd);
            }
        }
    }

    /**
     * Trace: the label shows 60 at once; each one-second tick lowers it (59 ... 1), and on the
     * 60th tick mTime is 1, so the button is restored, giving about 60 seconds disabled.
     */
    public void  getAuthCodeSuc(){
        showToast("验证码发送成功");
        mTime = 60;
        act_forget_pwd_get_code.setClickable(false);
        act_forget_pwd_get_code.setText(String.format("%s秒",String.valueOf(mTime)));
        // Without this, a second request would leave two intervals both decrementing mTime.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        mCountDown = Observable
                .interval(1000,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime ==1) {
                            act_forget_pwd_get_code.setClickable(true);
                            act_forget_pwd_get_code.setText("获取动态验证码");
                            mCountDown.dispose();
                        }else {
                            mTime--;
                            act_forget_pwd_get_code.setText(String.format("%s秒",String.valueOf(mTime)));
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCountDown.dispose();
                    }
                });
    }

    @Override
    public BindMobileAPresenter initPresenter() {
        return new BindMobileAPresenter(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getCodeSuc() {
        getAuthCodeSuc();
    }

    /**
     * Mobile_is_reg "0" means unregistered; for a registered number, only has_login_pwd "0" clears
     * isReg, so any other value, null included, sets it true.
     */
    @Override
    public void getisRegisterMobileSuc(CommonBean bean) {
        if ("0".equals(bean.getMobile_is_reg())){
            showToast("该手机号未注册");
            isReg = false;
        }else{
            if ("0".equals(bean.getHas_login_pwd())){
                isReg = false;
            }else {
                isReg = true;
            }
            has_login_pwd = bean.getHas_login_pwd();
        }
    }

    @Override
    public void getAuthorizedLogSuc(LoginABean bean) {
        showToast("绑定成功");
        // Records the login with the returned user id and type, then closes LoginActivity through
        // ActivityLifecycleManage before this screen finishes.
        UserBiz.loginSuccess(bean.getUser_id(),bean.getType());
        ActivityLifecycleManage.getInstance().finishActivity(LoginActivity.class);
        finish();
    }
}
