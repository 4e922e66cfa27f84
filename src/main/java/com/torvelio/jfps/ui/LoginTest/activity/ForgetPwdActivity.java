/*
 * Resets a forgotten password with mobile, SMS code and a new password entered twice. Requesting a
 * code validates the number and starts a 60-second countdown on the code button. Confirm runs
 * ordered checks and, when they all pass, sends all four values to getForgetPassword. On success
 * it shows a toast and finishes. isReg, which starts true, gates both the code request and the
 * confirm.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.mvp.ForgetPwdAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.ForgetPwdAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdAPresenter> implements ForgetPwdAConTract.View {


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
     * Read by getCode and onClick; when false, both show the not-registered toast and send
     * nothing.
     */
    private boolean isReg = true;
    /**
     * Live countdown subscription, replaced on each successful code request and disposed in
     * onDestroy.
     */
    private Disposable mCountDown;
    private int mTime;//倒计时

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initView() {
        setTitleBar("忘记密码");
    }

    @Override
    public void requestData() {
        act_forget_pwd_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 11){
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch views after destroy.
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
                // Confirm only validates and submits for a number treated as registered.
                if (isReg) {// 是否已经注册
                    submit();
                }else {
                    showToast("该手机号未注册");
                }
                break;
        }
    }

    /**
     * The not-registered check runs after the empty and format checks, so a malformed number gets
     * the format message first.
     */
    public void getCode(){
        String mobile = act_forget_pwd_mobile.getText().toString().trim();

        if (StringUtil.isEmpty(mobile)){
            showToast("手机号不能为空");
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("手机号格式错误");
        }else if (!isReg){
            showToast("该手机号未注册");
        }else {
            getPresenter().getCode(mobile);
        }
    }

    /**
     * All inputs are trimmed first, so "  abc  " counts as 3 characters; the first failing check
     * wins, e.g. a 5-character password fails on length, and "abcdef" with "abcdeg" fails on
     * mismatch.
     */
    private void submit() {

        String mobile = act_forget_pwd_mobile.getText().toString().trim();
        String code = act_forget_pwd_code.getText().toString().trim();
        String pwd = act_forget_pwd_pwd.getText().toString().trim();
        String oncePwd = act_forget_pwd_once_pwd.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)){
            showToast("手机号不能为空");
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("手机号格式错误");
        }else if (StringUtil.isEmpty(code)){
            showToast("验证码不能为空");
        }else if (StringUtil.isEmpty(pwd)){
            showToast("密码不能为空");
        }else if (pwd.length() < 6 ){
            showToast("密码长度不能少于6个字符");
        }else if (StringUtil.isEmpty(oncePwd)){
            showToast("再次输入密码不能为空");
        }else if (!pwd.equals(oncePwd)){
            showToast("两次输入的密码不一致");
        }else {
            // Both passwords are sent even though they were just checked equal.
            getPresenter().getForgetPassword(mobile,code,pwd,oncePwd);
        }
    }

    /**
     * The same countdown as on the bind screen: 60 is shown at once, one tick per second counts
     * down to 1, and the next tick restores the button and disposes the subscription.
     */
    public void  getAuthCodeSuc(){
        showToast("验证码发送成功");
        mTime = 60;
        act_forget_pwd_get_code.setClickable(false);
        act_forget_pwd_get_code.setText(String.format("%s秒",String.valueOf(mTime)));
        // Disposing the previous interval keeps two timers from both decrementing mTime.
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
    public ForgetPwdAPresenter initPresenter() {
        return new ForgetPwdAPresenter(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Closing the screen on success returns to whichever screen opened it.
     */
    @Override
    public void getForgetPasswordSuc() {
        showToast("找回密码成功");
        finish();
    }

    @Override
    public void getCodeSuc() {
        getAuthCodeSuc();
    }
}
