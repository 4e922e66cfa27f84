/*
 * First step of changing a rider's phone number: the user verifies the current number with a
 * verification code and then moves on to ConfirmNewMobileActivity. Typing in either field
 * re-checks whether the next button is enabled. The code link checks the number and calls getCode,
 * and getCodeSuc runs a 60-second countdown on the link. The next button sends the number and code
 * with type "1" to getRiderUpdataMobile.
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
import com.torvelio.jfps.ui.Rider.mvp.ConfirmOldMobileAConTract;
import com.torvelio.jfps.ui.Rider.mvp.ConfirmOldMobileAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfirmOldMobileActivity extends BaseActivity<ConfirmOldMobileAPresenter> implements ConfirmOldMobileAConTract.View, TextWatcher {

    @BindView(R.id.phone_next_tv)
    EditText phoneNextTv;
    @BindView(R.id.phone_next_code_tv)
    EditText phoneNextCodeTv;
    @BindView(R.id.phone_next_btn)
    Button mNextBtn;
    @BindView(R.id.phone_next_count_down)
    TextView mCodeTv;

    /**
     * Subscription of the running countdown, kept so the tick handler and onDestroy can dispose
     * it.
     */
    private Disposable mCountDown;
    /**
     * Seconds currently shown on the code link during the countdown.
     */
    private int mTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_old_mobile;
    }

    @Override
    public ConfirmOldMobileAPresenter initPresenter() {
        return new ConfirmOldMobileAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("更换手机号");
        // Both fields report to the same afterTextChanged, so a change in either one re-checks the
        // button.
        phoneNextTv.addTextChangedListener(this);
        phoneNextCodeTv.addTextChangedListener(this);
    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.phone_next_btn,R.id.phone_next_count_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.phone_next_count_down:
                requestDataCode();
                break;
            case R.id.phone_next_btn:
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserBiz.getUserId());
                map.put("rider_mobile", phoneNextTv.getText().toString().trim());
                // type "1" marks this old-number step; ConfirmNewMobileActivity sends "2" with the
                // same keys.
                map.put("type","1");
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
        // The button only needs both fields to be non-empty; the format check happens only in
        // requestDataCode.
        return !StringUtil.isEmpty(phoneNextTv.getText().toString()) && !StringUtil.isEmpty(phoneNextCodeTv.getText().toString());
    }

    /**
     * An empty number and then a badly formatted one are each reported by toast, and getCode is
     * called only after both checks pass.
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
        // This screen stays open on success. ConfirmNewMobileActivity closes it through
        // ActivityLifecycleManage once the new number is saved.
        gotoActivity(ConfirmNewMobileActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the ticks from updating views after the screen is destroyed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void getCodeSuc() {
        showToast("验证码发送成功");
        // With mTime set to 60, the link shows 60秒, then one second less on each tick down to 1秒.
        // On the following tick it becomes clickable again with its label, about 60 seconds after
        // sending.
        mTime = 60;
        mCodeTv.setClickable(false);
        mCodeTv.setText(String.format("%s秒", String.valueOf(mTime)));
        // interval ticks on a background scheduler; observeOn delivers each tick on the main
        // thread, where the TextView may be changed.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // At 1 the countdown ends instead of showing 0秒, and disposing stops any
                        // further ticks.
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
