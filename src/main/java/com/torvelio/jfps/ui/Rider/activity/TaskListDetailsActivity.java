/*
 * Shows one delivery order to a rider, lets the rider act on it, and reloads the order after each
 * action. The launch extras give an order id and a "User_Type" flag. requestData asks the
 * presenter for details, passing coordinates that are either already stored or requested first.
 * getRiderOrderDetailsSuc fills the views and saves phone numbers, store id and cancel counts into
 * fields that the click handlers read later, then calls InitStatus to set up the action buttons
 * for the order's current stage. The grab, stage-change and cancel actions call the presenter, and
 * their success callbacks reload the details and set RESULT_OK.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.torvelio.jfps.ui.Rider.mvp.TaskListFConTract;
import com.torvelio.jfps.ui.Rider.mvp.TaskListFPresenter;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * Describe 任务详情
 */

public class TaskListDetailsActivity extends BaseActivity<TaskListFConTract.Preseneter> implements TaskListFConTract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.item_task_list_time)
    TextView itemTaskListTime;
    @BindView(R.id.item_task_list_price)
    TextView itemTaskListPrice;
    @BindView(R.id.item_task_list_pick_good)
    TextView itemTaskListPickGood;
    @BindView(R.id.item_task_list_pick_shop_name)
    TextView itemTaskListPickShopName;
    @BindView(R.id.item_task_list_pick_shop_address)
    TextView itemTaskListPickShopAddress;
    @BindView(R.id.item_task_list_send_good)
    TextView itemTaskListSendGood;
    @BindView(R.id.item_task_list_send_address)
    TextView itemTaskListSendAddress;
    @BindView(R.id.item_task_list_phone_one)
    ImageView itemTaskListPhoneOne;
    @BindView(R.id.item_task_list_phone_two)
    ImageView itemTaskListPhoneTwo;
    @BindView(R.id.act_rider_details_shop_name)
    TextView actRiderDetailsShopName;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView actPersonOrderDetailsRv;
    @BindView(R.id.act_rider_details_goods_price)
    TextView actRiderDetailsGoodsPrice;
    @BindView(R.id.act_rider_details_freight)
    TextView actRiderDetailsFreight;
    @BindView(R.id.act_rider_details_counp)
    TextView actRiderDetailsCounp;
    @BindView(R.id.act_rider_details_total_price_title)
    TextView actRiderDetailsTotalPriceTitle;
    @BindView(R.id.act_rider_details_total_price)
    TextView actRiderDetailsTotalPrice;
    @BindView(R.id.act_rider_details_pay_method)
    TextView actRiderDetailsPayMethod;
    @BindView(R.id.act_rider_details_pay_time)
    TextView actRiderDetailsPayTime;
    @BindView(R.id.act_rider_details_order_sn)
    TextView actRiderDetailsOrderSn;
    @BindView(R.id.act_rider_details_memos)
    TextView actRiderDetailsMemos;
    @BindView(R.id.act_rider_details_pay_type)
    TextView actRiderDetailsPayType;

    @BindView(R.id.act_rider_details_Lin)
    LinearLayout act_rider_details_Lin;
    @BindView(R.id.act_rider_details_button_one)
    TextView actRiderDetailsButtonOne;
    @BindView(R.id.act_rider_details_button_two)
    TextView actRiderDetailsButtonTwo;


    /**
     * Receiver phone for the second phone icon; it is only overwritten when a details response
     * carries a non-null value.
     */
    private String sh_phone;
    /**
     * Holds the "User_Type" extra, not the order status; only "0" shows the bottom button bar and
     * lets InitStatus relabel the buttons.
     */
    private String status;
    private String order_id;
    private CommonAdapter<TaskListDetailsABean.OrderInfoBean.ItemInfoBean> mRvAdapter;
    /**
     * Rebuilt on every click of the cancel button, so each dialog shows the counts from the latest
     * details response.
     */
    private BaseDialog CancelDialog;
    /**
     * Number of cancellations already used, taken from the response's cancel info and shown in the
     * cancel dialog body.
     */
    private String yiCancelnumber;
    /**
     * Daily cancel limit from the same cancel info; it is placed in the cancel dialog title.
     */
    private String yiCancelnumberCount;
    /**
     * Store id from the last details response, passed to the shop page; it is null until the first
     * response arrives.
     */
    private String store_id;
    private String store_phone;

    @Override
    public int getLayoutId() {
        return R.layout.act_rider_task_list_datails;
    }

    @Override
    public TaskListFPresenter initPresenter() {
        return new TaskListFPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");
        // The launching Intent must carry extras, because getExtras is dereferenced directly to
        // read "User_Type" and "order_id".
        Bundle bundle = getIntent().getExtras();
        status = bundle.getString("User_Type");
        order_id = bundle.getString("order_id");
        // The adapter is created here because getRiderOrderDetailsSuc clears and refills it and
        // expects it to exist.
        initGoodsList();
    }

    /**
     * type is the order's stage from the response and id is the order id used for stage
     * operations. Stage "0" shows only grab, "1" shows cancel and arrived-at-store, "2" shows
     * cancel and picked-up, and "3" shows only delivered. The store phone icon is visible from
     * stage "1" on, and the receiver icon appears only at "3". Any other stage leaves the views as
     * they were.
     */
    private void InitStatus(String type, final String id) {
        switch (type) {
            case "0":
                if ("0".equals(status)) {
                    actRiderDetailsButtonTwo.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setVisibility(View.GONE);
                    actRiderDetailsButtonTwo.setText("抢单");
                }
                itemTaskListPhoneOne.setVisibility(View.INVISIBLE);
                itemTaskListPhoneTwo.setVisibility(View.INVISIBLE);
                break;
            case "1":
                if ("0".equals(status)) {
                    actRiderDetailsButtonTwo.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setText("取消订单");
                    actRiderDetailsButtonTwo.setText("已到店");
                }
                itemTaskListPhoneOne.setVisibility(View.VISIBLE);
                itemTaskListPhoneTwo.setVisibility(View.INVISIBLE);
                break;
            case "2":
                if ("0".equals(status)) {
                    actRiderDetailsButtonTwo.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setText("取消订单");
                    actRiderDetailsButtonTwo.setText("已取到货");
                }

                itemTaskListPhoneOne.setVisibility(View.VISIBLE);
                itemTaskListPhoneTwo.setVisibility(View.INVISIBLE);

                break;
            case "3":
                if ("0".equals(status)) {
                    actRiderDetailsButtonTwo.setVisibility(View.VISIBLE);
                    actRiderDetailsButtonOne.setVisibility(View.GONE);
                    actRiderDetailsButtonTwo.setText("已送达");
                }
                itemTaskListPhoneOne.setVisibility(View.VISIBLE);
                itemTaskListPhoneTwo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The listener is set again on every details load and replaces the old one; it decides
        // which action to take from the button's current label, so the label strings here must
        // match the ones set above exactly.
        actRiderDetailsButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = actRiderDetailsButtonTwo.getText().toString().trim();
                PromptDialog promptDialog = null;
                switch (content) {
                    case "抢单":
                        promptDialog = new PromptDialog(mContext, "确认抢单吗？");
                        break;
                    case "已到店":
                        promptDialog = new PromptDialog(mContext, "确认已到店吗？");
                        break;
                    case "已取到货":
                        promptDialog = new PromptDialog(mContext, "确认已取到商品吗？");
                        break;
                    case "已送达":
                        promptDialog = new PromptDialog(mContext, "确认已经送达吗？");
                        break;
                    default:
                        break;
                }
                promptDialog.show();
                // promptDialog is reassigned in the switch, so the anonymous listener needs this
                // final copy to capture it.
                final PromptDialog finalPromptDialog = promptDialog;
                promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        finalPromptDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        switch (content) {
                            case "抢单":
                                // Grabbing an order requests a fresh location and sends the order
                                // id with longitude and latitude turned into strings by
                                // concatenation.
                                new AMapLocUtils().getLonLat(mContext, new AMapLocUtils.LonLatListener() {
                                    @Override
                                    public void getLonLat(AMapLocation aMapLocation) {
                                        getPresenter().getGrabSingle(order_id,aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");
                                    }
                                }, false);
                                break;
                            case "已到店":
                                // Each stage label maps to its own operation code sent with the
                                // order id: 2 for arrived at store, 3 for picked up, 4 for
                                // delivered.
                                getPresenter().getTaskOperation("2", id);
                                break;
                            case "已取到货":
                                getPresenter().getTaskOperation("3", id);
                                break;
                            case "已送达":
                                getPresenter().getTaskOperation("4", id);
                                break;
                            default:
                                break;
                        }
                        // The dialog closes as soon as the request is dispatched. For a grab, the
                        // location callback and the presenter call may complete afterwards.
                        finalPromptDialog.dismiss();
                    }
                });
            }
        });
        actRiderDetailsButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel confirmation uses its own layout. Its body shows how many
                // cancellations have been used and its title shows the daily limit, both taken
                // from the last details response.
                CancelDialog = new BaseDialog(mContext) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.dialog_item_cancel;
                    }
                };
                TextView dlg_prompt_title = CancelDialog.findViewById(R.id.dlg_prompt_title);
                TextView dlg_prompt_content = CancelDialog.findViewById(R.id.dlg_prompt_content);

                dlg_prompt_content.setText(yiCancelnumber);
                TextView dlg_prompt_cancel = CancelDialog.findViewById(R.id.dlg_prompt_cancel);
                TextView dlg_prompt_confirm = (TextView) CancelDialog.findViewById(R.id.dlg_prompt_confirm);
                dlg_prompt_title.setText("每天只能取消" + yiCancelnumberCount + "次订单，确定要取消订单吗？");
                dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CancelDialog.dismiss();
                    }
                });
                dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancellation uses operation code 5 and reports back through
                        // getTaskOperationSuc like the stage operations.
                        getPresenter().getTaskOperation("5", id);
                        CancelDialog.dismiss();
                    }
                });
                // The dialog is sized to 80% of the width before it is shown.
                CancelDialog.setWidthPercent(0.8f);
                CancelDialog.show();
            }
        });
    }

    @Override
    public void requestData() {
        // The bottom button bar is visible only when User_Type is "0", which matches the condition
        // InitStatus uses before it relabels buttons.
        if ("0".equals(status)) {
            act_rider_details_Lin.setVisibility(View.VISIBLE);
        } else {
            act_rider_details_Lin.setVisibility(View.GONE);
        }
        // Stored coordinates are used when they are available. Otherwise a location request is
        // made first, and its callback still reads the coordinates from LocationSPUtil rather than
        // from the aMapLocation argument.
        if(LocationSPUtil.hasLatLng()){
            getPresenter().getRiderOrderDetails(order_id, LocationSPUtil.getLongitude(), LocationSPUtil.getLatitude());
        }else{
            new AMapLocUtils().getLonLat(mContext, new AMapLocUtils.LonLatListener() {
                @Override
                public void getLonLat(AMapLocation aMapLocation) {
                    getPresenter().getRiderOrderDetails(order_id, LocationSPUtil.getLongitude(), LocationSPUtil.getLatitude());
                }
            });
        }
    }

    private void initGoodsList() {
        // Each row shows the goods image (a fixed URL prefix plus goods_img), name, price and
        // quantity. For example, a quantity of "3" shows as "x3".
        mRvAdapter = new CommonAdapter<TaskListDetailsABean.OrderInfoBean.ItemInfoBean>(mContext, R.layout.frg_person_order_rv_item) {

            @Override
            protected void convert(ViewHolder mHolder, TaskListDetailsABean.OrderInfoBean.ItemInfoBean item, int position) {
                mHolder.loadImage(mContext, "http://images.example/"+ item.getGoods_img(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getGoods_name())
                        .setText(R.id.frg_person_order_rv_item_price, item.getGoods_price())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getGoods_num()));

                //商品退货
                mHolder.setVisible(R.id.item_apply_after_sales, false);
            }
        };
        actPersonOrderDetailsRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by 10-unit white dividers in a vertical list.
        actPersonOrderDetailsRv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.white, true));
        actPersonOrderDetailsRv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(actPersonOrderDetailsRv);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * The shop row opens the shop page using store_id. The two phone icons dial the store phone
     * and the receiver phone saved from the last details response.
     */
    @OnClick({R.id.title_bar_back, R.id.act_rider_details_shop_name_Lin, R.id.item_task_list_phone_one, R.id.item_task_list_phone_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.act_rider_details_shop_name_Lin:
                Bundle bundle = new Bundle();
                bundle.putString("store_id", store_id);
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
                break;
            case R.id.item_task_list_phone_one:
                showPhoneDialog(store_phone);
                break;
            case R.id.item_task_list_phone_two:
                showPhoneDialog(sh_phone);
                break;
        }
    }

    /**
     * The user confirms first. ACTION_DIAL then opens the dialer with the number filled in rather
     * than placing the call, so it does not need the call permission.
     */
    private void showPhoneDialog(final String phoneNum) {
        final PromptDialog promptDialog = new PromptDialog(mContext, "是否拨打电话？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
                promptDialog.dismiss();
            }
        });
        promptDialog.show();
    }

    @Override
    public void getRiderLocation() {

    }

    @Override
    public void getRiderTaskListSuc(TaskListFBean bean) {

    }

    /**
     * After a successful grab the order's stage changes, so details are reloaded to relabel the
     * buttons, and RESULT_OK tells the caller to refresh.
     */
    @Override
    public void getGrabSingleSuc() {
        showToast("抢单成功");
        requestData();
        setResult(RESULT_OK);
    }

    @Override
    public void getTaskOperationSuc() {
        // The label is read when the result arrives. It is still the label that started the
        // action, because it only changes after a reload. After delivery the screen closes. Every
        // other success, including a cancel started from button one, shows a toast, reloads and
        // sets RESULT_OK.
        if (actRiderDetailsButtonTwo.getText().toString().trim().equals("已送达")) {
            finish();
        } else {
            showToast("成功");
            requestData();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void getRiderOrderDetailsSuc(TaskListDetailsABean bean) {

        TaskListDetailsABean.OrderInfoBean orderInfoBean = bean.getOrder_info();
        itemTaskListTime.setText(orderInfoBean.getDelivery_time());
        itemTaskListPrice.setText(orderInfoBean.getFare());
        // The distance is shown with a line break before the caption. For example, a to_store
        // value of "1.2" shows as "1.2km" over "取货".
        itemTaskListPickGood.setText(String.format("%skm\n取货", orderInfoBean.getTo_store()));
        itemTaskListPickShopName.setText(orderInfoBean.getStore_name());
        itemTaskListPickShopAddress.setText(orderInfoBean.getStore_address());
        // The phone fields keep their earlier values when a response has a null number, so a
        // reload cannot clear them.
        if (orderInfoBean.getStore_mobile() != null) {
            store_phone = orderInfoBean.getStore_mobile();
        }
        if (orderInfoBean.getSh_mobile() != null) {
            sh_phone = orderInfoBean.getSh_mobile();
        }
        itemTaskListSendGood.setText(String.format("%skm\n送货", orderInfoBean.getTo_shperson()));
        itemTaskListSendAddress.setText(orderInfoBean.getSh_address());

        actRiderDetailsShopName.setText(orderInfoBean.getStore_name());
        // The list is cleared before it is filled so that reloads after each action do not
        // duplicate the rows.
        mRvAdapter.clearData();
        mRvAdapter.addAllData(orderInfoBean.getItem_info());
        actRiderDetailsGoodsPrice.setText(String.format("¥%s", orderInfoBean.getGoods_price()));
        actRiderDetailsFreight.setText(String.format("¥%s", orderInfoBean.getFare()));

        //抵扣
        double mCouponMoney = StringUtil.getDouble(orderInfoBean.getCoupon_price());
        // The coupon and points amounts are added together. For example, "3" and "1.5" show as
        // "-¥4.5". A sum of zero or less shows the no-deduction text, still after the "-¥" prefix.
        double mIntegralMoney = StringUtil.getDouble(orderInfoBean.getIntegral_money());
        actRiderDetailsCounp.setText(String.format("-¥%s", mCouponMoney + mIntegralMoney > 0 ? (mCouponMoney + mIntegralMoney) + "" : "无抵扣"));

        // The paid-amount title gets a points note only when the points deduction is above zero.
        actRiderDetailsTotalPriceTitle.setText("实付款" + (mIntegralMoney > 0 ? "(已抵扣积分)" : ""));
        actRiderDetailsTotalPrice.setText(String.format("¥%s", orderInfoBean.getPay_money()));

        // Pay mode "1" is online payment and "2" is cash on delivery. Any other value leaves the
        // previous text unchanged.
        if (orderInfoBean.getPaymode() != null) {
            switch (orderInfoBean.getPaymode()) {
                case "1":
                    actRiderDetailsPayType.setText(String.format("支付方式: %s", "在线支付"));
                    break;
                case "2":
                    actRiderDetailsPayType.setText(String.format("支付方式: %s", "货到付款"));
                    break;
                default:
                    break;
            }
        }
        actRiderDetailsMemos.setText(String.format("买家留言: %s", orderInfoBean.getUser_note()));
        actRiderDetailsOrderSn.setText(String.format("订单编号: %s", orderInfoBean.getOrder_sn()));

        actRiderDetailsPayTime.setText(String.format("付款时间: %s", DateUtil.timeStamp2Strtime(orderInfoBean.getPay_time(), "")));
        // zftype picks the payment channel: 1 is balance, 2 is WeChat and 3 is Alipay. Any other
        // value leaves the text unchanged.
        if (orderInfoBean.getZftype() != null) {
            switch (orderInfoBean.getZftype()) {
                case "1":
                    actRiderDetailsPayMethod.setText(String.format("付款方式:%s", "余额支付"));
                    break;
                case "2":
                    actRiderDetailsPayMethod.setText(String.format("付款方式:%s", "微信支付"));
                    break;
                case "3":
                    actRiderDetailsPayMethod.setText(String.format("付款方式:%s", "支付宝支付"));
                    break;
                default:
                    break;
            }
        }
        // Saved for the cancel dialog, which reads these fields when button one is clicked.
        yiCancelnumber = bean.getCancle_info().getAlready_cancle_num();
        yiCancelnumberCount = bean.getCancle_info().getTotal_num();
        store_id = orderInfoBean.getStore_id();
        // This runs last so that store_id and the cancel counts are already saved. The buttons are
        // then relabeled from the newest stage and their listeners capture this order's id.
        InitStatus(orderInfoBean.getStatus(), orderInfoBean.getId());

    }
}
