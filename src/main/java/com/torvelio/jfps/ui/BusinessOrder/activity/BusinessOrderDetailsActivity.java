/*
 * Shows one business order's details. It reads an order id from the launching intent's extras,
 * fills a goods list with empty rows and colors the contact number. It then maps a status string
 * to a heading, a sub-line and action buttons. requestData uses the orderId that initView stored,
 * passing it to initBtnLayout as the status. Button taps go through one listener that branches on
 * the button title, and the two confirmation dialogs are created on first use and kept in fields
 * for reuse.
 */
package com.torvelio.jfps.ui.BusinessOrder.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.BusinessOrder.mvp.BusinessOrderDetailsAConTract;
import com.torvelio.jfps.ui.BusinessOrder.mvp.BusinessOrderDetailsAPresenter;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * The annotated view fields are filled by BusinessOrderDetailsActivity_ViewBinding and are null
 * before binding and after unbind.
 */
public class BusinessOrderDetailsActivity extends BaseActivity<BusinessOrderDetailsAPresenter> implements BusinessOrderDetailsAConTract.View {


    @BindView(R.id.act_order_details_rider_name)
    TextView act_order_details_rider_name;
    @BindView(R.id.act_order_details_rider_img)
    ImageView act_order_details_rider_img;
    @BindView(R.id.act_order_details_rider_phone)
    ImageView act_order_details_rider_phone;
    /**
     * Extras key shared by getBundle, which writes the order id, and initView, which reads it
     * back; both must use it for the id to arrive.
     */
    private static final String ORDER_ID = "ORDER_ID";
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
    @BindView(R.id.act_person_order_details_person_mobile)
    TextView act_person_order_details_person_mobile;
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
    /**
     * Set in initView from the extras; it is null when the bundle had no value under ORDER_ID.
     */
    private String orderId;
    private CommonAdapter<String> mRvAdapter;
    /**
     * Both dialogs start null and are built the first time their button is tapped, then shown
     * again on later taps without being rebuilt.
     */
    private PromptDialog mCancelOrderDialog;
    private PromptDialog mReceivingDialog;

    /**
     * Builds the extras a caller attaches to the launching intent; initView reads the value back
     * under ORDER_ID, and a null orderId is stored as is.
     */
    public static Bundle getBundle(String orderId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(ORDER_ID, orderId);
        return mBundle;
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_business_order_details;
    }

    @Override
    public BusinessOrderDetailsAPresenter initPresenter() {
        return new BusinessOrderDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单详情");
        // Without extras the screen has no order to show, so it toasts an error and finishes; the
        // else branch is the only path that sets orderId and builds the goods list.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = mBundle.getString(ORDER_ID);
            initGoodsList();
            String person_mobile = "联系电话：12345678901";

            // Highlight the number after the 5-character label
            SpannableStringBuilder style = new SpannableStringBuilder(person_mobile);
            // The 5-character label plus the 11-digit number make a 16-character string, so the
            // span covers indices 5 up to 16, exactly the digits; SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge uncolored.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), 5, person_mobile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            act_person_order_details_person_mobile.setText(style);
        }
    }

    @Override
    public void requestData() {
        // Hands the stored orderId to initBtnLayout, which matches it against its state labels.
        initBtnLayout(act_order_item_btn_ll, orderId);
    }

    /**
     * Sets up the goods RecyclerView with a vertical LinearLayoutManager, a white 8.0 divider
     * decoration and an adapter whose convert binds nothing, so each row keeps the item layout as
     * inflated.
     */
    private void initGoodsList() {
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_business_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
            }
        };
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_person_order_details_rv.addItemDecoration(new ListItemDecoration(mContext, 8.0F, R.color.white, true));
        act_person_order_details_rv.setAdapter(mRvAdapter);

        // Adds two empty strings, so the list shows two rows of the item layout with no data in
        // them.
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
     * Rebuilds the status area in two steps: the first switch turns the status label into an
     * index, and the second sets the heading, the sub-line and any buttons for that index. For
     * example "待发货" gives 1, which adds a "确定接单" button and sets both texts.
     */
    private void initBtnLayout(BtnLinearLayout btnLayout, String status) {
        // Clearing first keeps buttons from piling up when this runs more than once.
        btnLayout.removeAllViews();
        // Reset to visible on every call because the awaiting-payment case hides it; without this,
        // a later status would keep the sub-line hidden.
        act_person_order_details_status_content.setVisibility(View.VISIBLE);
        int val;
        switch (status) {
            case "待付款":
                val = 0;
                break;
            case "待发货":
                val = 1;
                break;
            case "待收货":
                val = 2;
                break;
            case "待评价":
                val = 3;
                break;
            case "已完成":
                val = 4;
                break;
            case "已取消":
                val = 5;
                break;
            // Any string matching none of the six labels becomes -1.
            default:
                val = -1;
        }
        switch (val) {
            case 0:
                act_person_order_details_status.setText("等待买家付款");
                act_person_order_details_status_content.setVisibility(View.GONE);
                break;
            case 1:
                btnLayout.addBtnSelected2("确定接单");
                act_person_order_details_status.setText("买家已下单");
                act_person_order_details_status_content.setText("等待商家接单");
                break;
            case 2:
                act_person_order_details_status.setText("骑手已接单");
                act_person_order_details_status_content.setText("骑手正在赶往买家的路上");
                break;
            case 3:
                act_person_order_details_status.setText("交易成功");
                act_person_order_details_status_content.setText("买家已确认收货");
                break;
            // Indices 4 ("已完成"), 5 ("已取消") and -1 land here: no button is added, and the heading
            // and sub-line keep whatever text they already had.
            default:
                break;
        }
        // The listener is replaced on every call and branches on the tapped button's title, so
        // titles must match these labels exactly; a title no case matches, such as the "确定接单"
        // button added above, only shows itself in a toast.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                switch (title) {
                    case "去支付":
                        showToast("去支付");
                        break;
                    case "去评价":
                        showToast("去评价");
                        break;
                    case "删除订单":
                        // Built once and reused; both the cancel and the confirm choice only
                        // dismiss it.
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
                    case "取消订单":
                        // Created lazily like the delete dialog; confirming only closes it and
                        // leaves the order as it was.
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
                    case "再次购买":
                        showToast("再次购买");
                        break;
                    default:
                        showToast(title);
                        break;
                }
            }
        });
    }
}
