/*
 * Second step of changing a rider's phone number: the user enters the new number, requests a
 * verification code and confirms. Both text fields use this activity as their TextWatcher, so the
 * confirm button is enabled only while both are filled. The code link checks the number and then
 * calls getCode; getCodeSuc starts a 60-second countdown on the link. Confirm sends the number and
 * code with type "2" to getRiderUpdataMobile. On success it closes the earlier screens of the
 * flow, posts the new number on the event bus and finishes.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonDataBean;
import com.torvelio.jfps.ui.Rider.mvp.ConfirmNewMobileAConTract;
import com.torvelio.jfps.ui.Rider.mvp.ConfirmNewMobileAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfirmNewMobileActivity extends BaseActivity<ConfirmNewMobileAPresenter> implements ConfirmNewMobileAConTract.View, TextWatcher {

    @BindView(R.id.new_phone_tv)
    EditText phoneNextTv;
    @BindView(R.id.new_phone_code_tv)
    EditText phoneNextCodeTv;
    @BindView(R.id.new_phone_confirm_btn)
    Button mNextBtn;
    @BindView(R.id.new_phone_count_down)
    TextView mCodeTv;

    /**
     * Subscription of the running countdown, kept so the tick handler and onDestroy can stop it.
     */
    private Disposable mCountDown;
    /**
     * Seconds currently shown on the code link during the countdown.
     */
    private int mTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_new_mobile;
    }

    @Override
    public ConfirmNewMobileAPresenter initPresenter() {
        return new ConfirmNewMobileAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("更换手机号");
        // Both fields report to afterTextChanged, so editing either one re-checks the button.
        phoneNextTv.addTextChangedListener(this);
        phoneNextCodeTv.addTextChangedListener(this);
    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.new_phone_confirm_btn,R.id.new_phone_count_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.new_phone_count_down:
                requestDataCode();
                break;
            case R.id.new_phone_confirm_btn:
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserBiz.getUserId());
                map.put("rider_mobile", phoneNextTv.getText().toString().trim());
                // ConfirmOldMobileActivity sends the same keys with type "1"; here "2" marks the
                // new-number step.
                map.put("type","2");
                map.put("code", phoneNextCodeTv.getText().toString().trim());
                getPresenter().getRiderUpdataMobile(map);
                break;
            default: break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        mNextBtn.setEnabled(isBtn());
    }

    private boolean isBtn() {
        // Only emptiness is checked here; the number's format is checked only when a code is
        // requested.
        return !StringUtil.isEmpty(phoneNextTv.getText().toString()) && !StringUtil.isEmpty(phoneNextCodeTv.getText().toString());
    }

    /**
     * An empty number and then a badly formatted one are each reported by toast, and getCode is
     * called only when both checks pass.
     */
    private void requestDataCode() {
        if (StringUtil.isEmpty(phoneNextTv.getText().toString()))
            showToast("手机号码不能为空");
        else if (!StringUtil.isMobileNO(phoneNextTv.getText().toString()))
            showToast("手机号码格式错误");
        else {
            getPresenter().getCode(phoneNextTv.getText().toString());
        }
    }

    @Override
    public void getRiderUpdataMobileSuc() {
        //关闭掉修改页面
        ActivityLifecycleManage.getInstance().finishActivity(ModifyNickMobileActivity.class);
        //关闭掉验证旧号
        ActivityLifecycleManage.getInstance().finishActivity(ConfirmOldMobileActivity.class);
        //广播给个人信息页
        EventBusUtil.post(new RiderPersonDataBean(phoneNextTv.getText().toString().trim()));
        //关闭掉当前页
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks once the screen is destroyed, so the handler no longer updates its
        // views.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void getCodeSuc() {
        showToast("验证码发送成功");
        // Starting from 60, each one-second tick lowers mTime by one. On the tick where mTime is
        // already 1, the link resets instead. So the text runs from 60秒 down to 1秒 and resets
        // about 60 seconds after the code was sent.
        mTime = 60;
        // The link stays unclickable during the countdown, so no second code can be requested.
        mCodeTv.setClickable(false);
        mCodeTv.setText(String.format("%s秒", String.valueOf(mTime)));
        // interval emits on a background scheduler, and observeOn moves each tick to the main
        // thread before the TextView is touched.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            mCodeTv.setClickable(true);
                            mCodeTv.setText("获取验证码");
                            mCountDown.dispose();
                        } else {
                            mTime -= 1;
                            mCodeTv.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCountDown.dispose();
                    }
                });
    }
}
