/*
 * Shows a pull-to-refresh list of business orders for one status, filled with seven placeholder
 * rows that each hold a nested two-row list and a row of action buttons. The status string comes
 * from the arguments written by newInstance. It decides each row's label text, which buttons
 * appear and which detail page a click opens. Row clicks, nested-row clicks and the details button
 * all route through jumpOrderDetails, which passes either the row position (status "-1") or the
 * parsed status to BusinessOrderDetailsActivity. requestData reports success directly instead of
 * asking the presenter, and showErrorMsg reports failure with the current row count.
 */
package com.torvelio.jfps.ui.BusinessOrder.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.BusinessOrder.activity.BusinessOrderDetailsActivity;
import com.torvelio.jfps.ui.BusinessOrder.mvp.BusinessOrderFConTract;
import com.torvelio.jfps.ui.BusinessOrder.mvp.BusinessOrderFPresenter;
import com.torvelio.jfps.ui.order.activity.EvaluationActivity;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

public class BusinessOrderFragment extends BaseFragmentRefresh<BusinessOrderFConTract.Preseneter, RecyclerView> implements BusinessOrderFConTract.View, OnRefreshCallback {

    /**
     * Bundle key that newInstance writes the status under and initView reads it back from.
     */
    private static final String STATUS = "STATUS";
    private CommonAdapter<String> mRvAdapter;
    private ListItemDecoration mListItemDecoration;
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;
    /**
     * When this is "-1", each row uses its own position instead of this value for its label and
     * for detail navigation.
     */
    private String status;
    /**
     * Position of the row whose button was tapped most recently, set before the button's action is
     * dispatched.
     */
    private int mClickPos;

    /**
     * Keeps the status in the fragment arguments, so initView can read it and it is restored if
     * the system re-creates the fragment.
     */
    public static BusinessOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        BusinessOrderFragment frg = new BusinessOrderFragment();
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_business_order;
    }

    @Override
    public BusinessOrderFPresenter initPresenter() {
        return new BusinessOrderFPresenter(this);
    }

    @Override
    public void initView() {
        // Built once here and handed to every nested list in initRvTwo, so re-binding rows does
        // not allocate new decorations.
        mListItemDecoration = new ListItemDecoration(mContext, 8f, R.color.white, true);
        setEmptyDataLayoutIcon(R.mipmap.order_no);
        setEmptyDataLayoutText(R.string.user_order_null);
        Bundle bundle = getArguments();
        // Without arguments status stays null, and the later status.equals calls need it set, so
        // create this fragment through newInstance.
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }

        initRv();
    }

    @Override
    public void requestData() {
        // Marks this as a first load and reports success with a count of 10 without calling the
        // presenter.
        isFirst = true;
        successAfter(10);
    }

    private void initRv() {
        // A 10dp top padding with clipToPadding off leaves a gap above the first row while still
        // letting rows scroll through that padding.
        mRefreshView.setPadding(0, DisplayUtil.dip2px(10), 0, 0);
        mRefreshView.setClipToPadding(false);
        mRefreshView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_business_order_item) {
            @Override
            protected void convert(final ViewHolder mHolder, String item, final int position) {
                // With status "-1" the label comes from the row position: row 3 passes "3", which
                // matches no case, so the default label is shown.
                mHolder.setText(R.id.frg_person_order_item_status, status.equals("-1") ? getOrderStatus(position + "") : getOrderStatus(status));
                RecyclerView mFoItemRv = mHolder.getView(R.id.frg_person_order_item_rv);
                // Passing null is harmless because initRvTwo ignores the list and adds its own two
                // placeholders.
                initRvTwo(mFoItemRv, null, position);
                BtnLinearLayout mFoItemBtnLl = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                // status + "" turns a null status into the text "null", which falls to the default
                // case and gets only the details button.
                initBtnLayout(mFoItemBtnLl, status + "", position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);

        // Seven empty strings act as placeholder orders; convert never reads the item value.
        for (int i = 0; i < 7; i++) {
            mRvAdapter.addData("");
        }
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

                // With "-1", tapping row 2 opens details for "2"; otherwise the status is parsed
                // as a number and every row opens the same page.
                if (status.equals("-1")) {
                    jumpOrderDetails(position);
                } else {
                    jumpOrderDetails(Integer.valueOf(status));
                }
            }
        });
    }

    private void initBtnLayout(BtnLinearLayout btnLl, final String status, final int position) {
        // Holders are recycled, so the old buttons must be removed first or each re-bind would add
        // more.
        btnLl.removeAllViews();
        // Only the first case adds a second button, and the last named case puts the delete button
        // (handled by the mReceivingDialog branch) before details; every other value, including
        // "-1", gets details alone.
        switch (status) {
            case "待发货":
                btnLl.addBtnNormal("查看详情")
                        .addBtnSelected2("确定接单");
                break;
            case "待收货":
                btnLl.addBtnNormal("查看详情");
                break;
            case "待付款":
                btnLl.addBtnNormal("查看详情");
                break;
            case "待评价":
                btnLl.addBtnNormal("查看详情");
                break;
            case "已完成":
                btnLl.addBtnNormal("查看详情");
                break;
            case "已取消":
                btnLl.addBtnNormal("删除订单")
                        .addBtnNormal("查看详情");
                break;
            default:
                btnLl.addBtnNormal("查看详情");
                break;
        }
        btnLl.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                mClickPos = position;
                // Dispatch depends on the button text, so these titles must match the labels added
                // above exactly; the first case's second label matches none of them and only shows
                // a toast.
                switch (title) {
                    case "去支付": {
                        showToast("去支付");
                    }
                    break;
                    case "取消订单": {
                        // The dialog is created on first use and reused for later clicks; both of
                        // its buttons only dismiss it.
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
                    }
                    break;
                    case "查看详情": {
                        showToast("查看详情");
                        // Here status is the method parameter, which shadows the field and holds
                        // its text form.
                        if (status.equals("-1")) {
                            jumpOrderDetails(position);
                        } else {
                            jumpOrderDetails(Integer.valueOf(status));
                        }
                    }
                    break;
                    case "再次购买": {
                        showToast("再次购买");
                    }
                    break;
                    case "删除订单": {
                        // Created lazily like the cancel dialog and reused afterwards; confirming
                        // only dismisses it.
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
                    }
                    break;
                    case "去评价": {
                        gotoActivity(EvaluationActivity.class);
                    }
                    break;
                    default: {
                        showToast(title);
                    }
                    break;
                }
            }
        });
    }


    private void initRvTwo(RecyclerView mFoItemRv, List<String> mStringList, final int position) {
        // A new adapter is made on every bind, and its convert draws nothing, so the nested rows
        // show only their layout.
        CommonAdapter<String> mRvAdapterTwo = new CommonAdapter<String>(mContext, R.layout.frg_business_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, String s, int position) {

            }
        };

        mFoItemRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The shared decoration is applied through RvUtil rather than addItemDecoration on each
        // bind.
        RvUtil.setItemDecoration(mFoItemRv, mListItemDecoration);
        mFoItemRv.setAdapter(mRvAdapterTwo);
        RvUtil.solveNestQuestion(mFoItemRv);

        // Two empty placeholder rows for every order.
        for (int i = 0; i < 2; i++) {
            mRvAdapterTwo.addData("");
        }

        mRvAdapterTwo.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int postition) {
                // This uses the outer row's position captured at bind time, not the nested
                // postition, so every nested row opens the same details as its parent row.
                if (status.equals("-1")) {
                    jumpOrderDetails(position);
                } else {
                    jumpOrderDetails(Integer.valueOf(status));
                }
            }
        });
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count is passed on, so a failed load keeps the count of rows already
        // shown.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void onRefresh() {
        // OnRefreshCallback entry point, letting a host restart loading through the base class
        // refresh.
        startRefresh();
    }

    private void jumpOrderDetails(int pos) {
        // The int is turned into text for the bundle, so 4 becomes "4".
        Bundle bundle = BusinessOrderDetailsActivity.getBundle(pos + "");
        gotoActivity(BusinessOrderDetailsActivity.class, bundle);
    }

    /**
     * Only the first three cases give distinct labels; the remaining named cases and any unmatched
     * text, such as a row position, all share the default label.
     */
    public static String getOrderStatus(String status) {
        String s;
        switch (status) {
            case "待发货":
                s = "待接单";
                break;
            case "待收货":
                s = "配送中";
                break;
            case "待付款":
                s = "待付款";
                break;
            case "待评价":
                s = "交易完成";
                break;
            case "已完成":
                s = "交易完成";
                break;
            case "已取消":
                s = "交易完成";
                break;
            default:
                s = "交易完成";
                break;
        }
        return s;
    }
}
