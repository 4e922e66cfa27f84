/*
 * Shows the current mobile number passed in the "mobile" extra and offers a button that moves to
 * PhoneNextActivity. Without extras it shows a toast and closes at once.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.PhoneAConTract;
import com.torvelio.jfps.ui.Business.mvp.PhoneAPresenter;
import com.yang.base.base.BaseActivity;

public class PhoneActivity extends BaseActivity<PhoneAPresenter> implements PhoneAConTract.View {


    @BindView(R.id.phone)
    TextView phone;


    @Override
    public int getLayoutId() {
        return R.layout.act_phone;
    }

    @Override
    public PhoneAPresenter initPresenter() {
        return new PhoneAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("手机号");


        Bundle bundle = getIntent().getExtras();
        // Missing extras mean there is nothing to display, so the screen closes right away after
        // the toast.
        if (bundle != null){
            String mobile = bundle.getString("mobile");
            phone.setText(mobile);
        }else {
            showToast("加载数据失败，请稍候重试");
            finish();
        }
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick(R.id.modify_phone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_phone:
                // This screen stays open underneath; PhoneConfirmActivity later finishes both it
                // and PhoneNextActivity by class.
                gotoActivity(PhoneNextActivity.class);
                break;
        }
    }
}
