/*
 * Shows the wallet balance and links to details, recharge, withdrawal and the bank card list.
 * requestData asks the presenter for the wallet, and getMineWallet displays the balance and keeps
 * it, with the bank card flag, to pass to the next screens. Recharge, withdrawal and bank card
 * screens open with request code 17. Whenever a screen started for a result returns RESULT_OK the
 * wallet is loaded again, so a completed recharge updates the balance shown.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.activity.PutForwardActivity;
import com.torvelio.jfps.ui.mine.mvp.MineWalletAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineWalletAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.system.SystemUtil;

public class MineWalletActivity extends BaseActivity<MineWalletAPresenter> implements MineWalletAConTract.View {

    @BindView(R.id.act_mine_wallet_top_layout)
    FrameLayout act_mine_wallet_top_layout;
    @BindView(R.id.my_wallet_tv_price)
    TextView mMyWalletTvPrice;
    @BindView(R.id.my_wallet_tv_bank_card)
    LinearLayout mMyWalletTvBankCard;
    @BindView(R.id.my_wallet_tv_recharge)
    TextView mMyWalletTvRecharge;
    /**
     * Rebuilt on each click that passes extras; the bank card path passes none.
     */
    private Bundle bundle;
    /**
     * This and isBankCount are set only by getMineWallet, so a click before the response passes
     * null.
     */
    private String banlan_money;//余额
    private String isBankCount;//是否有银行卡


    @Override
    public int getLayoutId() {
        return R.layout.act_mine_wallet;
    }

    @Override
    public MineWalletAPresenter initPresenter() {
        return new MineWalletAPresenter(this);
    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_tv, R.id.my_wallet_tv_recharge, R.id.my_wallet_tv_withdrawal, R.id.my_wallet_tv_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv:
                bundle = new Bundle();
                bundle.putString("type", "0");
                gotoActivity(MineDetailedActivity.class, bundle);
                break;
            case R.id.my_wallet_tv_recharge:
                bundle = new Bundle();
                bundle.putString("banlan_money", banlan_money);
                // Recharge receives the current balance to display and reports success with
                // RESULT_OK.
                gotoActivity(MineRechargeActivity.class, bundle, 17);
                break;
            case R.id.my_wallet_tv_withdrawal:
                bundle = new Bundle();
                bundle.putString("type", "0");
                // Withdrawal gets the balance and bank card flag as last loaded.
                bundle.putString("banlan_money", banlan_money);
                bundle.putString("isBankCount", isBankCount);
                gotoActivity(PutForwardActivity.class, bundle, 17);
                break;
            case R.id.my_wallet_tv_bank_card:
                gotoActivity(MineBankCardListActivity.class, 17);
                break;
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_color), 0);
        StatusBarUtil.darkMode(this, false);
        // The top banner is sized to the full screen width and half of it as height; a 1080 px
        // wide screen gives 1080×540.
        act_mine_wallet_top_layout.setLayoutParams(new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(), SystemUtil.getScreenWidth() / 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any screen returning RESULT_OK triggers a reload.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void requestData() {
        getPresenter().getMineWallet();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getMineWallet(CommonBean bean) {
        mMyWalletTvPrice.setText(bean.getBalance());
        banlan_money = bean.getBalance();
        isBankCount = bean.getIs_bank();
    }

}
