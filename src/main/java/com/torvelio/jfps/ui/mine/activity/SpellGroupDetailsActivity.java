/*
 * Shows one group-buy order's details and the action buttons that fit its status. The order id
 * arrives through the intent extras packed by getBundle, and initView reads it and fills the goods
 * list. requestData then passes that string to initBtnLayout, which picks buttons by matching it
 * against status labels and installs one click handler for all of them. Confirmation prompts only
 * dismiss themselves; the other actions show a toast or open another screen. Presenter errors
 * reach the user as toasts.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.SpellGroupDetailsAConTract;
import com.torvelio.jfps.ui.mine.mvp.SpellGroupDetailsAPresenter;
import com.torvelio.jfps.ui.order.activity.EvaluationActivity;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 订单详情
 */

public class SpellGroupDetailsActivity extends BaseActivity<SpellGroupDetailsAPresenter> implements SpellGroupDetailsAConTract.View {

    @BindView(R.id.act_apell_grounp_status)
    TextView act_apell_grounp_status;
    @BindView(R.id.act_apell_grounp_status_content)
    TextView act_apell_grounp_status_content;
    @BindView(R.id.act_apell_grounp_name)
    TextView act_apell_grounp_name;
    @BindView(R.id.act_apell_grounp_mobile)
    TextView act_apell_grounp_mobile;
    @BindView(R.id.act_apell_grounp_address)
    TextView act_apell_grounp_address;
    @BindView(R.id.act_apell_grounp_shop_name)
    TextView act_apell_grounp_shop_name;
    @BindView(R.id.act_apell_grounp_total_price)
    TextView act_apell_grounp_total_price;
    @BindView(R.id.act_apell_grounp_freight)
    TextView act_apell_grounp_freight;
    @BindView(R.id.act_apell_grounp_pay_method)
    TextView act_apell_grounp_pay_method;
    @BindView(R.id.act_apell_grounp_time)
    TextView act_apell_grounp_time;
    @BindView(R.id.act_apell_grounp_memos)
    TextView act_apell_grounp_memos;
    @BindView(R.id.act_apell_grounp_order_sn)
    TextView act_apell_grounp_order_sn;
    @BindView(R.id.act_apell_grounp_pay_time)
    TextView act_apell_grounp_pay_time;
    @BindView(R.id.act_apell_grounp_goods_price)
    TextView act_apell_grounp_goods_price;
    @BindView(R.id.act_apell_grounp_number)
    TextView act_apell_grounp_number;
    @BindView(R.id.act_apell_grounp_item_btn_ll)
    BtnLinearLayout act_apell_grounp_item_btn_ll;
    @BindView(R.id.act_apell_grounp_rv)
    RecyclerView act_apell_grounp_rv;

    /**
     * Row items are strings that convert never reads; it only hides one view in each row.
     */
    private CommonAdapter<String> mRvAdapter;
    /**
     * Extra key shared by getBundle and initView, so both must use this constant.
     */
    private static final String ORDER_ID = "ORDER_ID";
    private String orderId;
    /**
     * Each click builds a fresh dialog into one of these fields, and its callbacks dismiss
     * whatever dialog the field holds when they run.
     */
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    private PromptDialog mConfirmGoodDialog;

    /**
     * Callers pass the returned Bundle as the intent extras that start this screen, and initView
     * reads the id back under the same key.
     */
    public static Bundle getBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_spell_grounp_details;
    }

    @Override
    public SpellGroupDetailsAPresenter initPresenter() {
        return new SpellGroupDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen cannot know its order, so it shows a toast and closes.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            // getString yields null when the key is missing; a null reaching the switch in
            // initBtnLayout throws NullPointerException.
            orderId = bundle.getString(ORDER_ID);
            initGoodsList();
        }
    }

    @Override
    public void requestData() {
        // The stored string goes in as the status key. A value that matches no case leaves the
        // button row empty but still installs the click handler.
        initBtnLayout(act_apell_grounp_item_btn_ll, orderId);
    }

    private void initGoodsList() {
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_person_order_rv_item) {

            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                // Every row hides its after-sales entry, whatever the item.
                mHolder.setVisible(R.id.item_apply_after_sales, false);//退货退款
            }
        };
        act_apell_grounp_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_apell_grounp_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.white, true));
        act_apell_grounp_rv.setAdapter(mRvAdapter);
        //测试数据
        for (int i = 0; i < 1; i++) {
            mRvAdapter.addData("");
        }

        RvUtil.solveNestQuestion(act_apell_grounp_rv);
    }


    private void initBtnLayout(BtnLinearLayout btnLayout, String status) {

        // Clears buttons from any earlier call so repeated calls do not stack them.
        btnLayout.removeAllViews();
        // Matching uses exact string equality. For example, "待发货" adds 取消订单 and then 邀请好友拼团, while
        // "6" and "7" add nothing.
        switch (status) {
            case "待付款":
                btnLayout.addBtnNormal("取消订单")
                        .addBtnSelected2("立即支付");
                break;
            case "待发货":
                btnLayout.addBtnNormal("取消订单")
                        .addBtnSelected2("邀请好友拼团");
                break;
            case "待收货":
                btnLayout.addBtnNormal("申请售后");
                break;
            case "已完成":
                btnLayout.addBtnNormal("再次购买");
                break;
            case "已取消":
                btnLayout.addBtnNormal("删除订单");
                break;
            case "6":
                break;
            case "7":
                break;
            case "8":
                btnLayout.addBtnNormal("钱款去向");
                break;
        }

        // One handler serves every button and branches on the button's title text, so each label
        // added above must match a case here exactly.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                switch (title) {
                    case "取消订单":
                        // status is the captured parameter. 待付款 gets a yes/no cancel prompt; any
                        // other status, such as 待发货, gets a notice that the order cannot be
                        // cancelled yet.
                        if ("待付款".equals(status)) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消该订单吗？");
                            mCancelOrderDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mCancelOrderDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    mCancelOrderDialog.dismiss();
                                }
                            });
                            mCancelOrderDialog.show();
                        } else {
                            mCancelOrderDialog = new PromptDialog(mContext, "发起拼团24小时后，若未拼团成功将自动取消订单并退款哦？");
                            mCancelOrderDialog.setTitleText("暂时无法取消订单");
                            // Relabels the two buttons; both still only dismiss the dialog.
                            mCancelOrderDialog.setBtnText("取消", "知道了");
                            mCancelOrderDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mCancelOrderDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    mCancelOrderDialog.dismiss();
                                }
                            });
                            mCancelOrderDialog.show();
                        }

                        break;
                    case "立即支付":
                        showToast("立即支付");
                        break;
                    case "邀请好友拼团":
                        showToast("邀请好友拼团");
                        break;
                    case "查看物流":
                        // Only the target class is passed, not the order id.
                        gotoActivity(LookLogisticsActivity.class);
                        break;
                    case "确认收货":
                        mConfirmGoodDialog = new PromptDialog(mContext, "为保障你的售后权益，请收到货确认无误后，再确认收货哦！");
                        mConfirmGoodDialog.setTitleText("确认收到货了吗？");
                        mConfirmGoodDialog.setBtnText("取消", "确认收货");
                        mConfirmGoodDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                mConfirmGoodDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                mConfirmGoodDialog.dismiss();
                            }
                        });
                        mConfirmGoodDialog.show();
                        break;
                    case "申请售后":
                        gotoActivity(ApplySalesActivity.class);
                        break;
                    case "立即评价":
                        gotoActivity(EvaluationActivity.class);
                        break;
                    case "再次购买":
                        showToast("再次购买");
                        break;
                    case "钱款去向":
                        gotoActivity(MoneyGoActivity.class);
                        break;
                    case "删除订单":
                        mReceivingDialog = new PromptDialog(mContext, "是否删除订单？");
                        mReceivingDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                mReceivingDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                mReceivingDialog.dismiss();
                            }
                        });
                        mReceivingDialog.show();
                        break;
                    // Any title without its own case is shown back as a toast.
                    default:
                        showToast(title);
                        break;
                }

            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors surface as toasts.
        showToast(msg);
    }
}
