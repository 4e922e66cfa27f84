/*
 * Shows the deposit screen, whose only action opens PaymentSuccessActivity. This activity stays on
 * the stack until PaymentSuccessActivity finishes it by class.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.EarnestMoneyAConTract;
import com.torvelio.jfps.ui.Business.mvp.EarnestMoneyAPresenter;
import com.yang.base.base.BaseActivity;

public class EarnestMoneyActivity extends BaseActivity<EarnestMoneyAPresenter> implements EarnestMoneyAConTract.View {

    @BindView(R.id.earnest_tv)
    TextView mTextView;

    @Override
    public int getLayoutId() {
        return R.layout.act_earnest_money;
    }

    @Override
    public EarnestMoneyAPresenter initPresenter() {
        return new EarnestMoneyAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("保证金");
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.earnest_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.earnest_btn:
                gotoActivity(PaymentSuccessActivity.class);
                break;
        }
    }
}
