/*
 * Menu screen for payment-password management with two rows: one opens UpdatePaymentPwActivity and
 * the other opens RetrievePaymentActivity. It loads no data, and errors passed to showErrorMsg
 * appear as toasts.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.PaymentManagementAConTract;
import com.torvelio.jfps.ui.mine.mvp.PaymentManagementAPresenter;
import com.yang.base.base.BaseActivity;

public class PaymentManagementActivity extends BaseActivity<PaymentManagementAPresenter> implements PaymentManagementAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_payment_management;
    }

    @Override
    public PaymentManagementAPresenter initPresenter() {
        return new PaymentManagementAPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("支付密码管理");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.payment_management_lr_update, R.id.payment_management_lr_find})
    public void onClick(View v) {
        // Each row id maps to one target screen, opened through gotoActivity with no extras and no
        // request code.
        switch (v.getId()) {
            case R.id.payment_management_lr_update:
                gotoActivity(UpdatePaymentPwActivity.class);
                break;
            case R.id.payment_management_lr_find:
                gotoActivity(RetrievePaymentActivity.class);
                break;
        }
    }
}
