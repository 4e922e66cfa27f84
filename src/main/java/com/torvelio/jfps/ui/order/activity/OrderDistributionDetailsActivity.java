/*
 * Shows one delivery order's details and lets the user act on it: initView reads the order id, an
 * optional "type" and refund id from the intent extras, and requestData asks OrderListAPresenter
 * for the details. getOrderDetailsSuc fills the labels and goods list, stores amounts, coordinates
 * and image URLs in fields, then runs getOrderStatus and initBtnLayout, which pick header text,
 * action buttons and map markers from the order status string. Buttons open prompt dialogs that
 * call presenter actions, and each success callback dismisses its dialog and calls requestData
 * again, so the screen is rebuilt from fresh server data. Payment choices are recorded in
 * checkedRbId before getPayOrder, and getPayOrderSuc reads it back to finish with balance, WeChat
 * or Alipay. WeChat results come back through an EventBus event, and Alipay results come back
 * through AliPayHandler.
 */
package com.torvelio.jfps.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.commodity.bean.AliPayResultBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.dialog.PayTypeDiaolog;
import com.torvelio.jfps.ui.dialog.PaymentPwdDialog;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.activity.SettingPaymentPwdActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.ui.order.bean.MarkerBean;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.torvelio.jfps.ui.order.mvp.OrderListAConTract;
import com.torvelio.jfps.ui.order.mvp.OrderListAPresenter;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.torvelio.jfps.widget.MapContainer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderDistributionDetailsActivity extends BaseActivityRefresh<OrderListAPresenter, ScrollView> implements OrderListAConTract.View {

    /**
     * ButterKnife-bound labels that only getOrderDetailsSuc writes to; each holds the text of one
     * field of the order details response.
     */
    @BindView(R.id.act_person_order_details_shop_name)
    TextView act_person_order_details_shop_name;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView act_person_order_details_rv;
    @BindView(R.id.act_person_order_details_goods_price)
    TextView act_person_order_details_goods_price;
    @BindView(R.id.act_person_order_details_freight)
    TextView act_person_order_details_freight;
    @BindView(R.id.act_person_order_details_counp)
    TextView act_person_order_details_counp;
    @BindView(R.id.act_person_order_details_total_price)
    TextView act_person_order_details_total_price;
    @BindView(R.id.act_person_order_details_address)
    TextView act_person_order_details_address;
    @BindView(R.id.act_person_order_details_appointment_time)
    TextView act_person_order_details_appointment_time;
    @BindView(R.id.act_person_order_details_memos)
    TextView act_person_order_details_memos;
    @BindView(R.id.act_person_order_details_order_sn)
    TextView act_person_order_details_order_sn;
    @BindView(R.id.act_person_order_details_add_time)
    TextView act_person_order_details_add_time;
    @BindView(R.id.act_person_order_details_pay_time)
    TextView act_person_order_details_pay_time;
    @BindView(R.id.act_person_order_details_pay_type)
    TextView act_person_order_details_pay_type;
    @BindView(R.id.act_person_order_details_pay_method)
    TextView act_person_order_details_pay_method;

    /**
     * Reads "实付款" and gets the suffix "(已抵扣积分)" added when the integral deduction is greater than
     * zero.
     */
    @BindView(R.id.act_person_order_details_total_price_title)
    TextView act_person_order_details_total_price_title;
    /**
     * Map view whose lifecycle callbacks (create, resume, pause, save, destroy) are forwarded by
     * the matching activity overrides below.
     */
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.nestedScrollView)
    ScrollView nestedScrollView;

    /**
     * Wrapper around the map; it is made visible only in the rider-tracking branch of
     * initBtnLayout, and the other handled statuses hide it.
     */
    @BindView(R.id.map_container)
    MapContainer map_container;
    /**
     * Countdown row shown instead of order_details_time when the order awaits payment; the text is
     * the remaining minutes from the response.
     */
    @BindView(R.id.cancelTime_tv)
    TextView cancelTime_tv;
    @BindView(R.id.cancelTime_lin)
    LinearLayout cancelTime_lin;

    /**
     * Header status line; tapping it opens the order-flow dialog, and its current text is reused
     * as the store marker's label in initBtnLayout.
     */
    @BindView(R.id.order_details_status)
    TextView order_details_status;
    @BindView(R.id.order_details_time)
    TextView order_details_time;
    /**
     * Rider card, shown only when the response carries rider info.
     */
    @BindView(R.id.act_rider_lin)
    LinearLayout act_rider_lin;

    @BindView(R.id.act_order_details_rider_img)
    CircleImageView act_order_details_rider_img;
    @BindView(R.id.act_order_details_rider_name)
    TextView act_order_details_rider_name;
    @BindView(R.id.act_order_details_rider_phone)
    ImageView act_order_details_rider_phone;


    /**
     * Action buttons, rebuilt from scratch on every details response according to the order
     * status.
     */
    @BindView(R.id.order_details_Btnlayout)
    BtnLinearLayout order_details_Btnlayout;

    @BindView(R.id.act_person_order_details_Contact_merchant)
    TextView act_person_order_details_Contact_merchant;

    /**
     * Extra key written by getBundle and read back in initView.
     */
    private static final String ORDER_ID = "ORDER_ID";

    /**
     * Goods list adapter; its data is replaced wholesale on each details response.
     */
    private CommonAdapter<OrderDistributionDetailsABean.InfoBean.GoodsBean> mRvAdapter;
    private String orderId;
    /**
     * Payment channel picked in the pay dialog: 0 for balance, 1 for WeChat, 2 for Alipay. It must
     * survive until getPayOrderSuc, which reads it to decide how to finish the payment.
     */
    private int checkedRbId;
    /**
     * Overwritten in initView by the "type" extra, which may be null; when it is "10", the refund
     * id is sent with the details request and the map stays hidden.
     */
    private String orderType = "0";
    /**
     * Starts as the "refund_id" extra and is replaced by the server's value on each details
     * response; the refund-details and cancel-refund buttons use it.
     */
    private String refund_id;
    /**
     * Order number from the last response, passed to the pay dialog and to the refund screen.
     */
    String order_sn;
    /**
     * Scratch bundle, rebuilt by each button tap that navigates to another screen.
     */
    private Bundle bundle;
    private String store_id;

    /**
     * Created anew for each Alipay attempt, so it receives only that attempt's result.
     */
    private AliPayHandler mAliPayHandler;
    /**
     * Kept so that paySuccess can dismiss it once any payment channel reports success.
     */
    private PayTypeDiaolog payTypeDiaolog;
    /**
     * Wallet balance, payable amount (taken from the order amount) and store name, copied from the
     * last response for the pay dialog and refund screen.
     */
    String balance;
    String pay_money;
    String store_name;
    /**
     * Last order info; initBtnLayout reads its payment mode and return flag.
     */
    private OrderDistributionDetailsABean.InfoBean mInfoBean;
    /**
     * Confirmation dialogs, each built on first use and reused after that; the matching success
     * callbacks dismiss them.
     */
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    private PromptDialog mStayGoodsDialog;
    private PromptDialog mRefundDialog;
    /**
     * Remaining minutes before the unpaid order is cancelled, shown in cancelTime_tv.
     */
    private String cancelTime;

    /**
     * Builds the launch extras with the order id only; callers that need "type" or "refund_id" add
     * those keys themselves.
     */
    public static Bundle getBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_distribution_details;
    }

    @Override
    public OrderListAPresenter initPresenter() {
        return new OrderListAPresenter(this);
    }

    /**
     * With no extras the screen has no order id to load, so it shows an error toast and closes.
     * Otherwise it reads the ids, sets up the goods list and map, and turns off load-more because
     * details are a single page.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            setTitleBar("订单详情");
            mRefreshLayout.setEnableLoadmore(false);
            orderId = bundle.getString(ORDER_ID);
            orderType = bundle.getString("type");
            refund_id = bundle.getString("refund_id");
            initGoodsList();
            map_container.setScrollView(nestedScrollView);
            initAMap();
        }
    }

    /**
     * Sends the refund id only when the type is "10"; every other type requests plain order
     * details. Action callbacks also call this method to refresh after an action succeeds.
     */
    @Override
    public void requestData() {
        if ("10".equals(orderType)) {
            getPresenter().getOrderDetails(orderId, refund_id);
        } else {
            getPresenter().getOrderDetails(orderId, null);
        }

        order_details_Btnlayout.setGravity(Gravity.CENTER);
    }

    /**
     * The map view has to receive onCreate with the saved state before it can draw; the view
     * fields must already be bound when super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * The map is destroyed after the base class has torn down, matching the forwarding order used
     * in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Sets up the goods list; each row shows image, name, price and quantity, and tapping it opens
     * that goods item in the current store.
     */
    private void initGoodsList() {
        mRvAdapter = new CommonAdapter<OrderDistributionDetailsABean.InfoBean.GoodsBean>(mContext, R.layout.frg_person_order_rv_item) {

            @Override
            protected void convert(ViewHolder mHolder, OrderDistributionDetailsABean.InfoBean.GoodsBean item, int position) {
                // Image paths in the response are relative, so the base address is added in front;
                // the quantity is shown as "x" followed by the count, e.g. "x2".
                mHolder.loadImage(mContext, ("http://shop.example/" + item.getGoods_img()), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getGoods_name())
                        .setText(R.id.frg_person_order_rv_item_price, item.getGoods_price())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getGoods_num()));
                // After-sales entry is hidden for every row on this screen.
                mHolder.setVisible(R.id.item_apply_after_sales, false);
            }
        };
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_person_order_details_rv.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.white, true));
        act_person_order_details_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_person_order_details_rv);
        // The click reads the goods id from the adapter's data at the tapped position, and
        // store_id comes from the last details response.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mRvAdapter.getAllData().get(position).getGoods_id());
                bundle.putString("store_id", store_id);
                gotoActivity(CommodityDetailsActivity.class, bundle);

            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Picks buttons and map content from the status string; this must run after the coordinate and
     * image fields are filled, because the tracking branch reads them.
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status) {
        // Clearing first keeps repeated refreshes from stacking duplicate buttons.
        btnLayout.removeAllViews();
        switch (status) {
            case "待付款":
                btnLayout.addBtnNormal("取消订单")
                        .addBtnSelected("去付款");
                map_container.setVisibility(View.GONE);
                break;
            case "已完成":
                btnLayout.addBtnNormal("删除订单");
                map_container.setVisibility(View.GONE);
                break;
            case "已取消":
                btnLayout.addBtnNormal("删除订单");
                map_container.setVisibility(View.GONE);
                break;
            case "待收货":
                btnLayout.addBtnSelected("确认收货");
                map_container.setVisibility(View.GONE);
                break;
            case "待评价":
                btnLayout.addBtnSelected("去评价");
                map_container.setVisibility(View.GONE);
                break;
            // Statuses between merchant acceptance and delivery share one branch: one cancel-style
            // button, the map and the markers.
            case "商家待接单":
            case "待抢单":
            case "前往商家":
            case "配送中":
            case "已到店":
                // Payment mode "1" is labelled online payment in getOrderDetailsSuc, so those
                // orders get "申请退款" here, while other modes get "取消订单".
                if ("1".equals(mInfoBean.getPaymode())) {
                    btnLayout.addBtnNormal("申请退款");
                } else {
                    btnLayout.addBtnNormal("取消订单");
                }
                if (!"10".equals(orderType)) {
                    map_container.setVisibility(View.VISIBLE);
                }
                // Marker choice by status: awaiting merchant or rider shows the store with the
                // header text; heading to store shows rider and store; arrived shows the rider;
                // delivering shows rider and receiver.
                if ("商家待接单".equals(status) || "待抢单".equals(status)) {
                    showMarket(StoreLat, Storelng, order_details_status.getText().toString(), StoreImgUrl);
                } else if ("前往商家".equals(status)) {
                    showMarket(RiderLat, Riderlng, null, RiderImgUrl);
                    showMarket(StoreLat, Storelng, order_details_status.getText().toString(), StoreImgUrl);
                } else if ("已到店".equals(status)) {
                    showMarket(RiderLat, Riderlng, null, RiderImgUrl);
                } else if ("配送中".equals(status)) {
                    showMarket(RiderLat, Riderlng, null, RiderImgUrl);
                    showMarket(GoodsLat, Goodslng, null, GoodsImgUrl);
                }
                break;
            case "退款成功":
                btnLayout.addBtnNormal("退款详情");
                map_container.setVisibility(View.GONE);
                break;
            case "等待商家同意退款":
                btnLayout.addBtnNormal("退款详情")
                        .addBtnNormal("取消退款");
                map_container.setVisibility(View.GONE);
                break;
            // When is_return is "1" or "2", only the refund-details button appears; any other
            // value also offers "申请退款" again.
            case "商家拒绝退款":
                if (mInfoBean != null) {
                    if ("1".equals(mInfoBean.getIs_return()) || "2".equals(mInfoBean.getIs_return())) {
                        btnLayout.addBtnNormal("退款详情");
                    } else {
                        btnLayout.addBtnNormal("退款详情")
                                .addBtnSelected("申请退款");
                    }
                }
                map_container.setVisibility(View.GONE);
                break;
            // Unknown or empty statuses add no buttons and leave the map visibility as it was.
            default:
                break;
        }
        // The button title is the dispatch key, so each label here must match the text added above
        // exactly; renaming one side breaks the action.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {

            @Override
            public void onItemClick(String title) {
                switch (title) {
                    case "去评价":
                        bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        gotoActivity(AllEvaluationActivity.class, bundle);
                        break;
                    // The refund screen gets order number, id, store name and the payable amount
                    // taken from the order amount.
                    case "申请退款":
                        bundle = new Bundle();
                        bundle.putString("order_sn", order_sn);
                        bundle.putString("order_id", orderId);
                        bundle.putString("store_name", store_name);
                        bundle.putString("pay_money", pay_money);
                        gotoActivity(DistributionForRefundActivity.class, bundle);
                        break;
                    case "去付款":
                        showPayDialog(pay_money, balance);
                        break;
                    // Confirming receipt takes two steps: this yes/no prompt, then the
                    // payment-password dialog, whose password goes to getConfirmGoods.
                    case "确认收货":
                        if (mStayGoodsDialog == null) {
                            mStayGoodsDialog = new PromptDialog(mContext, "是否确认收货？");
                            mStayGoodsDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mStayGoodsDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {

                                    showPaymentPwdDialog();
                                }
                            });
                        }
                        mStayGoodsDialog.show();
                        break;
                    case "退款详情":
                        // refund_id comes from the last details response; if it is empty there is
                        // nothing to open, so a toast is shown instead.
                        if (StringUtil.isEmpty(refund_id)) {
                            showToast("数据出错");
                        } else {
                            bundle = new Bundle();
                            bundle.putString("refund_id", refund_id);
                            gotoActivity(DistributionApplicationDetailsActivity.class, bundle);
                        }
                        break;
                    // Each prompt is created on first use and reused after that; confirming calls
                    // the presenter, and the success callback dismisses the prompt.
                    case "取消退款":
                        if (mRefundDialog == null) {
                            mRefundDialog = new PromptDialog(mContext, "是否取消退款？");
                            mRefundDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mRefundDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    getPresenter().getCancelRefund(refund_id);
                                }
                            });
                        }
                        mRefundDialog.show();
                        break;
                    case "取消订单":
                        if (mCancelOrderDialog == null) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消该订单吗？");
                            mCancelOrderDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mCancelOrderDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    getPresenter().getOrderCancel(orderId);
                                }
                            });
                        }
                        mCancelOrderDialog.show();
                        break;
                    case "删除订单":
                        if (mReceivingDialog == null) {
                            mReceivingDialog = new PromptDialog(mContext, "是否删除订单？");
                            mReceivingDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mReceivingDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    getPresenter().getDeleteOrder(orderId);
                                }
                            });
                        }
                        mReceivingDialog.show();
                        break;
                    // Any title without a case here is simply shown as a toast.
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }

    /**
     * Resets the header to its default layout (countdown hidden, time line shown) before each
     * status sets its own texts; a status matching no case keeps the previous texts.
     */
    public void getOrderStatus(String status) {
        cancelTime_lin.setVisibility(View.GONE);
        order_details_time.setVisibility(View.VISIBLE);
        switch (status) {
            case "待付款":
                cancelTime_lin.setVisibility(View.VISIBLE);
                order_details_time.setVisibility(View.GONE);
                // e.g. remaining minutes "15" shows as "15分钟".
                cancelTime_tv.setText(cancelTime + "分钟");
                order_details_status.setText("等待订单付款>");
                break;
            case "已完成":
                order_details_status.setText("订单已完成>");
                order_details_time.setText("感谢你对乐享商城的支持，欢迎下次光临！");
                break;
            case "已取消":
                order_details_status.setText("取消订单成功>");
                order_details_time.setText("你已取消本次订单");
                break;
            case "待收货":
                order_details_status.setText("订单待收货>");
                order_details_time.setText("感谢你对乐享商城的支持，欢迎下次光临！");
                break;
            case "待评价":
                order_details_status.setText("订单已完成>");
                order_details_time.setText("感谢你对乐享商城的支持，欢迎下次光临！");
                break;
            case "商家待接单":
                order_details_status.setText("等待商家接单>");
                // Tracking and refund statuses show the delivery time from the response, e.g.
                // "配送时间(12:30)".
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "待抢单":
                order_details_status.setText("商家已接单>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "前往商家":
                order_details_status.setText("骑手赶往商家中>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "配送中":
                order_details_status.setText("骑手配送中>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "已到店":
                order_details_status.setText("骑手已到店>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "等待商家同意退款":
                order_details_status.setText("等待商家同意退款>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "退款成功":
                order_details_status.setText("退款成功>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;
            case "商家拒绝退款":
                order_details_status.setText("商家拒绝退款>");
                order_details_time.setText(String.format("配送时间(%s)", delivery_time));
                break;

        }
    }

    /**
     * Coordinates come from the response as strings and are parsed only when a marker is drawn;
     * the image URLs are built in getOrderDetailsSuc.
     */
    private String RiderLat;
    private String Riderlng;
    private String StoreLat;
    private String Storelng;
    private String GoodsLat;
    private String Goodslng;
    private String RiderImgUrl;
    private String StoreImgUrl;
    private String GoodsImgUrl;

    /**
     * Zooms to the maximum level, centres the camera on the point, then starts building the
     * marker; with two markers, the camera ends on the second one.
     */
    private void showMarket(String getLatitude, String getLongitude, String content, String imgUrl) {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
        // Latitude comes first; both strings have to parse as decimal numbers.
        LatLng ll = new LatLng(Double.parseDouble(getLatitude), Double.parseDouble(getLongitude));
        CameraUpdate cu = CameraUpdateFactory.newLatLng(ll);
        aMap.moveCamera(cu);
        getBitmapView(mContext, ll, content, imgUrl);
    }


    /**
     * 初始化AMap对象
     */
    void initAMap() {
        // The map and its settings object are fetched once and kept for later calls.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        // Location display and zoom are applied again once the map finishes loading.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.setMyLocationEnabled(true);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
            }
        });
        // Own-location dot hidden, location updates every 2000 ms, and no location button.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);

        //设置缩放级别
        aMap.setMaxZoomLevel(aMap.getMaxZoomLevel());
        mUiSettings.setTiltGesturesEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
    }


    /**
     * Map handles filled by initAMap; showMarket and the marker helpers need aMap to be set first.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;

    /**
     * 把布局View转换成图片
     */
    public void getBitmapView(Context context, LatLng ll, String title, String imgUrl) {
        // Existing markers are removed before the new one is built, and the layout is inflated
        // with no parent because it becomes a bitmap.
        clearMarkers();
        View view = LayoutInflater.from(context).inflate(R.layout.item_marker_rider, null);
        RoundImageView rider_head_img = view.findViewById(R.id.rider_head_img);
        RelativeLayout top_layout = view.findViewById(R.id.top_layout);
        // With no title, the label box is hidden and only the avatar shows.
        if (StringUtil.isEmpty(title)) {
            top_layout.setVisibility(View.GONE);
        } else {
            top_layout.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(title);
        }
        // The marker is added only once the image has loaded, so a failed load adds no marker for
        // this point.
        Glide.with(mContext).load(imgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                rider_head_img.setImageDrawable(drawable);

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(ll);
                markerOption.draggable(false);//设置Marker不可拖动
                // The view is converted to an icon after the avatar drawable is set, so the icon
                // includes the image.
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                markerOption.setFlat(false);//设置marker平贴地图效果

                Marker marker = aMap.addMarker(markerOption);
                marker.showInfoWindow();// 设置默认显示一个infowinfow
                // Tagging the marker with a MarkerBean is how clearMarkers finds markers this
                // screen added.
                MarkerBean bean = new MarkerBean();
                bean.setTitle(title);
                bean.setImgUrl(imgUrl);
                bean.setLatlng(ll);
                marker.setObject(bean);
            }
        });


    }

    /**
     * 清理之前添加的标志
     */
    private void clearMarkers() {
        // Walks the markers currently on screen and removes only those whose attached object is a
        // MarkerBean; markers with no object or another object stay.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (marker.getObject() != null) {
                if (marker.getObject() instanceof MarkerBean) {
                    marker.remove();

                }
            }
        }
        aMap.runOnDrawFrame();

    }


    /**
     * Shop name opens the store page, the contact row offers to dial the store, and the status
     * line opens the order-flow dialog.
     */
    @OnClick({R.id.act_person_order_details_shop_name, R.id.order_details_status, R.id.act_person_order_details_Contact_merchanlin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_person_order_details_shop_name:
                Bundle bundle = new Bundle();
                bundle.putString("store_id", store_id);
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
                break;
            case R.id.act_person_order_details_Contact_merchanlin:
                showPhoneDialog(store_phone);
                break;
            case R.id.order_details_status:
                showOrderProcess();
                break;
        }
    }

    /**
     * Store phone from the last response, used by the contact-merchant row.
     */
    private String store_phone;

    /**
     * A new prompt is built on every call; confirming opens the dialer with the number filled in
     * rather than placing the call.
     */
    private void showPhoneDialog(String phoneNum) {
        final PromptDialog promptDialog = new PromptDialog(mContext, "是否拨打电话？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // 跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                dialIntent.setData(data);
                startActivity(dialIntent);
                promptDialog.dismiss();
            }
        });
        promptDialog.show();
    }


    /**
     * Bottom dialog listing seven fixed order steps, built fresh on each tap of the status line.
     */
    private void showOrderProcess() {
        final BaseDialog baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_take_out_order_flow;
            }
        };
        RecyclerView flow_listview = baseDialog.findViewById(R.id.flow_listview);
        // Raw adapter because the rows carry no data; labels come only from the row position.
        commonAdapter = new CommonAdapter(mContext, R.layout.item_flow) {
            @Override
            protected void convert(ViewHolder mHolder, Object item, int position) {
                TextView flow_item_content = mHolder.getView(R.id.flow_item_content);
                // The first row hides the connector above it and gets the "pass" icon; the last
                // row hides the connector below it and gets the "to" icon.
                if (position == 0) {
                    mHolder.setVisible(R.id.view_top, false);
                    mHolder.setVisible(R.id.view_bootom, true);
                    Drawable drawable = getResources().getDrawable(
                            R.mipmap.order_process_pass);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    flow_item_content.setCompoundDrawables(drawable, null, null, null);
                } else if (position == commonAdapter.getAllData().size() - 1) {
                    mHolder.setVisible(R.id.view_top, true);
                    mHolder.setVisible(R.id.view_bootom, false);
                    Drawable drawable = getResources().getDrawable(
                            R.mipmap.order_process_to);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    flow_item_content.setCompoundDrawables(drawable, null, null, null);
                }

                // Position is turned into a 1-based string, e.g. position 0 gives "1", which maps
                // to "订单已提交", and position 6 gives "7", which maps to "订单已完成".
                switch (position + 1 + "") {
                    case "1":
                        mHolder.setText(R.id.flow_item_content, "订单已提交");
                        break;
                    case "2":
                        mHolder.setText(R.id.flow_item_content, "订单支付成功");
                        break;
                    case "3":
                        mHolder.setText(R.id.flow_item_content, "商家已接单");
                        break;
                    case "4":
                        mHolder.setText(R.id.flow_item_content, "骑手已接单");
                        break;
                    case "5":
                        mHolder.setText(R.id.flow_item_content, "骑手已到店");
                        break;
                    case "6":
                        mHolder.setText(R.id.flow_item_content, "骑手已取货");
                        break;
                    case "7":
                        mHolder.setText(R.id.flow_item_content, "订单已完成");
                        break;
                }
                mHolder.setText(R.id.flow_item_time, "2018-08-08");
            }
        };
        flow_listview.setLayoutManager(new LinearLayoutManager(mContext));
        flow_listview.setAdapter(commonAdapter);
        commonAdapter.clearData();
        // Seven empty placeholders give one row for each case of the switch above.
        for (int i = 0; i < 7; i++) {
            commonAdapter.addData("");
        }
        TextView cancel_tv = baseDialog.findViewById(R.id.mDialog_homepage_order_flow_close);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        // Full height, anchored to the bottom of the screen.
        baseDialog.setHeightPercent(1);
        baseDialog.setGravity(Gravity.BOTTOM);
        baseDialog.show();
    }


    private CommonAdapter commonAdapter;

    /**
     * A new pay dialog is built on each call with the balance, amount and order number; confirming
     * a choice records it in checkedRbId and asks the presenter for a payment order.
     */
    private void showPayDialog(String pay_money, String balance) {
        payTypeDiaolog = new PayTypeDiaolog(mContext, balance, pay_money, null, order_sn);
        payTypeDiaolog.show();
        payTypeDiaolog.setOnDialogClickListener(new PayTypeDiaolog.OnDialogClickListener() {
            @Override
            public void onConfirm(int SelectPosition, String order_sn) {
                // Dialog position 1 sends pay type "2" (WeChat), and position 2 sends "3"
                // (Alipay); other positions request nothing.
                checkedRbId = SelectPosition;
                switch (SelectPosition) {
                    case 1:
                        getPresenter().getPayOrder("2", order_sn, null);
                        break;
                    case 2:
                        getPresenter().getPayOrder("3", order_sn, null);
                        break;
                }
            }

            @Override
            public void onBalancepay(String password, String order_sn) {
                // Balance payment sends pay type "1" along with the entered password.
                checkedRbId = 0;
                getPresenter().getPayOrder("1", order_sn, password);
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

    /**
     * List callback from the shared contract; this screen does not show a list.
     */
    @Override
    public void getPersonOrderListSuc(OrderListABean bean) {

    }

    private String delivery_time;

    /**
     * Fills the whole screen from one response. Header texts are set first, then the fields that
     * initBtnLayout reads, and initBtnLayout runs last because it needs the coordinates, image
     * URLs and mInfoBean.
     */
    @Override
    public void getOrderDetailsSuc(OrderDistributionDetailsABean bean) {
        OrderDistributionDetailsABean.InfoBean mInfo = bean.getInfo();
        mInfoBean = mInfo;
        act_person_order_details_add_time.setText(String.format("下单时间:\u2000%s", DateUtil.getStrTime(mInfoBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss")));
        cancelTime = bean.getInfo().getRemain_minute();
        delivery_time = mInfo.getDelivery_time();
        // A missing status is passed on as "", which matches no case in getOrderStatus.
        getOrderStatus(StringUtil.isNotEmpty(mInfo.getOrder_status()) ? mInfo.getOrder_status() : "");
        // Rider card and rider marker image exist only when rider info is present; the phone icon
        // dials the rider's own number.
        if (bean.getRider_info() != null) {
            OrderDistributionDetailsABean.RiderInfoBean riderInfoBean = bean.getRider_info();
            act_rider_lin.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(mContext, "http://shop.example/" + riderInfoBean.getAvatar(), act_order_details_rider_img, R.mipmap.default_head_img);
            act_order_details_rider_name.setText(riderInfoBean.getReal_name());
            act_order_details_rider_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhoneDialog(riderInfoBean.getRider_mobile());
                }
            });
            RiderImgUrl = "http://shop.example/" + bean.getRider_info().getAvatar();
        } else {
            act_rider_lin.setVisibility(View.GONE);
        }
        act_person_order_details_shop_name.setText(mInfo.getStore_name());
        store_name = mInfo.getStore_name();
        store_id = mInfo.getStore_id();
        //订单商品

        mRvAdapter.clearData();
        mRvAdapter.addAllData(mInfo.getGoods());
        balance = mInfo.getBalance();

        //金额
        act_person_order_details_goods_price.setText(String.format("¥%s", mInfo.getGoods_price()));
        act_person_order_details_freight.setText(String.format("¥%s", mInfo.getFare()));
        double mCouponMoney = StringUtil.getDouble(mInfo.getCoupon_price());
        double mIntegralMoney = StringUtil.getDouble(mInfo.getIntegral_money());


        // Coupon and integral deductions are added together, e.g. coupon "5" plus integral "2.5"
        // shows "-¥7.5". When the sum is zero or less, the text becomes "-¥无抵扣".
        act_person_order_details_counp.setText(String.format("-¥%s", (mCouponMoney + mIntegralMoney) > 0 ? ("" + (mCouponMoney + mIntegralMoney)) : "无抵扣"));
        act_person_order_details_total_price_title.setText("实付款" + (mIntegralMoney > 0 ? "(已抵扣积分)" : ""));
        act_person_order_details_total_price.setText(String.format("¥%s", mInfo.getPay_money()));
        // The amount used for paying and refunding comes from the order amount, while the label
        // above shows the pay money.
        pay_money = mInfo.getOrder_amount();
        //其他
        act_person_order_details_memos.setText(String.format("买家留言: %s", StringUtil.isNotEmpty(mInfo.getUser_note()) ? mInfo.getUser_note() : "暂无留言"));
        store_phone = mInfo.getStore_mobile();
        act_person_order_details_appointment_time.setText(String.format("预约时间:\u2000%s", mInfo.getDelivery_time()));
        //收货信息
        String address = mInfo.getProvince() + mInfo.getCity() + mInfo.getArea() + mInfo.getAddress();
        // Address parts are joined with no separators and shown under the receiver's name and
        // phone.
        act_person_order_details_address.setText(String.format("\u2000%s\u3000\u3000%s\n\u2000%s", mInfo.getShperson(), mInfo.getMobile(), address));
        //订单信息
        act_person_order_details_order_sn.setText(String.format("订单编号:\u2000%s", mInfo.getOrder_sn()));
        order_sn = mInfo.getOrder_sn();
        // Unpaid orders have no payment time, so the row is hidden.
        if ("待付款".equals(StringUtil.isNotEmpty(mInfo.getOrder_status()) ? mInfo.getOrder_status() : "")) {
            act_person_order_details_pay_time.setVisibility(View.GONE);
        } else {
            act_person_order_details_pay_time.setVisibility(View.VISIBLE);
            act_person_order_details_pay_time.setText(String.format("付款时间:\u2000%s", DateUtil.timeStamp2Strtime(mInfo.getPay_time(), "")));
        }

        if ("1".equals(mInfo.getPaymode())) {
            act_person_order_details_pay_type.setText(String.format("支付类型:\u2000%s", "在线支付"));
        } else {
            act_person_order_details_pay_type.setText(String.format("支付类型:\u2000%s", "货到付款"));

        }
        // zftype "1", "2" and "3" are labelled balance, WeChat and Alipay, the same codes sent to
        // getPayOrder; any other non-null value leaves the row visible with its previous text.
        if (mInfo.getZftype() != null) {
            act_person_order_details_pay_method.setVisibility(View.VISIBLE);

            switch (mInfo.getZftype()) {
                case "1":
                    act_person_order_details_pay_method.setText(String.format("支付方式:\u2000%s", "余额支付"));
                    break;
                case "2":
                    act_person_order_details_pay_method.setText(String.format("支付方式:\u2000%s", "微信支付"));
                    break;
                case "3":
                    act_person_order_details_pay_method.setText(String.format("支付方式:\u2000%s", "支付宝支付"));
                    break;
            }
        } else {
            act_person_order_details_pay_method.setVisibility(View.GONE);
        }

        // Replaces the refund id from the extras with the server's value, or null if none is
        // returned.
        refund_id = mInfo.getRefund_id();
        //骑手信息
        Riderlng = mInfo.getRider_longitude();
        RiderLat = mInfo.getRider_latitude();
        //商店信息
        Storelng = mInfo.getStore_longitude();
        StoreLat = mInfo.getStore_latitude();
        StoreImgUrl = "http://shop.example/" + mInfo.getStore_img();
        //收货信息
        Goodslng = mInfo.getSh_longitude();
        GoodsLat = mInfo.getSh_latitude();
        GoodsImgUrl = "http://shop.example/" + mInfo.getUser_avatar();
        initBtnLayout(order_details_Btnlayout, StringUtil.isNotEmpty(mInfo.getOrder_status()) ? mInfo.getOrder_status() : "");
        successAfter(1);
    }

    /**
     * Each action callback dismisses its prompt and reloads, so buttons and header match the new
     * status.
     */
    @Override
    public void getOrderCancelSuc() {
        showToast("取消订单成功");
        mCancelOrderDialog.dismiss();
        requestData();
    }

    /**
     * Uses the channel recorded in the pay dialog: balance is already paid, and WeChat and Alipay
     * still need the client payment step.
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
    public void getCancelRefundSuc() {
        showToast("取消退款成功");
        mRefundDialog.dismiss();
        requestData();
    }

    @Override
    public void getDeleteOrderSuc() {
        showToast("删除订单成功");
        mReceivingDialog.dismiss();
        requestData();
    }

    @Override
    public void getConfirmGoodsSuc() {
        showToast("确认收货成功");
        mStayGoodsDialog.dismiss();
        requestData();
    }

    /**
     * Delivered on the main thread; the extData check means only payments started by weChatPay
     * below count as this order's success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }


    /**
     * Builds the payment request entirely from server-supplied fields and hands it to the WeChat
     * app.
     */
    private void weChatPay(PayOrderBean bean) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(mContext, null);
        // Without WeChat installed no request is sent and the user is asked to install it.
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");

            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            // Returned in the payment response so onWeChatPaySucEvent can recognise it.
            req.extData = "WXPAY_ORDER_PAY"; // optional
            mApi.sendReq(req);
        } else {
            showToast("请安装微信");
        }
    }

    /**
     * PayTask.payV2 blocks until the user finishes, so it runs on a pool thread and posts its
     * result map to the handler.
     */
    private void aliPay(PayOrderBean bean) {
        // The handler is created on the calling thread and delivers the result on that thread's
        // looper.
        mAliPayHandler = new AliPayHandler(this);
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(OrderDistributionDetailsActivity.this);
                Map<String, String> map = payTask.payV2(bean.getPay_info(), true);
                Message msg = mAliPayHandler.obtainMessage();
                msg.obj = map;
                mAliPayHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Dismisses the pay dialog and reloads so the status moves past awaiting payment.
     */
    private void paySuccess() {
        payTypeDiaolog.dismiss();
        requestData();
    }

    /**
     * 支付宝回调
     */
    public class AliPayHandler extends Handler {
        /**
         * Weak reference to the activity, checked before showing results so a closed screen gets
         * no toast or reload.
         */
        private WeakReference<Activity> weakReference;

        AliPayHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Result map from payV2, parsed by AliPayResultBean into a success flag and prompt
            // text.
            Map<String, String> map = (Map<String, String>) msg.obj;
            AliPayResultBean resultBean = new AliPayResultBean(map);
            if (resultBean.isSuccess()) {
                Activity activity = weakReference.get();
                if (activity != null) {
                    showToast("支付成功");
                    paySuccess();
                }
            } else {
                Activity activity = weakReference.get();
                if (activity != null) {
                    showToast(resultBean.getPromptText());
                }
            }
        }
    }

    /**
     * Second step of confirming receipt: the entered password is sent with the order id, and the
     * forgot and set links open the password screens.
     */
    private void showPaymentPwdDialog() {
        new PaymentPwdDialog(this).setOnDialogClickListener(new PaymentPwdDialog.OnDialogClickListener() {
            @Override
            public void onBalancepay(String password) {
                getPresenter().getConfirmGoods(orderId, password);
            }

            @Override
            public void onForgetPassword() {
                gotoActivity(RetrievePaymentActivity.class);
            }

            @Override
            public void onSetPayPassword() {
                gotoActivity(SettingPaymentPwdActivity.class);
            }
        }).showPaymentPwdDialog();
    }
}
