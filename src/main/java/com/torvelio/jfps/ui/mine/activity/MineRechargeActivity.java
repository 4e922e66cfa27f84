/*
 * Lets the user top up a balance by WeChat Pay or Alipay. initView installs the amount input
 * filter and shows the balance passed in the intent extras, and requestData asks the presenter for
 * preset amounts and the minimum. The confirm button checks the amount against miniMoney and opens
 * a bottom dialog whose choice sets zfType ("2" WeChat, "3" Alipay). Confirming there asks the
 * presenter for an order, and getRechargeMoneySuc hands the order to the matching SDK by zfType.
 * WeChat success arrives by EventBus and Alipay success through AliPayHandler; both end in
 * paySuccess.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.ui.commodity.bean.AliPayResultBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.mine.bean.MineRechargeABean;
import com.torvelio.jfps.ui.mine.mvp.MineRechargeAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineRechargeAPresenter;
import com.torvelio.jfps.utils.CashierInputFilterUitls;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MineRechargeActivity extends BaseActivity<MineRechargeAPresenter> implements MineRechargeAConTract.View {


    @BindView(R.id.act_recharge_money_et)
    EditText recharge_money;
    @BindView(R.id.act_recharge_select_gv)
    GridViewScroll recharge_select_gv;
    @BindView(R.id.banlan_tv)
    TextView banlan_tv;
    /**
     * Index of the tapped preset, -1 while none is chosen; it only drives the checked look in
     * convert and is not reset when the amount is typed by hand.
     */
    private int selectPositio = -1;
    /**
     * Minimum recharge from the server, 0.0 until getRechargeList runs, so before that any
     * non-empty amount passes the check.
     */
    private double miniMoney = 0.0;
    private BaseCommonAdapter<MineRechargeABean.ListBean> orderGVCommonAdapter;
    private BaseDialog baseDialog;

    /**
     * Payment method code set by the dialog rows: "2" for WeChat, "3" for Alipay. It stays null
     * until a row is tapped and keeps its last value if the dialog is opened again.
     */
    private String zfType;

    /**
     * Created anew for each Alipay attempt; it holds the activity only weakly.
     */
    private AliPayHandler mAliPayHandler;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_recharge;
    }

    @Override
    public MineRechargeAPresenter initPresenter() {
        return new MineRechargeAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("充值");
        initOrderGridView();
        // setFilters replaces any existing filters, so this cashier filter is the only one on the
        // amount field.
        InputFilter[] filters = {new CashierInputFilterUitls()};
        recharge_money.setFilters(filters);
        Bundle bundle = getIntent().getExtras();
        // The balance text comes only from the caller's "banlan_money" extra; without any extras
        // the screen reports a data error and closes.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            String banlan_money = bundle.getString("banlan_money");
            // Example: the extra "12.50" is shown as "用户余额: ¥12.50".
            banlan_tv.setText(String.format("用户余额: ¥%s",banlan_money) );
        }
    }

    @Override
    public void requestData() {
        getPresenter().getRechargeList();
    }

    @OnClick({R.id.act_recharge_sure_tv})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.act_recharge_sure_tv:
                String money = recharge_money.getText().toString().trim();
                // The empty check comes before parsing, so Double.parseDouble never gets an empty
                // string; break leaves the switch without opening the dialog.
                if(CheckUtil.isEmpty(money)){
                    ToastUitl.showShort(MineRechargeActivity.this,"充值金额不能为空");
                    break;
                }
                // Example: with miniMoney 10.0, input "9.5" shows the minimum toast, while "10"
                // passes because only strictly smaller values are rejected.
                if(Double.parseDouble(money) <miniMoney){
                    ToastUitl.showShort(MineRechargeActivity.this,"充值金额不能小于"+miniMoney+"元");
                    break;
                }
                showPayDialog(money);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化充值金额选择列表
     */
    private void initOrderGridView() {

        orderGVCommonAdapter = new BaseCommonAdapter<MineRechargeABean.ListBean>(this, R.layout.act_recharge_itme) {
            @Override
            public void convert(BaseViewHolder mHolder, MineRechargeABean.ListBean item, int position) {
                mHolder.setText(R.id.act_recharge_itme_cb, item.getMoney() + "元");
                // Every visible row is redrawn on notifyDataSetChanged, so only the row matching
                // selectPositio is checked and drawn in the theme colour, and all others are
                // reset, which keeps a single selection.
                if (selectPositio == position ) {
                    mHolder.setChecked(R.id.act_recharge_itme_cb, true);
                    mHolder.setTextColor(R.id.act_recharge_itme_cb, ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    mHolder.setChecked(R.id.act_recharge_itme_cb, false);
                    mHolder.setTextColor(R.id.act_recharge_itme_cb, ContextCompat.getColor(mContext, R.color.light_black));
                }

            }
        };
        recharge_select_gv.setAdapter(orderGVCommonAdapter);

        recharge_select_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPositio = position;
                // The refresh comes first so the old row is unchecked; then the preset amount is
                // copied into the input and the cursor moved to its end, for "50" to index 2.
                orderGVCommonAdapter.notifyDataSetChanged();
                recharge_money.setText(orderGVCommonAdapter.getAllData().get(position).getMoney());
                recharge_money.setSelection(orderGVCommonAdapter.getAllData().get(position).getMoney().length());
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void showPayDialog(final String money) {
        baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_recharge;
            }
        };

        baseDialog.setGravity(Gravity.BOTTOM);

        baseDialog.setAnimation(R.style.main_menu_animstyle);//设置动画

        baseDialog.setHeightPercent(1f);

        baseDialog.show();

        TextView dialog_pay_price_tv = (TextView) baseDialog.findViewById(R.id.dialog_pay_price_tv);
        dialog_pay_price_tv.setText(money);
        final CheckBox mRechargeCkWeChat = (CheckBox) baseDialog.findViewById(R.id.recharge_ck_we_chat);
        final CheckBox mRechargeCkAliPay = (CheckBox) baseDialog.findViewById(R.id.recharge_ck_ali_pay);

        baseDialog.findViewById(R.id.dialog_pay_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });

        baseDialog.findViewById(R.id.dialog_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No order is requested until a method row has been tapped; the amount is the one
                // checked when the dialog opened, captured as the final money.
                if (StringUtil.isEmpty(zfType)) {
                    showToast("请选择支付方式");
                } else {
                    getPresenter().getRechargeMoney(money, zfType);
                }
            }
        });

        // The two rows act as a radio pair: each checks its own box, unchecks the other and stores
        // its code in zfType.
        baseDialog.findViewById(R.id.recharge_lr_we_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(true);
                mRechargeCkAliPay.setChecked(false);
                zfType = "2";
            }
        });

        baseDialog.findViewById(R.id.recharge_lr_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(true);
                zfType = "3";
            }
        });

    }


    @Override
    public void getRechargeList(MineRechargeABean bean) {
        if(null != bean){
            // The minimum is parsed with StringUtil.getDouble and shown in the hint; double
            // concatenation turns 10 into "最低10.0元起充".
            miniMoney = StringUtil.getDouble(bean.getRecharge_min_amount());
           recharge_money.setHint("最低"+miniMoney+"元起充");
        }
        // The presets are replaced only when the response carries a list; a null list leaves the
        // previous presets shown, and selectPositio is not reset.
        if (bean != null && bean.getList() != null) {
            orderGVCommonAdapter.clearData();
            orderGVCommonAdapter.addAllData(bean.getList());
        }
    }

    @Override
    public void getRechargeMoneySuc(PayOrderBean bean) {
        // The switch reads zfType when the order arrives, so the method last chosen decides the
        // SDK; any other code does nothing.
        switch (zfType) {
            case "2":
                weChatPay(bean);
                break;
            case "3":
                aliPay(bean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // eventBus收到支付成功才回调
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    /**
     * 微信支付
     */
    private void weChatPay(PayOrderBean bean) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        // Without the WeChat app installed nothing is sent and the user is asked to install it.
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            // Every request field is copied unchanged from the order response, including the
            // signature.
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            // This tag comes back in the payment result event and is checked in
            // onWeChatPaySucEvent.
            req.extData = "WXPAY_ORDER_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(final PayOrderBean bean) {
        mAliPayHandler = new AliPayHandler(this);

        // payV2 blocks until the Alipay flow ends, so it runs on a pool thread; the result map is
        // posted to the handler, which handles it on the looper of the thread that created it.
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MineRechargeActivity.this);
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);

                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    private void paySuccess() {
        // Opens the success screen with data=1 and request code 0x11 (17), dismisses the pay
        // dialog, and returns RESULT_OK so the calling screen can reload.
        Bundle bundle = new Bundle();
        bundle.putInt("data", 1);
        gotoActivity(RechargeSuccessActivity.class, bundle, 0x00000011);
        baseDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 购买支付宝回调事件
     */
    public static class AliPayHandler extends Handler {
        /**
         * The weak reference lets a finished activity be collected while payment is pending; both
         * branches drop the result if the activity is gone.
         */
        private WeakReference<MineRechargeActivity> weakReference;

        AliPayHandler(MineRechargeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is the map built by payV2 in aliPay; AliPayResultBean decides whether it
            // succeeded and which message to show on failure.
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            if (resultBean.isSuccess()) {
                MineRechargeActivity activity = weakReference.get();
                if (null != activity) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                MineRechargeActivity activity = weakReference.get();
                if (null != activity) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }

}
