/*
 * First step of recovering the payment password: the user enters a phone number, requests a
 * verification code, then confirms to move on. Tapping the code button validates the number and
 * asks the presenter to send a code. getCodeSuc then starts a once-a-second countdown that keeps
 * the code button disabled. Confirming validates the number and code and forwards both to
 * RetrievePaymentTwoActivity in a Bundle under the keys Mobile and code. The countdown
 * subscription is disposed in onDestroy so it stops updating views once the activity is gone.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.RetrievePaymentAConTract;
import com.torvelio.jfps.ui.mine.mvp.RetrievePaymentAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RetrievePaymentActivity extends BaseActivity<RetrievePaymentAPresenter> implements RetrievePaymentAConTract.View {


    @BindView(R.id.retrieve_payment_ed_phone)
    EditText mRetrievePaymentEdPhone;
    @BindView(R.id.retrieve_payment_ed_code)
    EditText mRetrievePaymentEdCode;
    @BindView(R.id.retrieve_payment_tv_code)
    TextView mRetrievePaymentTvCode;

    /**
     * Subscription that drives the countdown. It is null until the first code has been sent.
     */
    private Disposable mCountDown;
    /**
     * Seconds left in the countdown, shown as the code button's label.
     */
    private int mTime;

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
    }


    @Override
    public void requestData() {

    }


    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops the interval from firing into a torn-down
        // activity. The null check covers the case where no code was ever requested.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }

        super.onDestroy();
    }

    @OnClick({R.id.retrieve_payment_tv_code, R.id.retrieve_payment_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrieve_payment_tv_code:
                getCode();
                break;
            case R.id.retrieve_payment_tv_confirm:
                String mobile = mRetrievePaymentEdPhone.getText().toString().trim();
                String code = mRetrievePaymentEdCode.getText().toString().trim();

                // The checks run in this order and stop at the first failure, so an empty number
                // is reported as empty rather than as a format error.
                if (StringUtil.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                } else if (StringUtil.isNotMobileNo(mobile)) {
                    showToast("手机号格式错误");
                } else if (StringUtil.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Mobile", mobile);
                    bundle.putString("code", code);

                    gotoActivity(RetrievePaymentTwoActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Reaches the presenter only when the number passes the same empty and format checks used on
     * confirm. The code field is not looked at here.
     */
    public void getCode() {
        String mobile = mRetrievePaymentEdPhone.getText().toString().trim();

        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else {
            getPresenter().getCode(mobile);
        }
    }

    @Override
    public void getCodeSuc() {

        getAuthCodeSuc();
    }

    // 60 秒倒计时，期间获取验证码按钮不可点击
    public void getAuthCodeSuc() {
        showToast("验证码发送成功");
        mTime = 60;
        mRetrievePaymentTvCode.setClickable(false);
        mRetrievePaymentTvCode.setText(String.format("%s秒", String.valueOf(mTime)));

        // interval emits its first tick 1000 ms after subscribing, then one every second. With
        // mTime starting at 60, ticks 1 to 59 count the label down to 1. Tick 60 finds mTime at 1,
        // restores the button and disposes, so the button is usable again 60 seconds after the
        // send.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Checked before decrementing, so the last label shown is 1 second rather
                        // than 0.
                        if (mTime == 1) {
                            mRetrievePaymentTvCode.setClickable(true);
                            mRetrievePaymentTvCode.setText("获取动态验证码");
                            // Ticks are delivered through the main thread's queue. When this
                            // method runs on the main thread, mCountDown is therefore already
                            // assigned before any callback disposes it.
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            mRetrievePaymentTvCode.setText(String.format("%s秒", String.valueOf(mTime)));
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
    public void getForgetZfPasswordSuc() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
