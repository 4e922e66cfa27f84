/*
 * Runs phone registration: the user requests an SMS code for a validated mobile number, then
 * submits the number, the code and a password typed twice. Both actions validate locally and call
 * the presenter only when every check passes. The presenter answers through getCodeSuc, which
 * starts a 60-second countdown on the code button, and getRegisterSuc, which closes the screen.
 * mCountDown holds the countdown subscription; it is replaced on each new code and disposed in
 * onDestroy.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.mvp.RegisterAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.RegisterAPresenter;
import com.torvelio.jfps.ui.templateUse.WebViewActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterAPresenter> implements RegisterAConTract.View {
    @BindView(R.id.act_register_mobile)
    EditText act_register_mobile;
    @BindView(R.id.act_register_code)
    EditText act_register_code;
    @BindView(R.id.act_register_get_code)
    TextView act_register_get_code;
    @BindView(R.id.act_register_pwd)
    EditText act_register_pwd;
    @BindView(R.id.act_register_once_pwd)
    EditText act_register_once_pwd;

    /**
     * mCountDown is the running countdown subscription, and mTime is the number of seconds
     * currently shown on the code button.
     */
    private Disposable mCountDown;
    private int mTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }

    @Override
    public RegisterAPresenter initPresenter() {
        return new RegisterAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("注册");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops interval ticks from updating views after the activity is gone.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_register_get_code, R.id.act_register_confirm, R.id.act_register_go_login, R.id.act_register_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_register_get_code:
                getCode();
                break;
            case R.id.act_register_confirm:
                register();
                break;
            case R.id.act_register_go_login:
                finish();
                break;
            case R.id.act_register_agreement:
                // The agreement page opens in WebViewActivity with the isRegister flag set to
                // true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRegister", true);
                gotoActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    public void getCode() {
        String mobile = act_register_mobile.getText().toString().trim();
        // An empty number is reported before the format check, so only one toast appears.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else {
            getPresenter().getCode(mobile);
        }
    }

    /**
     * @desc 提交注册
     */
    private void register() {
        String mobile = act_register_mobile.getText().toString().trim();
        String code = act_register_code.getText().toString().trim();
        String pwd = act_register_pwd.getText().toString().trim();
        String oncePwd = act_register_once_pwd.getText().toString().trim();

        // The first failing check wins and shows its toast. For example, with a valid mobile and
        // an empty code, only the code message appears. Length is measured after trim, so " 12345
        // " counts 5 characters and is rejected.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else if (StringUtil.isEmpty(code)) {
            showToast("验证码不能为空");
        } else if (StringUtil.isEmpty(pwd)) {
            showToast("密码不能为空");
        } else if (pwd.length() < 6) {
            showToast("密码长度不少于6个字符");
        } else if (StringUtil.isEmpty(oncePwd)) {
            showToast("再次输入密码不能为空");
        } else if (!pwd.equals(oncePwd)) {
            showToast("两次输入的密码不一致");
        } else {
            // Both password entries are sent, although they are already known to be equal here.
            getPresenter().getRegister(mobile, pwd, oncePwd, code);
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
    public void getRegisterSuc() {
        showToast("注册成功");
        finish();
    }

    @Override
    public void getCodeSuc() {
        showToast("验证码发送成功");
        // Starting at 60 shows "60秒" at once. Each one-second tick decrements, so tick 59 shows
        // "1秒", and tick 60, with mTime at 1, restores the label and ends the countdown.
        mTime = 60;
        // The button is made unclickable so no further code can be requested while the countdown
        // runs.
        act_register_get_code.setClickable(false);
        act_register_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
        // Disposing any earlier countdown keeps two intervals from decrementing mTime at the same
        // time.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        // Interval ticks arrive on RxJava's computation scheduler, so observeOn moves them to the
        // main thread before the button is touched.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            act_register_get_code.setClickable(true);
                            act_register_get_code.setText("获取动态验证码");
                            // The first tick comes a second after subscribe returns, so by then
                            // mCountDown already refers to this subscription.
                            mCountDown.dispose();
                        } else {
                            mTime = mTime - 1;
                            act_register_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the countdown by disposing the subscription.
                        mCountDown.dispose();
                    }
                });
    }
}
