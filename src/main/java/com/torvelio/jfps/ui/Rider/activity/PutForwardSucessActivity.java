/*
 * Shows the outcome of a withdrawal: the amount with a ¥ sign, and the bank name with the last
 * three characters of the card number. Both come from the extras that PutForwardActivity sends.
 * Pressing return finishes with RESULT_OK. There is no presenter.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.base.BaseActivity;

public class PutForwardSucessActivity extends BaseActivity {

    @BindView(R.id.act_put_forward_sucess_price)
    TextView actPutForwardSucessPrice;
    @BindView(R.id.act_put_forward_sucess_bank)
    TextView actPutForwardSucessBank;


    @Override
    public int getLayoutId() {
        return R.layout.act_put_forward_sucess;
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("提现");

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen toasts and closes.
        if (bundle != null) {
            actPutForwardSucessPrice.setText(String.format("¥%s",bundle.getString("money")));
            // Keeps the last three characters of the shown card number; for example, "6222 0000
            // 1234" gives "234".
            String number = bundle.getString("bank_number").substring(bundle.getString("bank_number").length() - 3);
            actPutForwardSucessBank.setText(String.format("%s 尾号%s",bundle.getString("bank_name"),number));
        } else {
            showToast("数据错误");
            finish();
        }


    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.act_put_forward_sucess_return_home)
    public void onViewClicked() {
        // RESULT_OK goes back to the activity that started this screen for a result.
        setResult(RESULT_OK);
        finish();
    }
}
