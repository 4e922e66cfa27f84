/*
 * Collects a new phone number and a verification code, and enables the next button only while both
 * fields hold text. It also runs a 60-second countdown on the code label. Edits in either field
 * reach afterTextChanged, which asks isBtn. A tap on the code label checks the number and then
 * posts a delayed message to MyHandler. That handler lowers mCount once a second and reposts until
 * it reaches zero. The next button opens PhoneConfirmActivity, and onDestroy drops any queued
 * ticks.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.PhoneNextAConTract;
import com.torvelio.jfps.ui.Business.mvp.PhoneNextAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import java.lang.ref.WeakReference;

public class PhoneNextActivity extends BaseActivity<PhoneNextAPresenter> implements PhoneNextAConTract.View, TextWatcher {


    @BindView(R.id.phone_next_tv)
    EditText phoneNextTv;
    @BindView(R.id.phone_next_code_tv)
    EditText phoneNextCodeTv;
    @BindView(R.id.phone_next_count_down)
    TextView mCodeTv;
    @BindView(R.id.phone_next_btn)
    Button mNextBtn;

    /**
     * Posts the per-second countdown ticks; it reaches back to this activity only through a weak
     * reference.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Seconds left in the countdown; MyHandler puts it back to 60 when it reaches zero, so every
     * new countdown starts from 60.
     */
    private int mCount = 60;


    @Override
    public int getLayoutId() {
        return R.layout.act_phone_next;
    }


    @Override
    public PhoneNextAPresenter initPresenter() {
        return new PhoneNextAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("更换手机号");
        mNextBtn.setEnabled(false);
        // Both fields share this activity as watcher, so an edit in either one re-evaluates the
        // next button.
        phoneNextTv.addTextChangedListener(this);
        phoneNextCodeTv.addTextChangedListener(this);

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.phone_next_count_down, R.id.phone_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_next_count_down:
                requestDataCode();
                break;
            case R.id.phone_next_btn:
                provingMobile();
                break;
            default:
                break;
        }
    }


    /**
     * Static so it holds no implicit reference to the activity; each message it handles is one
     * countdown tick.
     */
    static class MyHandler extends Handler {

        public WeakReference<PhoneNextActivity> mWeakReference;
        public PhoneNextActivity mActivity;

        public MyHandler(PhoneNextActivity mActivity) {
            mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            mActivity = mWeakReference.get();
            // Decrements before showing: from 60 the first tick shows "59s", and the tick that
            // brings mCount to 0 restores the label instead of showing "0s".
            mActivity.mCount--;
            if (mActivity.mCount > 0) {
                mActivity.mCodeTv.setEnabled(false);
                // Reposting from inside the tick keeps the once-a-second chain going, and the
                // label stays disabled so it cannot be tapped again while counting.
                mActivity.handler.sendEmptyMessageDelayed(0, 1000);
                mActivity.mCodeTv.setText(mActivity.mCount + "s");
            } else {
                mActivity.mCodeTv.setText("获取验证码");
                // Reset here so the next tap on the label counts down from 60 again.
                mActivity.mCount = 60;
                mActivity.mCodeTv.setEnabled(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mNextBtn.setEnabled(isBtn());
    }

    /**
     * Only checks that both fields are non-empty; the phone format is checked in requestDataCode,
     * not here.
     */
    private boolean isBtn() {
        return (!StringUtil.isEmpty(phoneNextTv.getText().toString()))
                && (!StringUtil.isEmpty(phoneNextCodeTv.getText().toString()));
    }

    private void requestDataCode() {
        // Empty input and a number rejected by StringUtil.isMobileNO each get their own toast, and
        // only a valid number reaches getCode.
        if (StringUtil.isEmpty(phoneNextTv.getText().toString())) {
            showToast("手机号码不能为空");
        } else if (!StringUtil.isMobileNO(phoneNextTv.getText().toString())) {
            showToast("手机号码格式错误");
        } else {
            getCode();
        }
    }

    private void getCode() {
        // Removing queued what-0 messages before posting keeps at most one tick chain queued, even
        // if this runs twice.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every queued message, so no tick reaches MyHandler after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private void provingMobile() {
        gotoActivity(PhoneConfirmActivity.class);
    }



}
