/*
 * Shows the details screen for a refund or after-sales request and builds its action buttons from
 * an integer status passed in the launching intent. initView reads the status under the key TYPE
 * and passes it as a string to initBtnLayout. initBtnLayout fills the BtnLinearLayout and installs
 * one click listener that dispatches on each button's title. Cancelling opens a confirmation
 * dialog that is built on first use. Filling in the return tracking number opens
 * ReturnTrackingNumberActivity.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.RefundAfterDetailsAConTract;
import com.torvelio.jfps.ui.mine.mvp.RefundAfterDetailsAPresenter;
import com.torvelio.jfps.ui.order.activity.ReturnTrackingNumberActivity;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 退款详情
 */

public class RefundAfterDetailsActivity extends BaseActivity<RefundAfterDetailsAPresenter> implements RefundAfterDetailsAConTract.View {
    @BindView(R.id.act_refund_details_status)
    TextView actRefundDetailsStatus;
    @BindView(R.id.act_refund_details_status_content)
    TextView actRefundDetailsStatusContent;
    @BindView(R.id.act_refund_detail_toall_peice)
    TextView actRefundDetailToallPeice;
    @BindView(R.id.act_refund_detail_why_tv)
    TextView actRefundDetailWhyTv;
    @BindView(R.id.act_refund_rv_item_img)
    ImageView actRefundRvItemImg;
    @BindView(R.id.act_refund_rv_item_title)
    TextView actRefundRvItemTitle;
    @BindView(R.id.act_refund_rv_item_num)
    TextView actRefundRvItemNum;
    @BindView(R.id.act_refund_rv_item_price)
    TextView actRefundRvItemPrice;
    @BindView(R.id.act_refund_details_content)
    TextView actRefundDetailsContent;
    @BindView(R.id.act_refund_details_peice)
    TextView actRefundDetailsPeice;
    @BindView(R.id.act_refund_details_add_time)
    TextView actRefundDetailsAddTime;
    @BindView(R.id.act_refund_details_pay_sn)
    TextView actRefundDetailsPaySn;
    @BindView(R.id.act_refund_of_lin)
    LinearLayout act_refund_of_lin;
    @BindView(R.id.act_refund_after_cancel)
    BtnLinearLayout act_refund_after_cancel;

    @Override
    public int getLayoutId() {
        return R.layout.act_refund_after_details;
    }

    @Override
    public RefundAfterDetailsAPresenter initPresenter() {
        return new RefundAfterDetailsAPresenter(this);
    }

    /**
     * Refund status read from the intent. It stays 0 when the activity starts without extras, and
     * Bundle.getInt also gives 0 for a missing TYPE key.
     */
    private int type;

    @Override
    public void initView() {
        setTitleBar("退款详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("TYPE");
        }

        // The int is turned into a string so the switch in initBtnLayout can match it against "6",
        // "7" and "8". A status of 6 becomes "6" and gets two buttons, while 0 falls to default
        // and gets none.
        initBtnLayout(act_refund_after_cancel, type + "");
    }

    @Override
    public void requestData() {

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Built on the first cancel tap and reused after that, so repeated taps show the same dialog
     * instance rather than creating a new one each time.
     */
    private PromptDialog mCancelOrderDialog;

    private void initBtnLayout(BtnLinearLayout btnLayout, String status) {
        // Clearing first keeps a second call from appending a duplicate set of buttons to the ones
        // already there.
        btnLayout.removeAllViews();

        switch (status) {
            //取消申请
            case "6":
                btnLayout.addBtnNormal("取消申请").addBtnSelected("填写退货运单号");
                break;
            case "7":
            case "8":
            default:
                break;
        }

        // The listener is set even when no buttons were added. It matches on the visible title
        // text, so if a title added above is renamed, the matching case here must change too, or
        // the tap falls through to the default toast.
        btnLayout.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String title) {
                switch (title) {
                    case "取消申请":
                        if (mCancelOrderDialog == null) {
                            mCancelOrderDialog = new PromptDialog(mContext, "确认要取消申请吗？");
                            mCancelOrderDialog.setOnDialogClickListener(
                                    new PromptDialog.OnDialogClickListener() {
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
                    case "填写退货运单号":
                        gotoActivity(ReturnTrackingNumberActivity.class);
                        break;
                    default:
                        // Any button title not handled above is echoed back as a toast.
                        showToast(title);
                        break;
                }
            }
        });
    }
}
