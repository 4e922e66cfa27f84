/*
 * Lists the user's delivery orders page by page in a refreshable RecyclerView. Each row shows the
 * store, the status, a nested goods list and a set of action buttons chosen by the order's status
 * text. Button taps either navigate to detail, refund or review screens, or open reusable prompt
 * dialogs whose confirmations call OrderListAPresenter. The presenter's success callbacks dismiss
 * the matching dialog and call requestData to reload. Payment records the chosen method in
 * checkedRbId before the presenter call, so getPayOrderSuc can route the reply to balance
 * completion, a WeChat SDK request, or an Alipay PayTask whose result comes back through
 * AliPayHandler.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.commodity.bean.AliPayResultBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.dialog.PayTypeDiaolog;
import com.torvelio.jfps.ui.dialog.PaymentPwdDialog;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.activity.SettingPaymentPwdActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.ui.order.activity.AllEvaluationActivity;
import com.torvelio.jfps.ui.order.activity.DistributionApplicationDetailsActivity;
import com.torvelio.jfps.ui.order.activity.DistributionForRefundActivity;
import com.torvelio.jfps.ui.order.activity.OrderDistributionDetailsActivity;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.ui.order.mvp.OrderListAConTract;
import com.torvelio.jfps.ui.order.mvp.OrderListAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DistributionOrderFragment extends BaseFragmentRefresh<OrderListAPresenter, RecyclerView> implements OrderListAConTract.View, OnRefreshCallback {

    /**
     * Argument key that newInstance writes and initView reads back.
     */
    private static final String STATUS = "STATUS";
    @BindView(R.id.Visit_the_tv)
    TextView Visit_the_tv;

    /**
     * Status filter sent with every list request; it is also forwarded as "type" when opening
     * order details.
     */
    private String status;
    private CommonAdapter<OrderListABean.ListBean> mRvAdapter;
    private ListItemDecoration mListItemDecoration;
    /**
     * Row of the last tapped button; the shared dialogs read it when confirm is pressed, not when
     * they are built.
     */
    private int mClickPos;
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    /**
     * Pay method picked in the pay dialog: 0 for balance, 1 for WeChat, 2 for Alipay;
     * getPayOrderSuc switches on it, so it must be set before the pay request is sent.
     */
    private int checkedRbId;
    private PayTypeDiaolog payTypeDiaolog;
    private AliPayHandler mAliPayHandler;
    private PromptDialog mStayGoodsDialog;
    /**
     * Snapshot of mClickPos taken when receipt is confirmed; the password dialog reads it after
     * the password is entered.
     */
    private int mSelectPostion;
    private PromptDialog mCancelRefundDialog;
    /**
     * Scratch bundle for refund, refund-detail and review navigation; each use replaces it with a
     * new instance.
     */
    private Bundle bundle;

    /**
     * The status goes into the arguments bundle rather than a field, so Android restores it when
     * it re-creates the fragment.
     */
    public static DistributionOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        DistributionOrderFragment fragment = new DistributionOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_person_order;
    }

    @Override
    public OrderListAPresenter initPresenter() {
        return new OrderListAPresenter(this);
    }

    @Override
    public void initView() {
        // Shared by every nested goods list built in initRvTwo; it is created before initRv so
        // rows bound later can use it.
        mListItemDecoration = new ListItemDecoration(getActivity(), 8, R.color.white, true);
        setEmptyDataLayoutIcon(R.mipmap.order_no);
        setEmptyDataLayoutText(R.string.user_order_null);
        // Without arguments, status stays null, which is the same value requestData sends for
        // "-1".
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }
        initRv();

        Visit_the_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new MainBean(1));
                gotoActivity(MainActivity.class);
            }
        });
    }

    /**
     * Also called after every successful cancel, delete, receipt confirmation, refund cancellation
     * and payment, so each of those actions reloads the list.
     */
    @Override
    public void requestData() {
        isFirst = true;
        // "-1" is replaced by null for good. Example: a tab created with "-1" requests with null,
        // and later detail jumps pass type null.
        if ("-1".equals(status)) {
            status = null;
        }
        // The second argument is always "1"; page and page size come from the base refresh class.
        getPresenter().getPersonOrderList( status,"1", getPage(), getPageSize());
    }


    private void initRv() {
        // Top padding with clipping off lets the first card start 10dp down while rows still
        // scroll through the padding area.
        mRefreshView.setPadding(0, DisplayUtil.dip2px(10), 0, 0);
        mRefreshView.setClipToPadding(false);
        mRefreshView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));

        // Every bind rebuilds the nested list and the buttons, because recycled ViewHolders would
        // otherwise show the previous order's goods and actions.
        mRvAdapter = new CommonAdapter<OrderListABean.ListBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderListABean.ListBean item, int position) {
                mHolder.setText(R.id.frg_person_order_item_title, item.getStore_name())
                        .setText(R.id.frg_person_order_item_status, item.getOrder_status())
                        .setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getGoods_num()))
                        .setText(R.id.frg_person_order_item_price, item.getPay_money());
                // A tap on the store title opens that store's page by store_id, separately from
                // the row click, which opens order details.
                mHolder.setOnClickListener(R.id.frg_person_order_item_title, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("store_id", item.getStore_id());
                        gotoActivity(ShopHomePagerActivityNew.class, bundle);
                    }
                });

                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);
                // The row position is passed in so that taps on goods open this row's order.
                initRvTwo(recyclerView, item.getGoods(), position);

                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                initBtnLayout(btnLayout, item.getOrder_status(), position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer list gets its own gray decoration; the nested lists use the white
        // mListItemDecoration.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 8, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // A row tap opens order details at the adapter position reported by the click.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    // Buttons shown for each order status
    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        // Clears buttons left from a recycled row; status text without a case below leaves the
        // layout empty, though the listener is still attached.
        btnLayout.removeAllViews();
        // Matches the exact status text from the server, so any change in wording drops the row's
        // buttons.
        switch (status) {
            case "待付款":
                btnLayout.addBtnNormal("取消订单")
                        .addBtnNormal("查看详情")
                        .addBtnSelected("去付款");
                break;
            case "商家待接单":
            case "待抢单":
            case "前往商家":
            case "已到店":
            case "配送中":
                // For the in-progress statuses, paymode "1" offers a refund instead of a cancel.
                // Example: "配送中" with paymode "1" shows 申请退款 and 查看详情.
                if ("1".equals(mRvAdapter.getDataByPosition(position).getPaymode())) {
                    btnLayout.addBtnNormal("申请退款")
                            .addBtnNormal("查看详情");
                } else {
                    btnLayout.addBtnNormal("取消订单")
                            .addBtnNormal("查看详情");
                }

                break;
            case "待收货":
                btnLayout.addBtnNormal("查看详情")
                        .addBtnSelected("确认收货");
                break;
            case "待评价":
                btnLayout.addBtnNormal("查看详情")
                        .addBtnSelected("去评价");
                break;
            case "已完成":
                btnLayout.addBtnNormal("删除订单")
                        .addBtnNormal("查看详情");
                break;
            case "已取消":
                btnLayout.addBtnNormal("删除订单")
                        .addBtnNormal("查看详情");
                break;
            case "等待商家同意退款":
                btnLayout.addBtnNormal("退款详情")
                        .addBtnSelected("取消退款");
                break;
            case "商家拒绝退款":
                // Is_return of "1" or "2" hides the option to apply for a refund again; any other
                // value shows 申请退款 next to 退款详情.
                if ("1".equals(mRvAdapter.getDataByPosition(position).getIs_return()) || "2".equals(mRvAdapter.getDataByPosition(position).getIs_return())) {
                    btnLayout.addBtnNormal("退款详情");
                } else {
                    btnLayout.addBtnNormal("退款详情")
                            .addBtnSelected("申请退款");
                }
                break;
            case "退款成功":
                btnLayout.addBtnNormal("退款详情");
                break;
        }
        // Each bind installs a new listener that captures this row's position, replacing the one
        // from the recycled holder.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // Records which row was clicked. "查看详情" and the reused dialogs act through this field.
                mClickPos = position;
                switch (title) {
                    case "取消订单":
                        // Each prompt dialog is built once and reused for every later row, so its confirm
                        // acts on the row last tapped (mClickPos).
                        if (mCancelOrderDialog == null) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消该订单吗？");
                            mCancelOrderDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mCancelOrderDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    // The order id is read at confirm time through mClickPos, so
                                    // the order cancelled is the one whose button opened the
                                    // dialog most recently.
                                    getPresenter().getOrderCancel(mRvAdapter.getAllData().get(mClickPos).getOrder_id());
                                }
                            });
                        }
                        mCancelOrderDialog.show();
                        break;
                    case "查看详情":
                        jumpOrderDetails(mClickPos);
                        break;
                    case "去付款":
                        // Amount, balance and order number come from the tapped row and are handed
                        // to a new pay dialog.
                        showPayDialog(mRvAdapter.getAllData().get(position).getPay_money(), mRvAdapter.getAllData().get(position).getBalance(), mRvAdapter.getAllData().get(position).getOrder_sn());
                        break;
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
                                    // Keeps the row for the password step, which finishes later in
                                    // showPaymentPwdDialog.
                                    mSelectPostion = mClickPos;
                                    showPaymentPwdDialog();
                                }
                            });
                        }
                        mStayGoodsDialog.show();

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
                                    // Deletion also resolves the order through mClickPos when
                                    // confirm is pressed.
                                    getPresenter().getDeleteOrder(mRvAdapter.getAllData().get(mClickPos).getOrder_id());
                                }
                            });
                        }
                        mReceivingDialog.show();
                        break;
                    case "申请退款":
                        //跳转退款申请
                        bundle = new Bundle();
                        // The refund screen receives the order number, id, store name and paid
                        // amount of the tapped row.
                        bundle.putString("order_sn", mRvAdapter.getAllData().get(position).getOrder_sn());
                        bundle.putString("order_id", mRvAdapter.getAllData().get(position).getOrder_id());
                        bundle.putString("store_name", mRvAdapter.getAllData().get(position).getStore_name());
                        bundle.putString("pay_money", mRvAdapter.getAllData().get(position).getPay_money());
                        gotoActivity(DistributionForRefundActivity.class, bundle);
                        break;
                    case "取消退款":
                        if (mCancelRefundDialog == null) {
                            mCancelRefundDialog = new PromptDialog(mContext, "是否取消退款？");
                            mCancelRefundDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mCancelRefundDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    // Cancelling a refund sends the row's refund id, not its order
                                    // id.
                                    getPresenter().getCancelRefund(mRvAdapter.getAllData().get(mClickPos).getRefund_id());
                                }
                            });
                        }
                        mCancelRefundDialog.show();
                        break;
                    case "退款详情":
                        // An empty refund id shows an error toast instead of opening a detail
                        // screen with no id.
                        if (StringUtil.isEmpty(mRvAdapter.getAllData().get(position).getRefund_id())) {
                            showToast("数据出错");
                        } else {
                            bundle = new Bundle();
                            bundle.putString("refund_id", mRvAdapter.getAllData().get(position).getRefund_id());
                            gotoActivity(DistributionApplicationDetailsActivity.class, bundle);
                        }
                        break;
                    case "去评价":
                        bundle = new Bundle();
                        bundle.putString("order_id", mRvAdapter.getAllData().get(position).getOrder_id());
                        gotoActivity(AllEvaluationActivity.class, bundle);
                        break;
                    default:
                        // Any title without its own case is simply echoed as a toast.
                        showToast(title);
                        break;
                }
            }
        });
    }

    /**
     * Builds a fresh goods adapter on every outer bind; a tap on any goods item opens the parent
     * order through the captured outer position.
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderListABean.ListBean.GoodsBean> beanList, final int position) {
        CommonAdapter<OrderListABean.ListBean.GoodsBean> adapter = new CommonAdapter<OrderListABean.ListBean.GoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderListABean.ListBean.GoodsBean item, int pos) {
                mHolder.loadImage(mContext, "http://images.example/" + item.getGoods_img(), R.id.frg_person_order_rv_item_img, R.mipmap.default_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getGoods_name())
                        .setText(R.id.frg_person_order_rv_item_price, item.getGoods_price())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getGoods_num()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RvUtil.setItemDecoration(recyclerView, mListItemDecoration);
        recyclerView.setAdapter(adapter);
        RvUtil.solveNestQuestion(recyclerView);
        // The goods are added after the adapter is attached, so the nested list fills right away.
        adapter.addAllData(beanList);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void onRefresh() {
        // Starts a refresh only while a presenter exists.
        if (!super.notPresenter()) {
            startRefresh();
        }
    }

    /**
     * Shared by the row click, the goods click and 查看详情. It builds the detail bundle from the
     * order id, then adds the list's status filter and the row's refund id.
     */
    private void jumpOrderDetails(int pos) {

        String orderId = mRvAdapter.getDataByPosition(pos).getOrder_id();
        Bundle bundle = OrderDistributionDetailsActivity.getBundle(orderId);
        bundle.putString("type", status);
        bundle.putString("refund_id", mRvAdapter.getDataByPosition(pos).getRefund_id());
        gotoActivity(OrderDistributionDetailsActivity.class, bundle);
    }

    private void showPayDialog(String pay_money, String balance, final String order_sn) {
        // A new dialog is built on each tap and replaces the field, so paySuccess dismisses the
        // most recent one.
        payTypeDiaolog = new PayTypeDiaolog(mContext, balance, pay_money, null, order_sn);
        payTypeDiaolog.show();
        payTypeDiaolog.setOnDialogClickListener(new PayTypeDiaolog.OnDialogClickListener() {
            @Override
            public void onConfirm(int SelectPosition, String order_sn) {
                checkedRbId = SelectPosition;
                switch (SelectPosition) {
                    case 1: // 点击微信
                        getPresenter().getPayOrder("2", order_sn, null);
                        break;
                    case 2: // 点击支付宝
                        getPresenter().getPayOrder("3", order_sn, null);
                        break;
                }
            }

            @Override
            public void onBalancepay(String password, String order_sn) {
                // Balance payment sends the password with pay type "1"; checkedRbId 0 makes the
                // reply finish right away without an SDK step.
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

    @Override
    public void getPersonOrderListSuc(OrderListABean bean) {
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getOrderDetailsSuc(OrderDistributionDetailsABean bean) {

    }

    @Override
    public void getOrderCancelSuc() {
        showToast("取消订单成功");
        mCancelOrderDialog.dismiss();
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

    @Override
    public void getPayOrderSuc(PayOrderBean bean) {
        switch (checkedRbId) {
            case 0: // 点击余额没有二次选择
                paySuccess();
                break;
            case 1: // 微信支付
                weChatPay(bean);
                break;
            case 2: // 支付宝支付
                aliPay(bean);
                break;
        }
    }

    @Override
    public void getCancelRefundSuc() {
        showToast("取消退款成功");
        mCancelRefundDialog.dismiss();
        requestData();
    }


    // 监听微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPaySucEvent(WeChatPaySucEvent event) {
        // Reacts only to the tag that weChatPay puts in extData, so WeChat pay results with other
        // tags are ignored here.
        if ("WXPAY_ORDER_PAY".equals(event.getExtData())) {
            paySuccess();
        }
    }

    private void weChatPay(PayOrderBean bean) {
        // The request is built only if WeChat is installed; otherwise a toast is shown and nothing
        // is sent.
        IWXAPI mApi = WXAPIFactory.createWXAPI(getActivity(), null);
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("YOUR_WECHAT_APP_ID");
            // Every field of the request is copied from the server's pay order, so the signature
            // matches the values it covers.
            PayReq req = new PayReq();
            req.appId = bean.getAppid(); // APP注册的appid
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackages();
            req.sign = bean.getSign();
            // Tag returned with the pay result and checked in onWeChatPaySucEvent.
            req.extData = "WXPAY_ORDER_PAY";
            mApi.sendReq(req); // 拉起微信支付
        } else {
            showToast("请安装微信");
        }
    }

    private void aliPay(final PayOrderBean bean) {
        // The handler is created before the worker thread starts, so it binds to the calling
        // thread's Looper, and the result is handed back to that thread.
        mAliPayHandler = new AliPayHandler(getActivity());
        ThreadPoolUtil.getInstance()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask payTask = new PayTask(getActivity());
                        // 调用支付
                        Map<String, String> map = payTask.payV2(bean.getPay_info(), true);
                        Message msg = mAliPayHandler.obtainMessage();
                        msg.obj = map;
                        // 获取支付结果
                        mAliPayHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Non-static inner class, so it can call showToast and paySuccess on the fragment; the weak
     * reference lets it skip UI work once the activity is no longer reachable.
     */
    public class AliPayHandler extends Handler {
        private WeakReference<Activity> weakReference;

        AliPayHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Map<String, String> map = (Map<String, String>) msg.obj;
            // The raw result map is parsed into AliPayResultBean, whose isSuccess picks the
            // success or failure branch.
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
                    // On failure the bean's prompt text is shown, and the list is not reloaded.
                    showToast(resultBean.getPromptText());
                }
            }
        }
    }

    private void paySuccess() {
        // Closes the current pay dialog and reloads so the paid order shows its new status.
        payTypeDiaolog.dismiss();
        requestData();
    }

    /**
     * After confirming receipt, this dialog collects the payment password. onBalancepay sends the
     * order id at mSelectPostion with that password, and getConfirmGoodsSuc later dismisses the
     * receipt dialog and reloads.
     */
    private void showPaymentPwdDialog() {
        new PaymentPwdDialog(getActivity())
                .setOnDialogClickListener(new PaymentPwdDialog.OnDialogClickListener() {
                    @Override
                    public void onBalancepay(String password) {
                        // 获取密码后执行的操作
                        getPresenter().getConfirmGoods(mRvAdapter.getAllData().get(mSelectPostion).getOrder_id(), password);
                    }

                    @Override
                    public void onForgetPassword() {
                        gotoActivity(RetrievePaymentActivity.class);
                    }

                    @Override
                    public void onSetPayPassword() {
                        gotoActivity(SettingPaymentPwdActivity.class);
                    }
                })
                .showPaymentPwdDialog();

    }
}
