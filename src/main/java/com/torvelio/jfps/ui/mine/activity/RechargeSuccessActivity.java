/*
 * Shows the result screen after a payment or a top-up and sends the user onward from its two
 * buttons. initView reads the launch extras into type, isIntegralGoods and order_id. requestData
 * sets the title and button labels from those fields. onClick reads the same fields plus the
 * current button labels to decide which screens to close, which screen to open and whether to post
 * a MainBean event.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.mine.mvp.RechargeSuccessAConTract;
import com.torvelio.jfps.ui.mine.mvp.RechargeSuccessAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;

public class RechargeSuccessActivity extends BaseActivity<RechargeSuccessAPresenter> implements RechargeSuccessAConTract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_success;
    }


    @Override
    public RechargeSuccessAPresenter initPresenter() {
        return new RechargeSuccessAPresenter(this);
    }

    /**
     * Read from the data extra: 0 labels the screen as a payment and 1 as a top-up. getInt yields
     * 0 when the key is absent, so a missing extra means payment.
     */
    private int type = 0;
    /**
     * When true, both buttons close the points-goods screens instead of the recharge screen, and
     * the second button opens the record details.
     */
    private boolean isIntegralGoods = false;
    /**
     * Read only when isIntegralGoods is set, so it stays null otherwise. It is passed under the
     * key id to RecordDetailsActivity, which reads that key.
     */
    private String order_id;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("data");
            // Any exception from these reads is only printed, and fields not yet assigned keep
            // false and null.
            try {
                isIntegralGoods = bundle.getBoolean("isIntegralGoods");
                if (isIntegralGoods) {
                    order_id = bundle.getString("order_id");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @BindView(R.id.recharge_suc_tv_index)
    TextView recharge_suc_tv_index;

    @BindView(R.id.recharge_suc_tv_money)
    TextView recharge_suc_tv_money;

    @BindView(R.id.recharge_suc_tv_success)
    TextView recharge_suc_tv_success;

    @Override
    public void requestData() {
        // Relies on initView having set type. Type 1 sets only the title and headline, so both
        // buttons keep their layout text, which onClick later compares against. Any other type
        // sets nothing.
        switch (type) {
            case 0:
                setTitleBar("支付成功");
                recharge_suc_tv_success.setText("支付成功");
                if (isIntegralGoods) {
                    recharge_suc_tv_index.setText("返回首页");
                    recharge_suc_tv_money.setText("查看详情");
                } else {
                    recharge_suc_tv_index.setText("查看订单");
                    recharge_suc_tv_money.setText("继续逛逛");

                }
                break;
            case 1:
                setTitleBar("充值成功");
                recharge_suc_tv_success.setText("充值成功");
                break;
        }

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.recharge_suc_tv_index, R.id.recharge_suc_tv_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_suc_tv_index:
                if (isIntegralGoods) {
                    // Closes the points-goods detail and order screens tracked by
                    // ActivityLifecycleManage, then closes this one.
                    ActivityLifecycleManage.getInstance().finishActivity(IntegralGoodDetailsActivity.class);
                    ActivityLifecycleManage.getInstance().finishActivity(IntegraGoodOrderActivity.class);
                    finish();
                } else {
                    ActivityLifecycleManage.getInstance().finishActivity(MineRechargeActivity.class);
                    // The destination follows the label set in requestData. 查看订单 opens the order
                    // list. Any other text, such as the layout default under type 1, posts
                    // MainBean(0) and opens MainActivity.
                    String name_tv = recharge_suc_tv_index.getText().toString();
                    if ("查看订单".equals(name_tv)) {
                        gotoActivity(OrderManagementActivity.class);
                    } else {
                        EventBusUtil.post(new MainBean(0));
                        gotoActivity(MainActivity.class);
                    }
                    finish();
                }
                break;
            case R.id.recharge_suc_tv_money:
                if (isIntegralGoods) {
                    ActivityLifecycleManage.getInstance().finishActivity(IntegralGoodDetailsActivity.class);
                    ActivityLifecycleManage.getInstance().finishActivity(IntegraGoodOrderActivity.class);
                    finish();
                    // finish() only schedules the close, so starting RecordDetailsActivity after
                    // it still works.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", order_id);
                    gotoActivity(RecordDetailsActivity.class, bundle);
                } else {
                    ActivityLifecycleManage.getInstance().finishActivity(MineRechargeActivity.class);
                    String content_tv = recharge_suc_tv_money.getText().toString();
                    // 继续逛逛 posts MainBean(1) and opens MainActivity. Any other label opens the
                    // wallet screen instead.
                    if ("继续逛逛".equals(content_tv)) {
                        EventBusUtil.post(new MainBean(1));
                        gotoActivity(MainActivity.class);
                    } else {
                        gotoActivity(MineWalletActivity.class);
                        // The result must be set before finish() for the caller to receive
                        // RESULT_OK.
                        setResult(RESULT_OK);
                    }
                    finish();
                }
                break;
        }
    }


}
