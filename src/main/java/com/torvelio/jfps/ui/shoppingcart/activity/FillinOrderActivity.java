/*
 * Runs the order-filling screen. It takes a store id and a goods string from the launching intent
 * and asks the presenter for order details. It then shows the goods, address, coupons, points
 * deduction, delivery time and payment mode. Money labels are recomputed in modifyMoneyData from
 * shared string fields (freight, coupon amount, points amount) that the dialogs and presenter
 * callbacks keep updating. Submitting builds a parameter map for getAddOrder, whose success opens
 * a pay dialog. The dialog's choice is kept in checkedRbId so getPayOrderSuc can route to balance
 * completion, WeChat or Alipay, and every successful payment path ends in paySuccess.
 */
package com.torvelio.jfps.ui.shoppingcart.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.commodity.bean.AliPayResultBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.dialog.PayTypeDiaolog;
import com.torvelio.jfps.ui.mine.activity.RechargeSuccessActivity;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.activity.SettingPaymentPwdActivity;
import com.torvelio.jfps.ui.mine.activity.ShippingAddressActivity;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.ui.order.bean.DeliveryTimeBean;
import com.torvelio.jfps.ui.shoppingcart.bean.DeductIntegralBean;
import com.torvelio.jfps.ui.shoppingcart.bean.shoppingcartABean;
import com.torvelio.jfps.ui.shoppingcart.mvp.shoppingcartAConTract;
import com.torvelio.jfps.ui.shoppingcart.mvp.shoppingcartAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.dialog.ListDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *  填写订单
 */
@BindEventBus
public class FillinOrderActivity extends BaseActivity<shoppingcartAPresenter> implements shoppingcartAConTract.View {

    @BindView(R.id.act_rider_details_shop_name)
    TextView actRiderDetailsShopName;
    @BindView(R.id.act_rider_details_order_type)
    ImageView act_rider_details_order_type;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView actPersonOrderDetailsRv;
    /**
     * Shows goods money minus coupon plus freight; points are never subtracted here, only in the
     * amount-to-pay label.
     */
    @BindView(R.id.act_fill_order_total_price)
    TextView actFillOrderTotalPrice;
    @BindView(R.id.act_fill_order_delivery_time)
    TextView actFillOrderDeliveryTime;
    @BindView(R.id.act_fill_order_buyer_message)
    EditText actFillOrderBuyerMessage;
    @BindView(R.id.act_fill_order_pay_style)
    TextView actFillOrderPayStyle;
    /**
     * Shows either the number of usable coupons, "none available", or the title of the chosen
     * coupon.
     */
    @BindView(R.id.act_fill_order_counp)
    TextView actFillOrderCounp;
    /**
     * Amount the buyer will pay, written by modifyMoneyData, by the pay type dialog and by the
     * order load.
     */
    @BindView(R.id.act_fill_order_pay_toall_record)
    TextView actFillOrderPayToallRecord;
    /**
     * Coupon amount shown in the detail row, which is visible only while a coupon is chosen.
     */
    @BindView(R.id.act_fill_order_details_counp)
    TextView actFillOrderDetailsCounp;
    @BindView(R.id.act_fill_using_integral)
    TextView actFillUsingIntegral;
    /**
     * Whether the points deduction is subtracted from the amount to pay and sent with the order;
     * toggling it recomputes the labels.
     */
    @BindView(R.id.act_fill_using_integral_checkbox)
    CheckBox actFillUsingIntegralCheckbox;
    @BindView(R.id.act_fill_using_integral_layout)
    LinearLayout actFillUsingIntegralLayout;
    @BindView(R.id.act_fill_order_freight)
    TextView actFillOrderFreight;
    @BindView(R.id.act_fill_order_goods_price)
    TextView actFillOrderGoodsPrice;
    @BindView(R.id.act_fill_order_details_counp_layout)
    LinearLayout actFillOrderDetailsCounpLayout;
    @BindView(R.id.act_fill_order_counp_lin)
    LinearLayout actFillOrderCounpLin;


    /**
     * Goods rows; the data is replaced on each successful order-information load.
     */
    private CommonAdapter<shoppingcartABean.GoodsBean> mRvAdapter;
    /**
     * Loaded order information; modifyMoneyData and the coupon dialog read goods_money from it, so
     * both need it loaded first.
     */
    private shoppingcartABean mDataBean;
    /**
     * Recreated on every opening of the coupon picker.
     */
    private ListDialog counpDialog;
    /**
     * Recreated on every opening of the pay type picker, always from the current paytitle.
     */
    private ListDialog payTypeDialog;
    /**
     * -1 means no row is highlighted yet; mCouponList.size() means the "no coupon" row was picked.
     */
    private int CounpSelectPosition = -1;//优惠券选择
    /**
     * Index into paytitle: 0 is online payment and 1 is cash on delivery; modifyMoneyData and
     * getAddOrderSuc branch on 1.
     */
    private int payTypeSelectPosition = 0;//支付方式选择
    private String payTypeSelect = "1";//支付方式（1在线，2货到付款）
    /**
     * Rebuilt each time delivery times arrive; its cancel button calls back into it.
     */
    private OptionsPickerView pvCustomOptions;//配送时间选择器
    private PayTypeDiaolog payTypeDiaolog;// 支付弹出框
    /**
     * Holds one or two titles depending on is_offline_pay; it stays null until order information
     * has loaded, and the pay type dialog is built from it.
     */
    private String[] paytitle;
    /**
     * 0 is balance, 1 is WeChat and 2 is Alipay; the pay dialog callbacks set it and
     * getPayOrderSuc reads it to pick the next step.
     */
    private int checkedRbId;//余额、微信、支付宝判断

    /**
     * First picker column: the today and tomorrow date labels, in that order.
     */
    private ArrayList<String> cardItem = new ArrayList<>();

    /**
     * Taken from the intent extras and sent with the order-information, order and freight
     * requests.
     */
    private String store_id;
    private String goods;
    /**
     * Order number from the add-order response, passed into the pay dialog.
     */
    private String order_sn;
    /**
     * order_money string of the loaded order, used for the initial online amount to pay.
     */
    private String total_price;
    private Double GoodtotalPrice;

    /**
     * Second picker column: one list of time labels per date, in the same order as cardItem.
     */
    private ArrayList<List<String>> cardItem2 = new ArrayList<>();
    /**
     * Empty until an address is loaded or chosen; submitting is refused while it is empty.
     */
    private String address_id;


    @BindView(R.id.act_fill_order_address)
    LinearLayout act_fill_order_address;
    @BindView(R.id.act_integral_order_details_name)
    TextView actIntegralOrderDetailsName;
    @BindView(R.id.act_integral_order_details_mobile)
    TextView actIntegralOrderDetailsMobile;
    @BindView(R.id.act_integral_order_details_address)
    TextView actIntegralOrderDetailsAddress;
    @BindView(R.id.act_integral_order_details_default_img)
    ImageView actIntegralOrderDetailsDefaultImg;
    @BindView(R.id.act_fill_order_add_address)
    TextView act_fill_order_add_address;

    @BindView(R.id.act_fill_order_delivery_time_lin)
    LinearLayout act_fill_order_delivery_time_lin;

    /**
     * Date label directly followed by the time label with no separator; stays empty, and is sent
     * empty, if no time was picked.
     */
    private String delivery_time = "";

    /**
     * Two fixed decimals, e.g. 92.5 becomes "92.50"; labels built with a plain %s on a double show
     * "92.5" instead.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Filled from the loaded coupon_list; the coupon dialog rows follow this order.
     */
    private List<shoppingcartABean.CouponListBean> mCouponList = new ArrayList<>();

    /**
     * 积分支付数额
     */
    private String integral = "0";
    /**
     * 积分抵扣金额
     */
    private String integralMoney = "0";
    /**
     * 优惠券金额
     */
    private String couponMoney = "0";
    /**
     * cid
     */
    private String mCouponId = "-1";
    /**
     * 运费
     */
    private String mFreight = "0";
    @Override
    public int getLayoutId() {
        return R.layout.act_fill_order;
    }

    @Override
    public shoppingcartAPresenter initPresenter() {
        // The presenter reports back through the ...Suc and showErrorMsg methods of this view.
        return new shoppingcartAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("填写订单");
        // The title bar back button goes through onBackPressed, so it shows the same
        // leave-confirmation prompt as the system back key.
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initGoodsList();
        disableSwipeBack();

    }

    // 填写订单中间商品list
    private void initGoodsList() {
        // Each row shows image, name, price, "x" plus quantity, and sku text; the after-sales
        // entry of the shared row layout is hidden here.
        mRvAdapter = new CommonAdapter<shoppingcartABean.GoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, shoppingcartABean.GoodsBean item, int position) {
                // The image address is a fixed prefix followed by the relative original_img path
                // from the goods item.
                mHolder.loadImage(mContext, "http://shop.example/" + item.getOriginal_img(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getGoods_name())
                        .setText(R.id.frg_person_order_rv_item_price, item.getGoods_price())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getGoods_num()))
                        .setText(R.id.frg_person_order_rv_item_sku, item.getKey_name());
                mHolder.setVisible(R.id.item_apply_after_sales, false);
            }
        };
        actPersonOrderDetailsRv.setLayoutManager(new LinearLayoutManager(mContext));
        actPersonOrderDetailsRv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.white, true));
        actPersonOrderDetailsRv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(actPersonOrderDetailsRv);
    }

    /**
     * Holds the bundle for the address picker; requestData declares a local of the same name that
     * shadows this field.
     */
    private Bundle bundle;
    /**
     * The launching intent must carry extras with store_id and goods, and goods must be non-null
     * because its toString is called; the result arrives in getSubmitOrderInformationSuc.
     */
    @Override
    public void requestData() {

        // 传递参数  store_id    goods
        Bundle bundle = getIntent().getExtras();
        store_id = bundle.getString("store_id");
        goods = bundle.getString("goods");
        getPresenter().getSubmitOrderInformation(store_id, goods.toString());

    }

    /**
     * Presenter errors are shown only as toasts; no state is rolled back.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.act_fill_order_details_address_lin, R.id.act_fill_order_delivery_time_lin, R.id.act_fill_order_immediately_change,
            R.id.act_fill_order_pay_style_lin, R.id.act_fill_order_counp_lin, R.id.act_fill_order_address, 2131689914})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            // 收货地址
            case R.id.act_fill_order_address:
            // Both address views open the picker in choose mode with request code 17; the chosen
            // address comes back through onActivityResult.
            case R.id.act_fill_order_details_address_lin:

                bundle = ShippingAddressActivity.getBundle("CHOOSE_ADDRESS");
                gotoActivity(ShippingAddressActivity.class,bundle,17);


                break;

            //配送时间列表
            case R.id.act_fill_order_delivery_time_lin:
                // Only fetches the times; the picker is shown from getDeliveryTimeSuc.
                getPresenter().getDeliveryTime();
                break;
            //支付方式
            case R.id.act_fill_order_pay_style_lin:
                // Depends on paytitle, which exists only after order information has loaded.
                showPayTypeDialog();
                break;
            //优惠券
            case R.id.act_fill_order_counp_lin:
                // The coupon row is made unclickable when yhq_num is zero or less.
                showCounpDialog();
                break;
            //立即下单
            case R.id.act_fill_order_immediately_change:
                // Submitting needs an address id, either from the loaded order or from the picker.
                if (StringUtil.isEmpty(address_id)) {
                    showToast("请先添加收货地址");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserBiz.getUserId());
                map.put("store_id", store_id);
                map.put("goods", goods);
                map.put("aid", address_id);
                map.put("paymode", payTypeSelect);
                // Sent empty when no delivery time was picked.
                map.put("delivery_time", delivery_time);
                map.put("user_note", actFillOrderBuyerMessage.getText().toString().trim());
                // Points are sent only when the box is ticked, and each value only when it is not
                // "0"; e.g. ticked with integral "150" and integralMoney "1.5" adds both keys.
                if (actFillUsingIntegralCheckbox.isChecked()) {
                    if (!"0".equals(integral)) {
                        map.put("integral", integral);
                    }
                    if (!"0".equals(integralMoney)) {
                        map.put("integral_money", integralMoney);
                    }
                }
                // Coupon id and price are sent only while a coupon is chosen; choosing "no coupon"
                // resets the id to "-1".
                if (!"-1".equals(mCouponId)) {
                    map.put("cid", mCouponId);
                    if (!"0".equals(couponMoney)) {
                        map.put("coupon_price", couponMoney);
                    }
                }
                // The success path continues in getAddOrderSuc.
                getPresenter().getAddOrder(map);
                break;
        }
    }

    /**
     * 配送时间弹出框
     */
    private void showDeliveryTimeDialog(DeliveryTimeBean bean) {
        // Both columns are cleared first so repeated openings do not stack entries; column two
        // holds today's times at index 0 and tomorrow's at index 1.
        cardItem.clear();
        cardItem2.clear();
        cardItem.add(bean.getToday());
        cardItem.add(bean.getTomorrow());
        List<String> timeItem1 = new ArrayList<>();
        int i;
        for (i = 0; i < bean.getToday_time().size(); i++) {
            timeItem1.add(bean.getToday_time().get(i).getTime());
        }
        cardItem2.add(timeItem1);
        List<String> timeItem2 = new ArrayList<>();
        for (i = 0; i < bean.getTomorrow_time().size(); i++) {
            timeItem2.add(bean.getTomorrow_time().get(i).getTime());
        }
        cardItem2.add(timeItem2);
        pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 picks the date and option2 the slot inside that date's list; e.g.
                // options1 = 1 and option2 = 2 picks tomorrow's third slot.
                String data = cardItem.get(options1);
                String time = cardItem2.get(options1).get(option2);
                // Stored without a separator for the order request; the label puts a full-width
                // space between date and time.
                delivery_time = data + time;
                actFillOrderDeliveryTime.setText(data + "　" + time + "配送");
            }
        }).setLayoutRes(R.layout.dialog_delivery_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.dialog_common_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this picker library, returnData passes the wheels' current positions
                        // to the select listener above before the dialog closes, so this button
                        // also stores a time.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setTextColorCenter(Color.parseColor("#3E9C38"))// 设置选中项文字颜色
                .setSelectOptions(0, 0)
                .build();

        // Two lists give linked wheels: the second column shows the time list at the index chosen
        // in the first.
        pvCustomOptions.setPicker(cardItem, cardItem2);//添加数据源

        pvCustomOptions.show();
    }


    /**
     * 支付方式弹框
     */
    private void showPayTypeDialog() {
        // The list index maps to the mode code as position plus one: index 0 sends "1" (online)
        // and index 1 sends "2" (cash on delivery).
        payTypeDialog = new ListDialog(mContext, paytitle, "请选择支付方式");
        payTypeDialog.setOnClickListener(new ListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                payTypeSelectPosition = position;
                payTypeSelect = "" + (payTypeSelectPosition + 1);
                actFillOrderPayStyle.setText(paytitle[payTypeSelectPosition]);
                // Online payment shows the order money after coupon, integral and freight. Cash on
                // delivery shows only the freight.
                if (payTypeSelectPosition == 0) {
                    modifyMoneyData(couponMoney, integralMoney);
                } else {
                    actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(StringUtil.getDouble(mFreight))));
                }
            }

        });
        // The dialog's cancel button is restyled with a confirm label and theme colours.
        TextView dialog_common_cancel = payTypeDialog.findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setText("确定");
        dialog_common_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        dialog_common_cancel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
        payTypeDialog.show();
        // Highlights the previously chosen mode, index 0 on first open.
        payTypeDialog.setSelectPosition(payTypeSelectPosition);
        payTypeDialog.setShowHidden(0);
    }


    /**
     * 优惠券弹出框
     */
    private void showCounpDialog() {

        // One row more than there are coupons; the last row means "no coupon", e.g. two coupons
        // give rows c0, c1 and none, and picking index 2 clears the coupon.
        String[] counptitle = new String[mCouponList.size() + 1];
        for (int i = 0; i < mCouponList.size() + 1; i++) {
            if (i == mCouponList.size()) {
                counptitle[i] = "不使用优惠券";
            } else {
                counptitle[i] = mCouponList.get(i).getTitle();
            }
        }
        counpDialog = new ListDialog(mContext, counptitle, "优惠券");
        counpDialog.setOnClickListener(new ListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                CounpSelectPosition = position;
                // Clearing: the id goes back to "-1", the detail row is hidden, the label returns
                // to the usable count, and totals are recomputed with coupon "0".
                if (position == mCouponList.size()) {
                    mCouponId = "-1";
                    if (actFillOrderDetailsCounpLayout.getVisibility() == View.VISIBLE) {
                        actFillOrderDetailsCounpLayout.setVisibility(View.GONE);
                    }
                    if (mDataBean != null) {
                        actFillOrderCounp.setText(String.format("%s张可用", mDataBean.getInfo().getYhq_num()));
                    } else {
                        actFillOrderCounp.setText("");
                    }
                    couponMoney = "0";
                    modifyMoneyData("0", integralMoney);
                } else {
                    // Choosing: the id and title are stored, and an empty coupon price counts as
                    // 0.
                    mCouponId = mCouponList.get(position).getId();
                    if (actFillOrderDetailsCounpLayout.getVisibility() == View.GONE) {
                        actFillOrderDetailsCounpLayout.setVisibility(View.VISIBLE);
                    }
                    actFillOrderCounp.setText(mCouponList.get(position).getTitle());
                    double mCouponMoney = 0;
                    if (StringUtil.isNotEmpty(mCouponList.get(position).getPrice())) {
                        mCouponMoney = Double.parseDouble(mCouponList.get(position).getPrice());
                    }

                    // Reads goods_money from mDataBean, which must already be loaded on this
                    // branch; an empty value counts as 0.
                    double goodsMoney = StringUtil.isNotEmpty(mDataBean.getInfo().getGoods_money()) ? Double.parseDouble(mDataBean.getInfo().getGoods_money()) : 0;

                    // Stored before the request so getDeductIntegralSuc recomputes with this
                    // coupon amount.
                    couponMoney = mCouponList.get(position).getPrice();
                    // Asks how many points can cover goods minus coupon, e.g. 100 - 10 is sent as
                    // "90.0"; totals are redrawn in getDeductIntegralSuc, not here.
                    getPresenter().getDeductIntegral(UserBiz.getUserId(), "" + (goodsMoney - mCouponMoney));
                }
            }
        });
        TextView dialog_common_cancel = counpDialog.findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setText("关闭");
        dialog_common_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        dialog_common_cancel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
        counpDialog.show();
        // Restores the earlier choice, or no highlight while CounpSelectPosition is -1.
        counpDialog.setSelectPosition(CounpSelectPosition);
        counpDialog.setShowHidden(0);
    }

    /**
     * Replaces the points count and points money with the server's figures for the new net amount,
     * then redraws using the current coupon; a null bean changes nothing.
     */
    @Override
    public void getDeductIntegralSuc(DeductIntegralBean bean) {
        if (bean != null) {
            integralMoney = bean.getDeduct_money();
            integral = bean.getDeduct_integral();
            modifyMoneyData(couponMoney, bean.getDeduct_money());
            actFillUsingIntegral.setText(String.format("本单可用%s积分抵扣", bean.getDeduct_integral()));
        }
    }
    /**
     * 改变优惠券，积分的时候费用修改
     *
     * @param couponMoney
     * @param integralMoney
     */
    private void modifyMoneyData(String couponMoney, String integralMoney) {
        // Parameters shadow the fields of the same names. Empty strings count as 0 and non-numeric
        // text throws. Example: goods 100, coupon 10, freight 5 and points money 3 with the box
        // ticked give total ¥95.00 and pay ¥92.00, unticked pay ¥95.00, and cash on delivery pay
        // ¥5.00.
        double mFreightMoney = 0;
        if (StringUtil.isNotEmpty(mFreight)) {
            mFreightMoney = Double.parseDouble(mFreight);
        }
        double mCouponMoney = 0;
        if (StringUtil.isNotEmpty(couponMoney)) {
            mCouponMoney = Double.parseDouble(couponMoney);
        }
        // Written with %s on a double, so 10 shows as "¥10.0" rather than two decimals.
        actFillOrderDetailsCounp.setText(String.format("¥%s", mCouponMoney));
        double mOrderMoney = 0;
        // Uses goods_money, not order_money, and needs mDataBean to be loaded.
        if (StringUtil.isNotEmpty(mDataBean.getInfo().getGoods_money())) {
            mOrderMoney = Double.parseDouble(mDataBean.getInfo().getGoods_money());
        }
        //合计总价
        actFillOrderTotalPrice.setText(String.format("¥%s", decimalFormat.format(mOrderMoney - mCouponMoney + mFreightMoney)));
        //如果有积分
        if (actFillUsingIntegralCheckbox.isChecked()) {
            // Points money is subtracted only from the amount-to-pay label, never from the total
            // label.
            double mDeductibleMoney = 0;
            if (StringUtil.isNotEmpty(integralMoney)) {
                mDeductibleMoney = Double.parseDouble(integralMoney);
            }
            // Cash on delivery shows only the freight, whether or not points are ticked.
            if (payTypeSelectPosition == 1) {
                //货到付款，只付运费
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(mFreightMoney)));
            } else {
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(mOrderMoney - mCouponMoney - mDeductibleMoney + mFreightMoney)));
            }
        } else {
            if (payTypeSelectPosition == 1) {
                //货到付款，只付运费
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(mFreightMoney)));
            } else {
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(mOrderMoney - mCouponMoney + mFreightMoney)));
            }
        }
    }


    /**
     * Back never closes the screen directly: "continue filling" only dismisses the prompt, while
     * "quit" dismisses it and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final PromptDialog promptDialog = new PromptDialog(mContext, "订单尚未提交，返回将放弃填写");
        promptDialog.show();
        ((TextView) promptDialog.findViewById(R.id.dlg_prompt_confirm)).setText("继续填写");
        ((TextView) promptDialog.findViewById(R.id.dlg_prompt_cancel)).setText("退出");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                promptDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm() {
                promptDialog.dismiss();
            }
        });
    }

    /**
     * A null bean is ignored. mDataBean is stored first because modifyMoneyData and the coupon
     * dialog read it. The closing modifyMoneyData call rewrites the total and amount-to-pay labels
     * set along the way.
     */
    @Override
    public void getSubmitOrderInformationSuc(shoppingcartABean bean) {
        if (bean != null) {
            setFirstLoad(false);
            mDataBean = bean;
            if (bean.getGoods() != null) {
                // Clearing before adding replaces the rows instead of appending.
                mRvAdapter.clearData();
                mRvAdapter.addAllData(bean.getGoods());
            }
            final shoppingcartABean.InfoBean infoBean = bean.getInfo();
            //有可用积分时才显示积分抵扣
            if (StringUtil.isEmpty(infoBean.getDeductible_points()) || "0".equals(infoBean.getDeductible_points())) {
                // The points row is hidden when deductible_points is empty or "0"; otherwise
                // integral and integralMoney are seeded from the loaded order.
                actFillUsingIntegralLayout.setVisibility(View.GONE);
            } else {
                actFillUsingIntegralLayout.setVisibility(View.VISIBLE);
                //获取积分可以抵扣金额
                integralMoney=mDataBean.getInfo().getIntegral_money();
                integral=mDataBean.getInfo().getDeductible_points();
                actFillUsingIntegral.setText(String.format("本单可用%s积分抵扣", infoBean.getDeductible_points()));
            }
            // Attached on every load; each toggle redraws the money labels with the current coupon
            // and points values.
            actFillUsingIntegralCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    double mOrderMoney = 0;
                    if (StringUtil.isNotEmpty(infoBean.getOrder_money())) {
                        mOrderMoney = Double.parseDouble(infoBean.getOrder_money());
                    }
                    modifyMoneyData(couponMoney, integralMoney);
                }
            });

            // yhq_num is read as an integer; a value above zero enables the coupon row.
            int mNouponNum = StringUtil.getInteger(infoBean.getYhq_num());
            if (mNouponNum > 0) {
                actFillOrderCounp.setText(String.format("%s张可用", mNouponNum));
                actFillOrderCounpLin.setClickable(true);
            } else {
                actFillOrderCounp.setText("暂无可用");
                actFillOrderCounpLin.setClickable(false);
            }
            if (StringUtil.isListNotEmpty(bean.getCoupon_list())) {
                // Coupons are appended to mCouponList, and the dialog rows keep this order.
                mCouponList.addAll(bean.getCoupon_list());
            }
            actRiderDetailsShopName.setText(infoBean.getStore_name());
            // delivery_type must be non-null, since a switch on a null String throws; values other
            // than "1", "2" and "3" keep the layout's default icon.
            switch (infoBean.getDelivery_type()) {
                case "1":
                    act_rider_details_order_type.setImageResource(R.mipmap.type_peisong);
                    break;
                case "2":
                    act_rider_details_order_type.setImageResource(R.mipmap.type_kuaidi);
                    break;
                case "3":
                    act_rider_details_order_type.setImageResource(R.mipmap.type_wuliu);
                    break;
                default:
                    break;
            }

            // "0" offers only online payment; any other value also offers cash on delivery as
            // index 1.
            if ("0".equals(infoBean.getIs_offline_pay())) {
                paytitle = new String[1];
                paytitle[0] = "在线支付";

            } else {
                paytitle = new String[2];
                paytitle[0] = "在线支付";
                paytitle[1] = "货到付款";
            }
            // goods_money is parsed here without an empty check, so it must be numeric.
            GoodtotalPrice = Double.parseDouble(infoBean.getGoods_money());
            double mOrderMoney = 0;
            if (StringUtil.isNotEmpty(infoBean.getOrder_money())) {
                mOrderMoney = Double.parseDouble(infoBean.getOrder_money());
            }
            actFillOrderTotalPrice.setText(String.format("¥%s", decimalFormat.format(mOrderMoney)));
            double mGoodsMoney = 0;
            if (StringUtil.isNotEmpty(infoBean.getGoods_money())) {
                mGoodsMoney = Double.parseDouble(infoBean.getGoods_money());
            }
            // Goods and freight labels use %s on a double, e.g. "¥12.0" rather than "¥12.00".
            actFillOrderGoodsPrice.setText(String.format("¥%s", mGoodsMoney));
            double mFreightMoney = 0;
            if (StringUtil.isNotEmpty(infoBean.getFare())) {
                mFreightMoney = Double.parseDouble(infoBean.getFare());
            }
            actFillOrderFreight.setText(String.format("¥%s", mFreightMoney));
            // Freight is kept as a string for later recalculations; getShippingFeeSuc replaces it
            // when the address changes.
            mFreight = infoBean.getFare();
            actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(StringUtil.getDouble(infoBean.getOrder_money()))));
            total_price = infoBean.getOrder_money();
            // Online shows the order money and cash on delivery shows the freight.
            if (payTypeSelectPosition == 0) {
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(StringUtil.getDouble(total_price))));
            } else {
                actFillOrderPayToallRecord.setText(String.format("¥%s", decimalFormat.format(StringUtil.getDouble(mFreight))));
            }

            //地址
            if (bean.getAddress() == null || bean.getAddress().getProvince_name() == null) {

                // With no address or no province the "add address" prompt shows instead, and
                // address_id stays empty, which blocks submitting.
                act_fill_order_address.setVisibility(View.GONE);
                act_fill_order_add_address.setVisibility(View.VISIBLE);
            } else {
                shoppingcartABean.AddressBean addressBean = bean.getAddress();
                act_fill_order_address.setVisibility(View.VISIBLE);
                act_fill_order_add_address.setVisibility(View.GONE);
                actIntegralOrderDetailsName.setText(addressBean.getShperson());
                actIntegralOrderDetailsMobile.setText(addressBean.getMobile());
                // Province, city, area and street are joined with no separators.
                String address = addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getAddress();
                actIntegralOrderDetailsAddress.setText(address);
                address_id = addressBean.getId();
            }

            modifyMoneyData(couponMoney, integralMoney);
        }
    }

    /**
     * Arrives after updateAddress asks for the freight of the new address; the label shows the raw
     * fare string, and the totals are recomputed with it.
     */
    @Override
    public void getShippingFeeSuc(CommonBean bean) {
        actFillOrderFreight.setText(String.format("¥%s", bean.getFare()));
        mFreight = bean.getFare();
        modifyMoneyData(couponMoney, integralMoney);
    }


    /**
     * Runs after the order was created on the server. Cash on delivery gets a note that freight is
     * not refunded on cancel. It posts a ShoppingCartBean event and opens the pay dialog for the
     * new order number with balance and pay_money.
     */
    @Override
    public void getAddOrderSuc(CommonBean bean) {
        if (payTypeSelectPosition == 1) {
            showToast("货到付款取消订单时不会退还运费");
        } else {
            showToast("下单成功");
        }
        EventBusUtil.post(new ShoppingCartBean());
        order_sn = bean.getOrder_sn();

        String balance = bean.getBalance();
        String pay_money = bean.getPay_money();
        payTypeDiaolog = new PayTypeDiaolog(mContext, balance, pay_money, "1",order_sn);
        payTypeDiaolog.show();
        payTypeDiaolog.setOnDialogClickListener(new PayTypeDiaolog.OnDialogClickListener() {
            @Override
            public void onConfirm(int SelectPosition, String order_sn) {
                // Records the route for getPayOrderSuc; SelectPosition 2 sends pay type "3", and
                // other positions send no request.
                checkedRbId = SelectPosition;
                switch (SelectPosition) {
                    case 1:
                        // 微信支付，支付类型为2
                        getPresenter().getPayOrder("2", order_sn, null);
                        break;
                    case 2:
                        getPresenter().getPayOrder("3", order_sn, null);
                        break;
                }


            }

            @Override
            public void onBalancepay(String password, String order_sn) {
                // Balance payment sends pay type "1" with the entered password, and getPayOrderSuc
                // then completes at once.
                checkedRbId = 0;
                getPresenter().getPayOrder("1", order_sn, password);
            }

            @Override
            public void onForgetPassword() {
                // The password screens open over this one, and the pay dialog is left as it is.
                gotoActivity(RetrievePaymentActivity.class);
            }

            @Override
            public void onSetPayPassword() {
                gotoActivity(SettingPaymentPwdActivity.class);

            }
        });
    }

    /**
     * 微信支付结果回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // Only results carrying the tag set in weChatPay finish this order.
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    /**
     * Balance is complete once the server succeeds; WeChat and Alipay need a client SDK step with
     * the returned data.
     */
    @Override
    public void getPayOrderSuc(PayOrderBean bean) {
        switch (checkedRbId) {
            case 0:
                paySuccess();
                break;
            case 1:
                weChatPay(bean);
                break;
            case 2:
                aliPay(bean);
                break;
        }
    }

    @Override
    public void getDeliveryTimeSuc(DeliveryTimeBean bean) {
        showDeliveryTimeDialog(bean);
    }

    /**
     * 微信支付
     *
     * @param bean
     */
    private void weChatPay(PayOrderBean bean) {
        //初始化微信
        IWXAPI mApi = WXAPIFactory.createWXAPI(this, null);
        // Without WeChat installed only a toast is shown and the order stays unpaid.
        if (mApi.isWXAppInstalled()) {
            //注册到微信
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            // Every request field comes straight from the server's pay response; packageValue
            // comes from getPackages.
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            // This tag comes back in WeChatPaySucEvent, where onWeChatPaySucEvent matches it.
            req.extData = "WXPAY_ORDER_PAY";
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }

    /**
     * Static with a weak reference, so a queued result does not keep a closed activity reachable;
     * if the activity is gone the result is dropped.
     */
    public static class AliPayHandler extends Handler {
        private WeakReference<FillinOrderActivity> weakReference;

        AliPayHandler(FillinOrderActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            // Success toasts and goes to paySuccess; failure only toasts the prompt text, leaving
            // the order unpaid on this screen.
            if (resultBean.isSuccess()) {
                FillinOrderActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast("支付成功");
                    activity.paySuccess();
                }
            } else {
                FillinOrderActivity activity = weakReference.get();
                if (activity != null) {
                    activity.showToast(resultBean.getPromptText());
                }
            }
        }
    }

    private AliPayHandler mAliPayHandler;

    /**
     * 支付宝支付
     *
     * @param bean
     */
    private void aliPay(final PayOrderBean bean) {
        // A Handler built with no looper argument binds to the looper of the constructing thread,
        // so the result is handled there; payV2 blocks, so it runs on the pool thread.
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //创建支付任务
                PayTask payTask = new PayTask(FillinOrderActivity.this);
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);
                // The result map is handed back through the handler rather than used on the pool
                // thread.
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    /**
     * payTypeDiaolog must already exist, so this only works after getAddOrderSuc; the result
     * screen gets data 0, and finishing keeps back from returning here.
     */
    private void paySuccess() {
        payTypeDiaolog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("data", 0);
        gotoActivity(RechargeSuccessActivity.class, bundle);
        finish();
    }

    /**
     * The request code is not checked: any RESULT_OK carrying data reads the "address" extra, and
     * a missing extra is ignored by updateAddress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ShippingAddressABean.ListBean address = data.getParcelableExtra("address");
            updateAddress(address);
        }
    }

    /**
     * A default-address change is applied only while the shown address is marked default, i.e. its
     * default icon is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultAddressChange(ShippingAddressABean.ListBean address) {
        if (actIntegralOrderDetailsDefaultImg.getVisibility() == View.VISIBLE) {
            updateAddress(address);
        }
    }

    /**
     * A null address changes nothing. Otherwise the id and texts are replaced and the freight for
     * the new address and store is requested, which finishes in getShippingFeeSuc.
     */
    private void updateAddress(ShippingAddressABean.ListBean address) {
        if (address != null) {
            address_id = address.getId();
            actIntegralOrderDetailsName.setText(address.getShperson());
            actIntegralOrderDetailsMobile.setText(address.getMobile());
            String addressinfo = address.getProvince_name() + address.getCity_name() + address.getArea_name() + address.getAddress();
            actIntegralOrderDetailsAddress.setText(addressinfo);

            getPresenter().getShippingFee(address_id, store_id);
            act_fill_order_address.setVisibility(View.VISIBLE);
            act_fill_order_add_address.setVisibility(View.GONE);
            // "1" marks the default; INVISIBLE hides the icon but keeps its space.
            if ("1".equals(address.getIs_default())) {
                actIntegralOrderDetailsDefaultImg.setVisibility(View.VISIBLE);
            } else {
                actIntegralOrderDetailsDefaultImg.setVisibility(View.INVISIBLE);
            }
        }
    }
}
