/*
 * Shows a paged list of the user's orders, filtered by the status string given to newInstance,
 * where each card holds a nested list of its goods and a row of action buttons chosen by order
 * status. requestData asks the presenter for a page, and the presenter answers through the ...Suc
 * callbacks, which fill the adapter or close a dialog and start a refresh. A button tap first
 * stores its row in mClickPos, which the reused dialogs and the payment and receipt flows read
 * later to pick the order. Paying runs the pay-method sheet, then the password dialog, then
 * getPayOrder.
 */
package com.torvelio.jfps.ui.order.fragment;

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
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.dialog.PaymentPwdDialog;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.activity.SettingPaymentPwdActivity;
import com.torvelio.jfps.ui.order.activity.EvaluationActivity;
import com.torvelio.jfps.ui.order.activity.OrderDetailsActivity;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.ui.order.mvp.OrderListAConTract;
import com.torvelio.jfps.ui.order.mvp.OrderListAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

/**
 * mRefreshView, the RecyclerView here, and the paging helpers getPage, getPageSize, isRefresh,
 * startRefresh, successAfter and failureAfter come from the base class.
 */
public class PersonOrderFragment extends BaseFragmentRefresh<OrderListAPresenter, RecyclerView>
        implements OrderListAConTract.View, OnRefreshCallback {

    @BindView(R.id.Visit_the_tv)
    TextView Visit_the_tv;

    /**
     * Key under which newInstance stores the status and initView reads it back.
     */
    private static final String STATUS = "STATUS";
    private String status;//订单状态
    private CommonAdapter<OrderListABean.ListBean> mRvAdapter;
    private ListItemDecoration mListItemDecoration;
    /**
     * Adapter position of the row whose button was tapped last; the confirm and password callbacks
     * read it when they fire, not when they were built.
     */
    private int mClickPos;
    /**
     * mReceivingDialog is the delete-order prompt; each of these is built on first use, and the
     * matching ...Suc callback dismisses it after the request succeeds.
     */
    private PromptDialog mCancelOrderDialog, mReceivingDialog, mConfirmGoodDialog;
    private BaseDialog PayStyleDialog;//支付方式
    private BaseDialog PayPasswordDialog;//支付密码


    /**
     * The status travels in the fragment arguments, which Android restores when it re-creates the
     * fragment.
     */
    public static PersonOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        PersonOrderFragment fragment = new PersonOrderFragment();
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
        // This single white decoration is reused by every nested goods list; it is built here,
        // before initRv, so it exists before any row binds.
        mListItemDecoration = new ListItemDecoration(mContext, 8f, R.color.white, true);
        setEmptyDataLayoutIcon(R.mipmap.order_no);
        setEmptyDataLayoutText(R.string.user_order_null);
        // Without arguments, status stays null.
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

    @Override
    public void requestData() {
        isFirst = true;
        // "-1" is swapped for null before the request, and the field keeps null for later pages
        // and refreshes; for example newInstance("-1") sends null every time, while any other
        // value is sent as given.
        if ("-1".equals(status)) {
            status = null;
        }
        getPresenter().getPersonOrderList(status, "2", getPage(), getPageSize());
    }

    private void initRv() {
        // A 10dp gap sits above the first card; with clipToPadding off, cards scroll up through
        // that gap instead of being cut off at it.
        mRefreshView.setPadding(0, DisplayUtil.dip2px(10f), 0, 0);
        mRefreshView.setClipToPadding(false);
        mRefreshView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));
        // convert runs on every bind, including rebinds of recycled rows, so each call rebuilds
        // the nested goods list and the button row for the new item.
        mRvAdapter = new CommonAdapter<OrderListABean.ListBean>(mContext, R.layout.frg_person_order_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderListABean.ListBean item, int position) {
                mHolder.setText(R.id.frg_person_order_item_status, getOrderStatus("" + position));
                mHolder.setText(R.id.frg_person_order_item_title, item.getStore_name())
                        .setText(R.id.frg_person_order_item_status, item.getOrder_status())
                        .setText(R.id.frg_person_order_item_num, String.format("共%s件商品", item.getGoods_num()))
                        .setText(R.id.frg_person_order_item_price, item.getPay_money());
                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);
                initRvTwo(recyclerView, item.getGoods(), position);
                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                initBtnLayout(btnLayout, item.getOrder_status(), position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer list gets its own gray 8f decoration, separate from the white one used by the
        // nested lists.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 8f, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // Tapping a card opens the details of the order at its adapter position.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Rows are recycled, so any buttons from an earlier bind are cleared before this status's set
     * is added. A status that matches no case leaves the row with no buttons, and a null status
     * throws NullPointerException at the switch.
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        btnLayout.removeAllViews();
        switch (status) {
            case "待付款":
                btnLayout.addBtnNormal("取消订单").addBtnNormal("查看详情").addBtnSelected("去付款");
                break;
            case "待发货":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "待收货":
                btnLayout.addBtnNormal("查看详情").addBtnSelected("确认收货");
                break;
            case "待评价":
                btnLayout.addBtnNormal("查看详情").addBtnSelected("去评价");
                break;
            case "已完成":
                btnLayout.addBtnNormal("删除订单").addBtnNormal("查看详情");
                break;
            case "已取消":
                btnLayout.addBtnNormal("删除订单").addBtnNormal("查看详情");
                break;
        }
        // A new listener is set at each bind, closing over this row's position.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                // Recorded before branching, because the details button and every later confirm or
                // password callback look up the order through mClickPos.
                mClickPos = position;
                switch (title) {
                    case "去评价":
                       gotoActivity(EvaluationActivity.class);
                        break;
                    case "去付款":
                        // Paying starts with the pay-method sheet; the password and the payment
                        // request follow from there.
                        showPayDialog();
                        break;
                    case "确认收货":
                        // Each prompt dialog is built once on first use and shared by all rows;
                        // its confirm acts on the row last tapped (mClickPos).
                        if (mConfirmGoodDialog == null) {
                            mConfirmGoodDialog = new PromptDialog(mContext, "是否确认收货？");
                            mConfirmGoodDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    mConfirmGoodDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    // Receipt is confirmed with the payment password.
                                    showPaymentPwdDialog();
                                }
                            });
                        }
                        mConfirmGoodDialog.show();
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
                                    // The order id is read when confirm is tapped, from whatever
                                    // row mClickPos holds at that moment.
                                    getPresenter().getDeleteOrder(mRvAdapter.getAllData().get(mClickPos).getOrder_id());
                                }
                            });
                        }
                        mReceivingDialog.show();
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
                                    getPresenter().getOrderCancel(mRvAdapter.getAllData().get(mClickPos).getOrder_id());
                                }
                            });
                        }
                        mCancelOrderDialog.show();
                        break;
                    case "查看详情":
                        jumpOrderDetails(mClickPos);
                        break;
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }

    /**
     * Builds a fresh adapter over this order's goods each time the outer row binds. position is
     * the outer row's index, so tapping any goods line opens the details of the whole order.
     */
    private void initRvTwo(RecyclerView recyclerView, List<OrderListABean.ListBean.GoodsBean> beanList, final int position) {
        CommonAdapter<OrderListABean.ListBean.GoodsBean> adapter = new CommonAdapter<OrderListABean.ListBean.GoodsBean>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, OrderListABean.ListBean.GoodsBean item, int pos) {
                // The image URL is a fixed base address followed by goods_img, and the quantity
                // shows as "x" plus goods_num, so 3 gives "x3".
                mHolder.loadImage(mContext, "http://shop.example/" + item.getGoods_img(), R.id.frg_person_order_rv_item_img)
                        .setText(R.id.frg_person_order_rv_item_title, item.getGoods_name())
                        .setText(R.id.frg_person_order_rv_item_price, item.getGoods_price())
                        .setText(R.id.frg_person_order_rv_item_num, String.format("x%s", item.getGoods_num()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the decoration built in initView, so initView must have run before any row binds.
        RvUtil.setItemDecoration(recyclerView, mListItemDecoration);
        recyclerView.setAdapter(adapter);
        RvUtil.solveNestQuestion(recyclerView);
        adapter.addAllData(beanList);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * 加载失败
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The adapter is not cleared on error, so failureAfter gets the number of rows still
        // shown.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void onRefresh() {
        // Lets other code refresh this list through OnRefreshCallback.
        startRefresh();
    }

    /**
     * 跳转订单详情
     */
    private void jumpOrderDetails(int pos) {
        Class<OrderDetailsActivity> c = OrderDetailsActivity.class;
        // The order id of the row at this position is sent as text, with its status.
        Bundle bundle = OrderDetailsActivity.getBundle("" + mRvAdapter.getAllData().get(pos).getOrder_id(),
                mRvAdapter.getAllData().get(pos).getOrder_status());
        gotoActivity(c, bundle);
    }

    /**
     * Each case assigns the same text it matched, and any other value falls through unchanged, so
     * the result always equals the argument: "已完成" gives "已完成" and "0" gives "0". A null argument
     * throws at the switch.
     */
    public static String getOrderStatus(String status) {
        switch (status) {
            case "待付款":
                status = "待付款";
                break;
            case "待发货":
                status = "待发货";
                break;
            case "待收货":
                status = "待收货";
                break;
            case "待评价":
                status = "待评价";
                break;
            case "已完成":
                status = "已完成";
                break;
            case "已取消":
                status = "已取消";
                break;
        }
        return status;
    }

    @Override
    public void getOrderDetailsSuc(OrderDistributionDetailsABean orderDetailsABean) {

    }


    /**
     * 获取订单列表成功
     */
    @Override
    public void getPersonOrderListSuc(OrderListABean bean) {
        // When the base class reports a refresh, the old rows are cleared first; otherwise the new
        // page is appended after them.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        // A null list adds nothing, and successAfter still receives the current row count.
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * 取消订单
     */
    @Override
    public void getOrderCancelSuc() {
        showToast("取消订单成功");
        // mCancelOrderDialog is non-null here, because the cancel request is only sent from its
        // own confirm.
        mCancelOrderDialog.dismiss();
        startRefresh();
    }

    /**
     * 支付订单
     */
    @Override
    public void getPayOrderSuc(PayOrderBean bean) {
        // PayPasswordDialog was set in showPayPasswordDialog before getPayOrder was called from
        // inside it.
        PayPasswordDialog.dismiss();
        startRefresh();
    }

    /**
     * 取消退款
     */
    @Override
    public void getCancelRefundSuc() {

    }

    /**
     * 删除订单
     */
    @Override
    public void getDeleteOrderSuc() {
        showToast("删除订单成功");
        // mReceivingDialog is non-null here, because the delete request is only sent from its
        // confirm.
        mReceivingDialog.dismiss();
        startRefresh();
    }

    /**
     * 确认收货
     */
    @Override
    public void getConfirmGoodsSuc() {
        showToast("确认收货成功");
        // The receipt request comes from the password dialog opened by this prompt's confirm, so
        // the prompt is still open and exists here.
        mConfirmGoodDialog.dismiss();
        startRefresh();
    }

    /**
     * 支付方式弹出框
     **/
    private void showPayDialog() {
        // A new bottom sheet is built on every call, and its listeners close over this instance's
        // three checkboxes.
        PayStyleDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_fill_order;
            }
        };
        PayStyleDialog.setGravity(Gravity.BOTTOM);
        PayStyleDialog.setAnimation(R.style.main_menu_animstyle);
        PayStyleDialog.setHeightPercent(1f);
        PayStyleDialog.show();
        //微信
        final CheckBox mRechargeCkWeChat = (CheckBox) PayStyleDialog.findViewById(R.id.recharge_ck_we_chat);
        //支付宝
        final CheckBox mRechargeCkAliPay = (CheckBox) PayStyleDialog.findViewById(R.id.recharge_ck_ali_pay);
        //预存款
        final CheckBox mBalanceCkAliPay = (CheckBox) PayStyleDialog.findViewById(R.id.ch_balance_payment);
        PayStyleDialog.findViewById(R.id.dialog_pay_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayStyleDialog.dismiss();
            }
        });//返回
        PayStyleDialog.findViewById(R.id.dialog_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the balance (预存款) choice goes on to the password dialog; with either other
                // box checked, confirm just closes the sheet.
                if (mBalanceCkAliPay.isChecked()) {
                    showPayPasswordDialog();
                }
                // The sheet closes in both cases; the password dialog is a separate BaseDialog, so
                // it stays open.
                PayStyleDialog.dismiss();
            }
        });//确定
        // The three rows act as one radio group: tapping a row checks its box and clears the other
        // two.
        PayStyleDialog.findViewById(R.id.recharge_lr_we_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(true);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(false);
            }
        });//微信
        PayStyleDialog.findViewById(R.id.recharge_lr_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(true);
                mBalanceCkAliPay.setChecked(false);
            }
        });//支付宝
        PayStyleDialog.findViewById(R.id.balance_payment_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(true);
            }
        });//预存款
    }

    /**
     * 支付密码
     */
    private void showPayPasswordDialog() {
        // A new password dialog is built on each call, and the field keeps the latest so
        // getPayOrderSuc can close it.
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
                PayPasswordDialog.dismiss();//返回
            }
        });
        final PayEditText payEditText = (PayEditText) PayPasswordDialog.findViewById(R.id.PayEditText_pay);
        // PayEditText1 receives the typed keys, and the watcher below mirrors each change into
        // payEditText, which reports when input is finished.
        EditText PayEditText1 = (EditText) PayPasswordDialog.findViewById(R.id.PayEditText);

        TextView forget_password= (TextView) PayPasswordDialog.findViewById(R.id.forget_password);//忘记密码
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RetrievePaymentActivity.class);//重置支付密码
            }
        });

        PayEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before == 1 means one character was removed, so the last one is removed from
                // payEditText too; otherwise the newest character is added. For example "4" adds
                // "4", and then "47" adds "7".
                if (before == 1) {
                    payEditText.remove();
                } else {
                    if (s.length() > 0) {
                        //有EditText里面的内容添加到你自己定义的View里
                        if (s.length() == 1) {
                            payEditText.add(s.toString());
                        } else {
                            payEditText.add(s.toString().substring(s.length() - 1, s.length()));
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The tapped order is paid from the balance once payEditText reports that input is
        // complete; the dialog closes when the payment succeeds.
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                //密码输入完毕
                getPresenter().getPayOrder("1", mRvAdapter.getAllData().get(mClickPos).getOrder_sn(), password);
            }
        });
    }

    /**
     * Sends the confirm-receipt request with the entered password for the order at mClickPos.
     */
    private void showPaymentPwdDialog() {
        new PaymentPwdDialog(getActivity())
                .setOnDialogClickListener(new PaymentPwdDialog.OnDialogClickListener() {
                    @Override
                    public void onBalancepay(String password) {
                        // mClickPos is read when the password is submitted; the receipt prompt
                        // stays open until getConfirmGoodsSuc dismisses it.
                        getPresenter().getConfirmGoods(mRvAdapter.getAllData().get(mClickPos).getOrder_id(), password);
                    }

                    @Override
                    public void onForgetPassword() {
                        // The forget and set-password links only open those screens and send no
                        // request.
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
