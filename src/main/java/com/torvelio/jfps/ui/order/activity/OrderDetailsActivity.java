/*
 * Shows one order's details: the launch extras carry an order id and a status string, initView
 * stores them and fills the goods list, and requestData turns the status into a row of action
 * buttons. Each button title leads to a confirmation dialog, the evaluation screen or the payment
 * flow. Payment opens a bottom sheet with three payment methods, only one checked at a time.
 * Choosing balance and confirming opens a password sheet, where a hidden EditText feeds typed
 * characters into a PayEditText that closes the sheet when the entry is complete. The confirmation
 * dialogs here only dismiss themselves and call nothing on the presenter.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.order.mvp.OrderDetailsAConTract;
import com.torvelio.jfps.ui.order.mvp.OrderDetailsAPresenter;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * <pre>
 *
 * 订单详情
 *
 * </pre>
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsAPresenter> implements OrderDetailsAConTract.View {

    /**
     * Extra keys written by getBundle and read back by initView, so both sides always agree on the
     * names.
     */
    private static final String ORDER_ID = "ORDER_ID";
    private static final String ORDER_STATUS = "ORDER_STATUS";

    @BindView(R.id.act_person_order_details_status)
    TextView act_person_order_details_status;
    @BindView(R.id.act_person_order_details_status_content)
    TextView act_person_order_details_status_content;
    @BindView(R.id.act_person_order_details_name)
    TextView act_person_order_details_name;
    @BindView(R.id.act_person_order_details_mobile)
    TextView act_person_order_details_mobile;
    @BindView(R.id.act_person_order_details_address)
    TextView act_person_order_details_address;
    @BindView(R.id.act_person_order_details_memos)
    TextView act_person_order_details_memos;
    @BindView(R.id.act_person_order_details_shop_name)
    TextView act_person_order_details_shop_name;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView act_person_order_details_rv;
    @BindView(R.id.act_person_order_details_freight)
    TextView act_person_order_details_freight;
    @BindView(R.id.act_person_order_details_counp)
    TextView act_person_order_details_counp;
    @BindView(R.id.act_person_order_details_goods_price)
    TextView act_person_order_details_goods_price;
    @BindView(R.id.act_person_order_details_total_price)
    TextView act_person_order_details_total_price;
    @BindView(R.id.act_person_order_details_order_sn)
    TextView act_person_order_details_order_sn;
    @BindView(R.id.act_person_order_details_pay_method)
    TextView act_person_order_details_pay_method;
    @BindView(R.id.act_person_order_details_time)
    TextView act_person_order_details_time;
    @BindView(R.id.act_person_order_details_delivery_time)
    TextView act_person_order_details_delivery_time;
    @BindView(R.id.act_person_order_details_pay_type)
    TextView act_person_order_details_pay_type;
    @BindView(R.id.act_person_order_details_pay_time)
    TextView act_person_order_details_pay_time;
    @BindView(R.id.act_person_order_details_store_name)
    TextView act_person_order_details_store_name;
    @BindView(R.id.act_person_order_details_shop_address)
    TextView act_person_order_details_shop_address;
    @BindView(R.id.act_person_order_details_shop_phone)
    TextView act_person_order_details_shop_phone;
    @BindView(R.id.act_person_order_details_check_route)
    TextView act_person_order_details_check_route;

    @BindView(R.id.act_order_item_btn_ll)
    BtnLinearLayout act_order_item_btn_ll;

    @BindView(R.id.act_order_details_rider_img)
    ImageView act_order_details_rider_img;
    @BindView(R.id.act_order_details_rider_name)
    TextView act_order_details_rider_name;
    @BindView(R.id.act_order_details_rider_phone)
    ImageView act_order_details_rider_phone;

    /**
     * Both are read from the launch extras in initView and stay null if the extras were missing.
     */
    private String orderId;
    private String orderStatus;
    /**
     * Holds one String per goods row; convert never reads the string itself, so only the number of
     * items matters.
     */
    private CommonAdapter<String> mRvAdapter;
    /**
     * Each is built on its first tap and reused on later taps, and each dismisses itself on either
     * of its buttons.
     */
    private PromptDialog mCancelOrderDialog, mReceivingDialog, mConfirmDialog;
    /**
     * Both are replaced with a new dialog every time showPayDialog or showPayPasswordDialog runs.
     */
    private BaseDialog PayPasswordDialog, PayStyleDialog;

    /**
     * Builds the launch extras for this screen, which initView reads back under ORDER_ID and
     * ORDER_STATUS; the status picks the buttons.
     */
    public static Bundle getBundle(String orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(ORDER_STATUS, orderStatus);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_details;
    }

    @Override
    public OrderDetailsAPresenter initPresenter() {
        return new OrderDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");

        // Without extras the screen cannot tell which order or status to show, so it reports an
        // error and closes instead of reading keys.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle.getString(ORDER_ID);
            orderStatus = bundle.getString(ORDER_STATUS);
            initGoodsList();
        }
    }

    @Override
    public void requestData() {
        // The status string alone decides which action buttons appear under the order.
        initBtnLayout(act_order_item_btn_ll, orderStatus);
    }

    private void initGoodsList() {
        // Every row shows the after-sales button, and tapping it opens
        // MineSelectServiceTypeActivity whatever position is passed in.
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                mHolder.setVisible(R.id.item_apply_after_sales, true);
                mHolder.setOnClickListener(R.id.item_apply_after_sales, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        OrderDetailsActivity.this.gotoActivity(MineSelectServiceTypeActivity.class);
                    }
                });
            }
        };
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 10f white divider between rows, with the final flag as ListItemDecoration defines
        // it.
        act_person_order_details_rv.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.white, true));
        act_person_order_details_rv.setAdapter(mRvAdapter);

        // Adds two empty strings, which gives the list exactly two rows.
        for (int i = 0; i < 2; i++) {
            mRvAdapter.addData("");
        }
        RvUtil.solveNestQuestion(act_person_order_details_rv);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * 添加列表按钮组合
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status) {
        // Clears the buttons from any earlier call so that a repeated call does not stack a second
        // set.
        btnLayout.removeAllViews();

        // status must not be null, because a switch on a null String throws NullPointerException;
        // "待发货" and any status not listed leave the row with no buttons.
        switch (status) {
            case "待付款":
                // Buttons are added left to right in call order, so cancel comes before pay.
                btnLayout.addBtnNormal("取消订单")
                        .addBtnSelected("去付款");
                break;
            case "待发货":
                break;
            case "待收货":
                btnLayout.addBtnNormal("确认收货");
                break;
            case "已完成":
                btnLayout.addBtnNormal("删除订单");
                break;
            case "已取消":
                btnLayout.addBtnNormal("删除订单");
                break;
            case "待评价":
                btnLayout.addBtnSelected("去评价");
                break;
        }
        // Dispatches on the button's title text, so each case below must match the text passed to
        // addBtnNormal or addBtnSelected above character for character.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                switch (title) {
                    case "取消订单":
                        // The first tap builds the dialog and its listener; later taps skip this
                        // block and just show the same dialog again.
                        if (mCancelOrderDialog == null) {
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
                        }
                        mCancelOrderDialog.show();
                        break;
                    // Delete uses the mReceivingDialog field, while confirm-receipt below uses
                    // mConfirmDialog.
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
                                    mReceivingDialog.dismiss();
                                }
                            });
                        }
                        mReceivingDialog.show();
                        break;
                    case "确认收货":
                        if (mConfirmDialog == null) {
                            mConfirmDialog = new PromptDialog(mContext, "是否确认收货？");
                            mConfirmDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mConfirmDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    mConfirmDialog.dismiss();
                                }
                            });
                        }
                        mConfirmDialog.show();
                        break;
                    case "去付款":
                        showPayDialog();
                        break;
                    case "去评价":
                        gotoActivity(EvaluationActivity.class);
                        break;
                    // Any title not matched above is shown as a toast.
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }

    /**
     * 支付弹出框
     */
    private void showPayDialog() {
        // A new dialog and new listeners are made on each call, so nothing is carried over from an
        // earlier opening.
        PayStyleDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_fill_order;
            }
        };
        PayStyleDialog.setGravity(Gravity.BOTTOM);
        PayStyleDialog.setHeightPercent(1f);
        PayStyleDialog.setAnimation(R.style.main_menu_animstyle);
        PayStyleDialog.show();

        // The three checkboxes act as a single choice: each row click below checks one box and
        // unchecks the other two.
        CheckBox mRechargeCkWeChat = (CheckBox) PayStyleDialog.findViewById(R.id.recharge_ck_we_chat);
        CheckBox mRechargeCkAliPay = (CheckBox) PayStyleDialog.findViewById(R.id.recharge_ck_ali_pay);
        CheckBox mBalanceCkAliPay = (CheckBox) PayStyleDialog.findViewById(R.id.ch_balance_payment);
        // The back image closes the sheet without starting any payment.
        PayStyleDialog.findViewById(R.id.dialog_pay_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayStyleDialog.dismiss();
            }
        });

        PayStyleDialog.findViewById(R.id.dialog_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the balance option leads on to the password sheet; with WeChat, Alipay or
                // nothing checked, confirm just closes this dialog.
                if (mBalanceCkAliPay.isChecked()){
                    showPayPasswordDialog();
                }
                PayStyleDialog.dismiss();
            }
        });
        PayStyleDialog.findViewById(R.id.recharge_lr_we_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(true);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(false);
            }
        });
        PayStyleDialog.findViewById(R.id.recharge_lr_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(true);
                mBalanceCkAliPay.setChecked(false);

            }
        });
        PayStyleDialog.findViewById(R.id.balance_payment_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(true);
            }
        });
    }

    /**
     * 余额支付密码弹出
     */
    private void showPayPasswordDialog(){
        // Built anew on each call, like the payment dialog.
        PayPasswordDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dailog_pay_password;
            }
        };
        PayPasswordDialog.setGravity(Gravity.BOTTOM);
        PayPasswordDialog.show();

        ImageView iv_back = (ImageView) PayPasswordDialog.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayPasswordDialog.dismiss();
            }
        });
        PayEditText payEditText = (PayEditText) PayPasswordDialog.findViewById(R.id.PayEditText_pay);
        // passwordEditText takes the keystrokes, and payEditText only shows them through the add
        // and remove calls in the watcher below.
        EditText passwordEditText = (EditText) PayPasswordDialog.findViewById(R.id.PayEditText);
        TextView forget_password = (TextView) PayPasswordDialog.findViewById(R.id.forget_password);
        // The forgot-password link starts RetrievePaymentActivity and leaves this sheet open.
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RetrievePaymentActivity.class);
            }
        });
        //text进行监听，进行控制显示
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // A before count of 1 means one character was replaced or deleted, so one box is
            // cleared; otherwise the last character of s is added. For example, typing 1 then 2
            // gives s "1" then "12" and adds "1" then "2", while a backspace from "12" arrives
            // with before 1 and removes one box.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除
                if (before == 1) {
                    payEditText.remove();
                    //增加
                } else if (s.length() > 0) {
                    //第一次添加
                    if (s.length() == 1) {
                        payEditText.add(s.toString());
                        //不是第一次添加
                    } else {
                        // s holds the whole entry, so only its final character is passed on, one
                        // box per keystroke.
                        payEditText.add(s.toString().substring(s.length() - 1, s.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Closes the password sheet once PayEditText reports that the entry is complete.
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                PayPasswordDialog.dismiss();
            }
        });
    }
}
