/*
 * Shows the payment-success screen reached from EarnestMoneyActivity. Either button finishes that
 * deposit screen by class through ActivityLifecycleManage and then finishes itself. The rent
 * button first opens TerraceRentActivity.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.PaymentSuccessAConTract;
import com.torvelio.jfps.ui.Business.mvp.PaymentSuccessAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

public class PaymentSuccessActivity extends BaseActivity<PaymentSuccessAPresenter> implements PaymentSuccessAConTract.View {




    @Override
    public int getLayoutId() {
        return R.layout.act_payment_success;
    }

    @Override
    public PaymentSuccessAPresenter initPresenter() {
        return new PaymentSuccessAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("缴费成功");
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.paySucc_go_bushome, R.id.paySucc_pay_the_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paySucc_go_bushome:
                // Finishing the deposit screen too means Back does not land on the already-paid
                // deposit form.
                ActivityLifecycleManage.getInstance().finishActivity(EarnestMoneyActivity.class);
                finish();
                break;
            case R.id.paySucc_pay_the_rent:
                // The rent screen is started before both finishes, so it becomes the visible
                // screen once the two are gone.
                gotoActivity(TerraceRentActivity.class);
                ActivityLifecycleManage.getInstance().finishActivity(EarnestMoneyActivity.class);
                finish();
                break;
        }
    }
}
