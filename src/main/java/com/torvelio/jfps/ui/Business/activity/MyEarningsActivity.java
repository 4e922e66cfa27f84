/*
 * Shows the earnings screen, which loads no data itself because requestData is empty. Its three
 * click targets open the detail list, the withdrawal screen or the bank card list, and this
 * activity stays on the stack under each of them.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.MyEarningsAConTract;
import com.torvelio.jfps.ui.Business.mvp.MyEarningsAPresenter;
import com.torvelio.jfps.ui.mine.activity.MineBankCardListActivity;
import com.torvelio.jfps.ui.mine.activity.MineDetailedActivity;
import com.yang.base.base.BaseActivity;

public class MyEarningsActivity extends BaseActivity<MyEarningsAPresenter> implements MyEarningsAConTract.View {


    @BindView(R.id.my_wallet_money)
    TextView myWalletMoney;
    private String balance = "0.00";



    @Override
    public int getLayoutId() {
        return R.layout.act_my_earnings;
    }

    @Override
    public MyEarningsAPresenter initPresenter() {
        return new MyEarningsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的收益");
        setDrakMode(false);
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }



    @OnClick({R.id.title_bar_right_tv, R.id.my_wallet_put_forward_ll, R.id.my_wallet_bank_card_management_ll})
    public void onViewClicked(View view) {
        // Each case only starts another activity; none of them finishes this screen, so Back
        // returns here.
        switch (view.getId()) {
            case R.id.title_bar_right_tv:
                gotoActivity(MineDetailedActivity.class);
                break;
            case R.id.my_wallet_put_forward_ll:
                gotoActivity(WithdrawDepositActivity.class);
                break;
            case R.id.my_wallet_bank_card_management_ll:
                gotoActivity(MineBankCardListActivity.class);
                break;
        }
    }




}
