/*
 * Collects a new mobile number and a verification code. The confirm button is enabled only while
 * both fields hold text. Requesting a code validates the number, disables the code button and
 * starts a once-per-second countdown driven by MyHandler messages. The countdown reads and updates
 * mCount on the activity. Confirming shows a toast and finishes PhoneActivity, PhoneNextActivity
 * and itself, closing the whole change-number flow.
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
import com.torvelio.jfps.ui.Business.mvp.PhoneConfirmAConTract;
import com.torvelio.jfps.ui.Business.mvp.PhoneConfirmAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;

import java.lang.ref.WeakReference;

public class PhoneConfirmActivity extends BaseActivity<PhoneConfirmAPresenter> implements PhoneConfirmAConTract.View, TextWatcher {


    @BindView(R.id.phone_confirm_tv)
    EditText phoneConfirmTv;
    @BindView(R.id.phone_confirm_code_tv)
    EditText phoneConfirmCodeTv;
    @BindView(R.id.phone_confirm_count_down)
    TextView mCodeTv;
    @BindView(R.id.phone_confirm_btn)
    Button mConfigBtn;

    /**
     * Seconds left in the countdown; decremented on each tick and reset to 60 when it reaches 0.
     */
    private int mCount = 60;
    /**
     * MyHandler holds the activity only through a WeakReference, so pending messages do not keep a
     * strong reference to it.
     */
    private MyHandler handler = new MyHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.act_phone_confirm;
    }

    @Override
    public PhoneConfirmAPresenter initPresenter() {
        return new PhoneConfirmAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("更换手机号");

        // The button starts disabled, and afterTextChanged re-enables it once both fields are
        // non-empty.
        mConfigBtn.setEnabled(false);

        // Both fields share this activity as their watcher, so an edit in either one re-checks
        // both.
        phoneConfirmTv.addTextChangedListener(this);
        phoneConfirmCodeTv.addTextChangedListener(this);
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.phone_confirm_count_down, R.id.phone_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_confirm_count_down:
                requestDataCode();
                break;
            case R.id.phone_confirm_btn:
                modifyMobile();
                break;
        }
    }

    /**
     * 更换手机号
     */
    private void modifyMobile() {
        // Closes the two earlier screens of the flow by class before finishing itself.
        showToast("更换成功");
        ActivityLifecycleManage.getInstance().finishActivity(PhoneActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(PhoneNextActivity.class);
        finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-evaluated after every edit, so clearing either field disables the button again.
        mConfigBtn.setEnabled(isBtn());
    }

    private boolean isBtn() {
        return !StringUtil.isEmpty(phoneConfirmTv.getText().toString()) &&
                !StringUtil.isEmpty(phoneConfirmCodeTv.getText().toString());
    }

    /**
     * 获取验证码
     */
    private void requestDataCode() {
        // The empty check runs first, so an empty entry gets its own message instead of the format
        // error.
        if (StringUtil.isEmpty(phoneConfirmTv.getText().toString())) {
            showToast("手机号码不能为空");
            return;
        }
        if (!StringUtil.isMobileNO(phoneConfirmTv.getText().toString())) {
            showToast("手机号码格式错误");
            return;
        }
        getCode();

    }

    private void getCode() {
        // The code button is disabled at once, and the first tick follows one second later.
        mCodeTv.setEnabled(false);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    static class MyHandler extends Handler {

        public PhoneConfirmActivity mActivity;
        public WeakReference<PhoneConfirmActivity> mWeakReference; ///定义一个”弱引用“的mWeakReference

        public MyHandler(PhoneConfirmActivity mActivity) {
            this.mWeakReference = new WeakReference<>(mActivity); //通过构造方法传递进来的参数mActivity为它的mWeakReference进行实例化。下则可以使用这个mWeakReference引用mActivity
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then every message, whatever its what value, counts as
            // one tick.
            super.dispatchMessage(msg);
            mActivity = mWeakReference.get(); ///mActivity为通过mWeakReference获取到的实际载体对象
            // Trace: the first tick takes the count to 59 and shows "59s". The ticks continue once
            // a second until the 60th, which reaches 0. That tick restores the label, resets the
            // count to 60 and re-enables the button, so the whole wait is about 60 seconds.
            mActivity.mCount--;
            if (mActivity.mCount > 0) {
                mActivity.mCodeTv.setEnabled(false);
                // The next tick is queued only while the count is still above 0, which is what
                // stops the loop.
                mActivity.handler.sendEmptyMessageDelayed(0, 1000);
                mActivity.mCodeTv.setText(mActivity.mCount + "s");
            } else {
                mActivity.mCodeTv.setText("获取验证码");
                mActivity.mCount = 60;
                mActivity.mCodeTv.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the countdown from firing after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
