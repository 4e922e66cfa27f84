/*
 * Lets the user exchange points for one item and pay any cash fare that is left. initView reads
 * the item id, requestData asks the presenter for order info, and getOrderInfoSuc fills the item
 * and address views and records address_id. The address can be replaced through
 * ShippingAddressActivity, whose result arrives in onActivityResult. Clicking exchange sends
 * confirmOrder with a quantity of 1, and confirmOrderSuc either finishes at once or shows a
 * payment dialog. The chosen method is kept in checkedRbId so getPayOrderSuc can route the
 * server's answer to balance, WeChat or Alipay, and each success path ends in paySuccess using the
 * stored order_id.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.ui.commodity.bean.AliPayResultBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.dialog.PayTypeDiaolog;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodOrderABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodsOrderInfoBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.ui.mine.mvp.IntegraGoodOrderAConTract;
import com.torvelio.jfps.ui.mine.mvp.IntegraGoodOrderAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.dialog.ListDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分换购
 */
@BindEventBus
public class IntegraGoodOrderActivity extends BaseActivity<IntegraGoodOrderAPresenter> implements IntegraGoodOrderAConTract.View {


    @BindView(R.id.act_integral_order_details_default_img)
    ImageView actIntegralOrderDetailsDefaultImg;
    @BindView(R.id.act_integral_order_item_img)
    ImageView actIntegralOrderItemImg;
    @BindView(R.id.act_integral_order_item_title)
    TextView actIntegralOrderItemTitle;
    @BindView(R.id.act_integral_order_item_num)
    TextView actIntegralOrderItemNum;
    @BindView(R.id.act_integral_order_details_integral)
    TextView actIntegralOrderDetailsIntegral;
    @BindView(R.id.act_integral_order_details_number)
    TextView actIntegralOrderDetailsNumber;
    @BindView(R.id.act_integral_order_details_fright)
    TextView actIntegralOrderDetailsFright;
    @BindView(R.id.act_order_total_integral)
    TextView actOrderTotalIntegral;
    @BindView(R.id.act_intefral_order_details_memos)
    EditText actIntefralOrderDetailsMemos;
    @BindView(R.id.act_integral_toall_record)
    TextView actIntegralToallRecord;
    @BindView(R.id.act_integral_immediately_change)
    TextView actIntegralImmediatelyChange;


    /**
     * Item id taken from the intent extras and sent as item_id in both the info and confirm
     * requests; it stays null when the intent has no extras.
     */
    private String id;
    private String mFreight;
    /**
     * Null or empty means no usable address, and the exchange click refuses to submit in that
     * state; getOrderInfoSuc and onActivityResult set it.
     */
    private String address_id;//收货地址id
    @BindView(R.id.act_integral_order_details_name)
    TextView actIntegralOrderDetailsName;
    @BindView(R.id.act_integral_order_details_mobile)
    TextView actIntegralOrderDetailsMobile;
    @BindView(R.id.act_integral_order_details_address)
    TextView actIntegralOrderDetailsAddress;
    @BindView(R.id.act_integral_order_details_address_lin)
    LinearLayout act_fill_order_address;
    @BindView(R.id.act_fill_order_add_address)
    TextView act_fill_order_add_address;

    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.act_integral_good_order;
    }

    @Override
    public IntegraGoodOrderAPresenter initPresenter() {
        return new IntegraGoodOrderAPresenter(this);
    }


    /**
     * Only the "id" extra is read here; without extras the later requests carry a null item_id.
     */
    @Override
    public void initView() {
        setTitleBar("填写订单");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    /**
     * Also called again from onActivityResult when the address picker returns OK without data, so
     * the address block is reloaded from the server.
     */
    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserBiz.getUserId());
        map.put("item_id", id);
        getPresenter().getOrderInfo(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Both address views open the picker in "CHOOSE_ADDRESS" mode with request code 0x11, and the
     * chosen address comes back through onActivityResult.
     */
    @OnClick({R.id.act_integral_order_details_address_lin, R.id.act_fill_order_add_address, R.id.act_integral_immediately_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_integral_order_details_address_lin:
            case R.id.act_fill_order_add_address:
                gotoActivity(ShippingAddressActivity.class, ShippingAddressActivity.getBundle("CHOOSE_ADDRESS"), 0x11);
                break;
            case R.id.act_integral_immediately_change://立即兑换

                // Stops here with a toast instead of sending an order that has no delivery
                // address.
                if (StringUtil.isEmpty(address_id)) {
                    showToast("请先添加收货地址");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserBiz.getUserId());
                map.put("item_id", id);
                // Quantity is fixed at one, which matches the "x1" labels set in getOrderInfoSuc.
                map.put("num", "1");
                map.put("address_id", address_id);
                // The memo is trimmed, so a note of only spaces is sent as an empty comment.
                map.put("comment", actIntefralOrderDetailsMemos.getText().toString().trim());
                getPresenter().confirmOrder(map);
                break;
            default:
                break;
        }
    }

    /**
     * A null bean changes nothing. A null Add_res, or one with an empty id, shows the add-address
     * prompt instead of the address block, but only the empty-id branch clears address_id.
     */
    @Override
    public void getOrderInfoSuc(IntegralGoodOrderABean bean) {
        if(bean != null){
            if (bean.getAdd_res() != null) {
                IntegralGoodOrderABean.AddResBean addResBean = bean.getAdd_res();
                if (StringUtil.isEmpty(addResBean.getId())) {
                    address_id = null;
                    act_fill_order_address.setVisibility(View.GONE);
                    act_fill_order_add_address.setVisibility(View.VISIBLE);
                } else {
                    address_id = addResBean.getId();
                    actIntegralOrderDetailsName.setText(addResBean.getShperson());
                    actIntegralOrderDetailsMobile.setText(addResBean.getMobile());
                    // The parts are joined with no separator, for example province "A", city "B",
                    // area "C" and street "D" show as "ABCD".
                    actIntegralOrderDetailsAddress.setText(addResBean.getProvince() + addResBean.getCity() + addResBean.getArea() + addResBean.getAddress());
                    act_fill_order_address.setVisibility(View.VISIBLE);
                    act_fill_order_add_address.setVisibility(View.GONE);

                }
            } else {
                act_fill_order_address.setVisibility(View.GONE);
                act_fill_order_add_address.setVisibility(View.VISIBLE);
            }

            if (bean.getIntegral_item_info() != null) {
                IntegralGoodOrderABean.IntegralItemInfoBean infoBean = bean.getIntegral_item_info();
                GlideUtil.loadImg(this, "http://shop.example/" + infoBean.getImg(), actIntegralOrderItemImg, R.mipmap.default_item_img);
                actIntegralOrderItemTitle.setText(infoBean.getTitle());
                actIntegralOrderItemNum.setText("x1");
                // The points value is shown exactly as received; the total and record lines add
                // the 积分 suffix to the same value because quantity is one, so "500" becomes
                // "500积分".
                actIntegralOrderDetailsIntegral.setText(infoBean.getIntegral());
                actIntegralOrderDetailsNumber.setText("x1");
                // The freight string is shown with a ¥ prefix, so "10" becomes "¥10".
                actIntegralOrderDetailsFright.setText("¥" + infoBean.getYunfei());
                mFreight = infoBean.getYunfei();
                actOrderTotalIntegral.setText(infoBean.getIntegral() + "积分");
                actIntegralToallRecord.setText(infoBean.getIntegral() + "积分");


            }
        }
    }

    /**
     * order_id is stored before branching because paySuccess, which runs later from the payment
     * callbacks, reads it to build the success page bundle.
     */
    @Override
    public void confirmOrderSuc(IntegralGoodsOrderInfoBean bean) {
        order_id = bean.getInfo().getOrder_id();

        // An empty fare, or one that parses to zero, means nothing is left to pay in cash. The
        // exchange is finished and the success page opens directly, with the order_id as in
        // paySuccess.
        if (StringUtil.isEmpty(bean.getInfo().getFare()) || StringUtil.getDouble(bean.getInfo().getFare()) == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("data",0);
            bundle.putBoolean("isIntegralGoods",true);
            bundle.putString("order_id",order_id);
            gotoActivity(RechargeSuccessActivity.class,bundle);
            finish();
        }else{
            // A cash fare remains, so the dialog receives the user's balance, the fare, "1" and
            // the order number, and the listener turns the user's choice into a getPayOrder call.
            String order_sn = bean.getInfo().getOrder_sn();
            String balance = bean.getUser_balance();
            String pay_money = bean.getInfo().getFare();
            payTypeDiaolog = new PayTypeDiaolog(mContext, balance, pay_money, "1",order_sn);
            payTypeDiaolog.show();
            payTypeDiaolog.setOnDialogClickListener(new PayTypeDiaolog.OnDialogClickListener() {
                @Override
                public void onConfirm(int SelectPosition,String order_sn) {
                    // Position 1 requests pay type "2" and position 2 requests "3". The position
                    // is stored first so getPayOrderSuc knows which SDK to launch, and any other
                    // position sends nothing.
                    checkedRbId = SelectPosition;
                    switch (checkedRbId) {
                        case 1:
                            getPresenter().getPayOrder("2",order_sn,null);
                            break;
                        case 2:
                            getPresenter().getPayOrder("3",order_sn,null);
                            break;

                    }
                }

                @Override
                public void onBalancepay(String password,String order_sn) {
                    // Balance payment is recorded as 0 and sends pay type "1" together with the
                    // entered password.
                    checkedRbId = 0;
                    getPresenter().getPayOrder("1",order_sn,password);
                }

                @Override
                public void onForgetPassword() {
                    gotoActivity(RetrievePaymentActivity.class);
                }

                @Override
                public void onSetPayPassword() {
                    gotoActivity(SettingPaymentPwdActivity.class);
                }
            });
        }
    }

    /**
     * requestCode is not checked, so any OK result is treated as coming from the address picker.
     * With data, the parcelable "address" replaces the shown address, and INVISIBLE keeps the
     * default marker's space in the layout. Without data, the order info is fetched again, and
     * non-OK results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(data!=null){//选择了地址
                ShippingAddressABean.ListBean address=data.getParcelableExtra("address");
                address_id = address.getId();
                actIntegralOrderDetailsName.setText(address.getShperson());
                actIntegralOrderDetailsMobile.setText(address.getMobile());
                String addressinfo =  address.getProvince_name() + address.getCity_name() + address.getArea_name() + address.getAddress();
                actIntegralOrderDetailsAddress.setText(addressinfo);
                act_fill_order_address.setVisibility(View.VISIBLE);
                act_fill_order_add_address.setVisibility(View.GONE);
                if("1".equals(address.getIs_default())){
                    actIntegralOrderDetailsDefaultImg.setVisibility(View.VISIBLE);
                }else {
                    actIntegralOrderDetailsDefaultImg.setVisibility(View.INVISIBLE);
                }
            }else{
                requestData();
            }
        }
    }

    private String order_id;//订单id
    private PayTypeDiaolog payTypeDiaolog;
    private AliPayHandler mAliPayHandler;
    /**
     * Payment route: 0 is balance, 1 is WeChat and 2 is Alipay. The dialog listener sets it before
     * getPayOrder, and getPayOrderSuc reads it.
     */
    private int checkedRbId;
    private ListDialog payTypeDialog;
    private int payTypeSelectPosition = 0;
    private String payTypeSelect = "1";
    private String[] paytitle;

    /**
     * Delivered on the main thread. Only events tagged "WXPAY_ORDER_PAY", the extData set in
     * weChatPay, complete this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();

        }
    }


    /**
     * Balance payment is already settled on the server, so it goes straight to paySuccess, while
     * the other two routes hand the returned parameters to the matching SDK. Any other value does
     * nothing.
     */
    @Override
    public void getPayOrderSuc(PayOrderBean bean) {
        switch (checkedRbId) {
            case 0://余额支付
                paySuccess();
                break;
            case 1://微信支付
                weChatPay(bean);
                break;
            case 2://支付宝支付
                aliPay(bean);
                break;
        }
    }

    /**
     * Without WeChat installed, only a toast is shown. Otherwise each signed field from the server
     * is copied into the PayReq, and the outcome comes back later as a WeChatPaySucEvent.
     */
    private void weChatPay(PayOrderBean bean) {
        IWXAPI mApi;
        mApi = WXAPIFactory.createWXAPI(this, null);
        boolean isPaySupported = mApi.isWXAppInstalled();
        if (isPaySupported) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            //用于支付回调时识别本次订单支付
            req.extData = "WXPAY_ORDER_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }

    }


    /**
     * payV2 blocks until the user finishes in Alipay, so it runs on a pool thread. The handler is
     * created before the task starts so the worker can post the result map back to it.
     */
    private void aliPay(PayOrderBean bean) {
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IntegraGoodOrderActivity.this);
                Map<String, String> result = alipay.payV2(bean.getPay_info(), true);
                //返回结果给handler
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = result;
                mAliPayHandler.sendMessage(msg);
            }
        });

    }

    /**
     * Static and holding only a weak reference, so a payment result that is still pending does not
     * keep a closed activity alive; if the activity is gone, the result is dropped.
     */
    public static class AliPayHandler extends Handler {

        private WeakReference<IntegraGoodOrderActivity> weakReference;

        AliPayHandler(IntegraGoodOrderActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            if (resultBean.isSuccess()) {
                IntegraGoodOrderActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                IntegraGoodOrderActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }

    /**
     * Builds the same bundle as the zero-fare path in confirmOrderSuc (data 0, isIntegralGoods
     * true, order_id) and finishes, so Back does not return to an order that was already
     * submitted.
     */
    private void paySuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("data",0);
        bundle.putBoolean("isIntegralGoods",true);
        bundle.putString("order_id",order_id);
        gotoActivity(RechargeSuccessActivity.class,bundle);
        finish();
    }


}
