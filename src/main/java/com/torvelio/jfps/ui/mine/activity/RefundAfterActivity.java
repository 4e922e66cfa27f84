/*
 * Lists refund and after-sale orders in the refresh base's RecyclerView. initRv fills the list
 * with three blank rows, and each row's position plus 6 gives its status code. That code becomes
 * the headline through getOrderStatus, the action buttons through initBtnLayout, and the TYPE
 * extra for RefundAfterDetailsActivity through jumpOrderDetails. Tapping the row, either of its
 * two inner rows or its 查看详情 button opens that screen with the same code.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.RefundAfterAConTract;
import com.torvelio.jfps.ui.mine.mvp.RefundAfterAPresenter;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

/**
 * 描述:退款售后
 */

public class RefundAfterActivity extends BaseActivityRefresh<RefundAfterAPresenter, RecyclerView> implements RefundAfterAConTract.View {
    @Override
    public int getLayoutId() {
        return R.layout.act_refund_after;
    }


    @Override
    public RefundAfterAPresenter initPresenter() {
        return new RefundAfterAPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("退款售后");
        // Sets the icon and text of the base's empty-list layout.
        setEmptyDataLayoutIcon(R.mipmap.order_no);
        setEmptyDataLayoutText(R.string.refund_after);
        initRv();
    }

    @Override
    public void requestData() {
        // No presenter call is made; it only calls successAfter(10) on the refresh base.
        successAfter(10);
    }

    private CommonAdapter<String> mRvAdapter;

    private void initRv() {
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.item_refund_after_list) {
            @Override
            protected void convert(ViewHolder mHolder, final String item, int position) {
                // Row 0 gets code "6" and shows 等待商家同意退款, row 1 gets "7", and row 2 gets "8".
                mHolder.setText(R.id.frg_person_order_item_status, getOrderStatus(position + 6 + ""));
                //rv
                RecyclerView recyclerView = mHolder.getView(R.id.frg_person_order_item_rv);
                // A new inner adapter is built each time a row is bound.
                initRvTwo(recyclerView, null, position);
                //btn
                BtnLinearLayout btnLayout = mHolder.getView(R.id.frg_person_order_item_btn_ll);
                initBtnLayout(btnLayout, position + 6 + "", position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        // Three blank rows keep positions at 0 to 2, so codes stay within 6 to 8, the range that
        // getOrderStatus and initBtnLayout handle.
        for (int i = 0; i < 3; i++) {
            mRvAdapter.addData("");
        }
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                jumpOrderDetails(position);
            }
        });
    }

    private void initBtnLayout(BtnLinearLayout btnLayout, String status, final int position) {
        // Rows are recycled, so the old buttons must be cleared first; otherwise each rebind would
        // stack more buttons.
        btnLayout.removeAllViews();
        // Code 6 gets 查看详情 and 取消申请, codes 7 and 8 get only 查看详情, and any other code gets no
        // buttons.
        switch (status) {
            case "6":
                btnLayout.addBtnNormal("查看详情").addBtnNormal("取消申请");
                break;
            case "7":
                btnLayout.addBtnNormal("查看详情");
                break;
            case "8":
                btnLayout.addBtnNormal("查看详情");
                break;
        }
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                mClickPos = position;
                switch (title) {
                    case "查看详情":
                        jumpOrderDetails(mClickPos);
                        break;
                    case "取消申请":
                        // The confirm dialog is created once and reused for every row, and both of
                        // its buttons only dismiss it.
                        if (mCancelOrderDialog == null) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消申请吗？");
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
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }

    private void initRvTwo(RecyclerView recyclerView, List<String> list, final int position) {
        final CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, final String item, final int pos) {

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Adds two blank inner rows whose convert binds nothing, so they show the item layout
        // unchanged.
        for (int i = 0; i < 2; i++) {
            adapter.addData("");
        }

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Uses the outer row's position, so tapping an inner row opens the same details as
                // tapping the outer row.
                jumpOrderDetails(position);
            }
        });
    }

    /**
     * Holds the row of the last tapped button, set in initBtnLayout's listener.
     */
    private int mClickPos;
    /**
     * Created on the first 取消申请 tap.
     */
    private PromptDialog mCancelOrderDialog;

    private void jumpOrderDetails(final int pos) {
        Bundle bundle = new Bundle();
        // TYPE is the status code; for example, position 2 sends 8.
        bundle.putInt("TYPE", pos + 6);
        gotoActivity(RefundAfterDetailsActivity.class, bundle);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Maps codes 6, 7 and 8 to status text, and returns any other string unchanged; for example,
     * "9" gives "9".
     */
    public static String getOrderStatus(String status) {
        switch (status) {
            case "6":
                status = "等待商家同意退款";
                break;
            case "7":
                status = "退款成功";
                break;
            case "8":
                status = "商家拒绝退款";
                break;
        }
        return status;
    }

}
