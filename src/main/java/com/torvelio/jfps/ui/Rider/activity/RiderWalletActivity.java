/*
 * Rider wallet screen. It loads the balance through the presenter and keeps the returned balance
 * and bank-card flag. Those values go to the withdrawal screen. The title bar opens the
 * transaction details. Withdrawal and bank card management both start under request code 17, and
 * any result of RESULT_OK reloads the balance.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.mvp.RiderWalletAConTract;
import com.torvelio.jfps.ui.Rider.mvp.RiderWalletAPresenter;
import com.torvelio.jfps.ui.mine.activity.MineBankCardListActivity;
import com.torvelio.jfps.ui.mine.activity.MineDetailedActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.statusbar.StatusBarUtil;

/**
 * 骑手我的钱包
 */
public class RiderWalletActivity extends BaseActivity<RiderWalletAPresenter> implements RiderWalletAConTract.View {


    @BindView(R.id.my_wallet_tv_price)
    TextView mMyWalletTvPrice;
    @BindView(R.id.my_wallet_tv_recharge)
    TextView mMyWalletTvRecharge;
    @BindView(R.id.my_wallet_tv_bank_card)
    LinearLayout mMyWalletTvBankCard;
    /**
     * Last balance text from getRiderBalanceSuc; it stays null until the first response arrives.
     */
    String banlan_money;
    /**
     * Bank-card flag from the same response, passed on to the withdrawal screen.
     */
    String isBankCount;

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_tv, R.id.my_wallet_tv_recharge, R.id.my_wallet_tv_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            //交易明细
            case R.id.title_bar_right_tv:
                Bundle bundle = new Bundle();
                // Type "1" is also set for the withdrawal screen below.
                bundle.putString("type", "1");
                gotoActivity(MineDetailedActivity.class, bundle);
                break;
            //提现
            case R.id.my_wallet_tv_recharge:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "1");
                bundle2.putString("banlan_money", banlan_money);
                bundle2.putString("isBankCount", isBankCount);
                // If the balance has not loaded yet, the two values passed here are null.
                gotoActivity(PutForwardActivity.class, bundle2, 17);
                break;
            ///银行卡管理
            case R.id.my_wallet_tv_bank_card:
                gotoActivity(MineBankCardListActivity.class, 17);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_rider_wallet;
    }

    @Override
    public RiderWalletAPresenter initPresenter() {
        return new RiderWalletAPresenter(this);
    }

    @Override
    public void initView() {
        // The status bar takes the theme colour with zero alpha, and darkMode false gives light
        // icons over that colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_color), 0);
        StatusBarUtil.darkMode(this, false);
    }

    @Override
    public void requestData() {
        getPresenter().getRiderBalance();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen that returns RESULT_OK triggers a full
        // balance reload.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getRiderBalanceSuc(CommonBean bean) {
        // The same profit value is shown and also kept as the balance for withdrawal, so the two
        // always match.
        mMyWalletTvPrice.setText(bean.getRider_porfit());
        banlan_money = bean.getRider_porfit();
        isBankCount = bean.getHave_bank_card();
    }
}
