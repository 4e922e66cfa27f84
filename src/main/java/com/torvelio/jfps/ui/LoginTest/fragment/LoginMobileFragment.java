/*
 * Drives the mobile-number and verification-code login screen: clicks are checked locally, then
 * passed to a LoginAPresenter the fragment creates, which answers through the View callbacks
 * below. A sent code starts a one-second RxJava countdown on the main thread that relabels and
 * locks the get-code button; its subscription lives in mCountDown so a restart or onDestroy can
 * dispose it. A login success records the user through UserBiz, posts a ShoppingCartBean event and
 * finishes the hosting activity.
 */
package com.torvelio.jfps.ui.LoginTest.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginMobileFragment extends BaseFragment<LoginAConTract.Preseneter> implements LoginAConTract.View {
    @BindView(R.id.frg_login_mobile_edt_mobile)
    EditText frg_login_mobile_edt_mobile;

    //  获取验证码
    @BindView(R.id.frg_login_mobile_get_code)
    TextView frg_login_mobile_get_code;
    @BindView(R.id.frg_login_mobile_edt_code)
    EditText frg_login_mobile_edt_code;

    /**
     * Seconds left on the get-code button; set to 60 by getCodeSuc and lowered once per tick.
     */
    private int mTime;
    /**
     * Null until the first code is sent; disposed by onDestroy, by a restarted countdown and by
     * the last tick.
     */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.frg_login_mobile;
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

    @Override
    public void onDestroy() {
        // Stops the interval so no tick touches views after the fragment is destroyed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.frg_login_mobile_get_code, R.id.frg_login_mobile_login})
    public void onClick(View v) {
        switch (v.getId()) {
            //  获取验证码
            case R.id.frg_login_mobile_get_code:
                getCode();
                break;
            //  登陆
            case R.id.frg_login_mobile_login:
                String mobile = frg_login_mobile_edt_mobile.getText().toString().trim();
                String code = frg_login_mobile_edt_code.getText().toString().trim();
                // Checks stop at the first failure, so only one toast appears per click.
                if (StringUtil.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                } else if (StringUtil.isNotMobileNo(mobile)) {
                    showToast("手机号格式错误");
                } else if (StringUtil.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else {
                    // Type "2" sends the code with a null password; LoginPwdFragment sends type
                    // "1" with the password instead.
                    getPresenter().getLoginPwd("2", mobile, code, null);
                }
                break;
        }

    }

    //  获取验证码
    public void getCode() {
        String mobile = frg_login_mobile_edt_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else {
            // The countdown starts only in getCodeSuc, so a failed request leaves the button
            // clickable.
            getPresenter().getCode(mobile);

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
        showToast("验证码发送成功");

        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        // Example: the label starts at "60秒"; the 59th tick shows "1秒" and the 60th, about a
        // minute in, sees mTime == 1 and restores the button.
        mTime = 60;
        // Keeping the button unclickable stops new requests while this countdown runs; any
        // earlier countdown is disposed above.
        frg_login_mobile_get_code.setClickable(false);
        frg_login_mobile_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
        // Observable.interval ticks off the main thread, so observeOn moves each tick there before
        // the TextView changes.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            frg_login_mobile_get_code.setClickable(true);
                            frg_login_mobile_get_code.setText("获取动态验证码");
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            frg_login_mobile_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCountDown.dispose();
                    }
                });

    }

    @Override
    public void thirdPartyLoginSuc(thirdPartyLoginBean bean) {

    }
}
