/*
 * Form for requesting a refund on one order. initView fills the order number, shop name and price
 * from the intent extras and keeps order_id. Tapping the reason row fetches reason types from the
 * presenter, and getRefundReasonTypeSuc turns them into parallel name and id arrays and opens a
 * ListDialog. Picking an item stores its id in refundId, which submit requires before calling
 * getApplyRefund. Success shows a toast and closes the screen.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.torvelio.jfps.ui.order.mvp.DistributionForRefundAConTract;
import com.torvelio.jfps.ui.order.mvp.DistributionForRefundAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.ListDialog;

public class DistributionForRefundActivity extends BaseActivity<DistributionForRefundAPresenter> implements DistributionForRefundAConTract.View {


    @BindView(R.id.apply_refund_shop_name_tv)
    TextView applyRefundShopNameTv;
    @BindView(R.id.apply_refund_order_price_tv)
    TextView applyRefundOrderPriceTv;
    @BindView(R.id.apply_refund_oeder_sn_tv)
    TextView applyRefundOederSnTv;
    @BindView(R.id.apply_refund_reason_tv)
    TextView apply_refund_reason_tv;
    @BindView(R.id.apply_refund_remark_tv)
    EditText apply_refund_remark_tv;

    String order_id;
    /**
     * Id of the chosen refund reason. It stays null until a dialog item is picked, and submit
     * refuses to send while it is empty.
     */
    String refundId;


    ListDialog listDialog;

    /**
     * title and titleId are filled from the same list in one loop, so index i in both refers to
     * the same reason.
     */
    String[] title;
    String[] titleId;
    /**
     * Index of the last picked reason, with -1 meaning none. It is handed to the dialog so the
     * current choice can be marked.
     */
    private int SelectPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_out_apply_for_refund;
    }

    @Override
    public DistributionForRefundAPresenter initPresenter() {
        return new DistributionForRefundAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请退款");
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen shows an error toast and finishes, and order_id stays null.
        if (bundle != null) {
            String order_sn = bundle.getString("order_sn");
            String store_name = bundle.getString("store_name");
            String pay_money = bundle.getString("pay_money");
            order_id = bundle.getString("order_id");
            applyRefundOederSnTv.setText(order_sn);
            applyRefundShopNameTv.setText(store_name);
            applyRefundOrderPriceTv.setText(String.format("¥%s", pay_money));
        } else {
            showToast("数据错误");
            finish();
        }
    }

    @Override
    public void requestData() {


    }


    @OnClick({R.id.mTake_Out_Evaluation_Button, R.id.mApply_For_Refund_Why})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mApply_For_Refund_Why:
                getPresenter().getRefundReasonType();
                break;
            case R.id.mTake_Out_Evaluation_Button:
                String content = apply_refund_remark_tv.getText().toString();
                // The remark may be empty. Only a chosen reason is required before the request is
                // sent.
                if (StringUtil.isEmpty(refundId)) {
                    showToast("退款原因不能为空");
                    return;
                }
                getPresenter().getApplyRefund(order_id, content, refundId);
                break;
        }
    }

    private void showFoundWhy() {
        listDialog = new ListDialog(mContext, title, "选择退款原因");
        listDialog.setOnClickListener(new ListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reading both arrays at the same index keeps the shown name and the sent id in
                // step. For example, picking item 2 shows title[2] and stores titleId[2].
                SelectPosition = position;
                apply_refund_reason_tv.setText(title[SelectPosition]);
                refundId = titleId[SelectPosition];
            }
        });
        // The dialog's cancel button is reused as the confirm button: it is relabeled and given
        // white text on the theme color.
        TextView dialog_common_cancel = listDialog.findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setText("确定");
        dialog_common_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        dialog_common_cancel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
        listDialog.show();
        listDialog.setSelectPosition(SelectPosition);
        listDialog.setShowHidden(0);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getRefundReasonTypeSuc(RefundReasonTypeBean bean) {
        // A null list opens no dialog and keeps any earlier arrays. Otherwise both arrays are
        // rebuilt from the response on every fetch.
        if (bean.getList() != null) {
            title = new String[bean.getList().size()];
            titleId = new String[bean.getList().size()];
            for (int i = 0; i < bean.getList().size(); i++) {
                title[i] = bean.getList().get(i).getName();
                titleId[i] = bean.getList().get(i).getId();
            }
            showFoundWhy();
        }
    }

    @Override
    public void getApplyRefundSuc() {
        showToast("申请成功");
        finish();

    }

    @Override
    public void getRefundDetails(RefundDetailsBean bean) {

    }
}
