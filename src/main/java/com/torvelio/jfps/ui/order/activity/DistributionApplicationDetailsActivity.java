/*
 * Read-only screen showing a refund's progress for one refund_id taken from the intent.
 * requestData asks the presenter for the details. getRefundDetails fills the header texts, stores
 * refuse_reason and loads the process steps into a list. Each row picks its icons, divider, footer
 * and reason text from the number of steps and from whether a refusal reason exists. The
 * contract's other View callbacks are left empty here.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.torvelio.jfps.ui.order.mvp.DistributionForRefundAConTract;
import com.torvelio.jfps.ui.order.mvp.DistributionForRefundAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class DistributionApplicationDetailsActivity extends BaseActivity<DistributionForRefundAPresenter> implements DistributionForRefundAConTract.View {
    @BindView(R.id.application_details_order_sn_tv)
    TextView applicationDetailsOrderSnTv;
    @BindView(R.id.application_details_shop_name_tv)
    TextView applicationDetailsShopNameTv;
    @BindView(R.id.application_details_order_price_tv)
    TextView applicationDetailsOrderPriceTv;
    @BindView(R.id.application_details_found_type_tv)
    TextView application_details_found_type_tv;

    @BindView(R.id.apply_refund_listview)
    RecyclerView apply_refund_listview;
    private CommonAdapter<RefundDetailsBean.InfoBean.ProcessBean> commonAdapter;
    /**
     * Refusal reason from the latest response. Null or empty means the refund was not refused, and
     * the row styling in the adapter tests it.
     */
    String refuse_reason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_out_application_details;
    }

    @Override
    public DistributionForRefundAPresenter initPresenter() {
        return new DistributionForRefundAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("退款详情");
        Ininview();
    }

    @Override
    public void requestData() {
        // getExtras() must be non-null here. A missing refund_id key yields null, which the
        // presenter receives unchanged.
        String refund_id = getIntent().getExtras().getString("refund_id");
        getPresenter().getRefundDetails(refund_id);
    }

    private void Ininview() {
        commonAdapter = new CommonAdapter<RefundDetailsBean.InfoBean.ProcessBean>(this, R.layout.item_apply_refund) {
            @Override
            protected void convert(ViewHolder mHolder, RefundDetailsBean.InfoBean.ProcessBean item, int position) {
                ImageView imageView = mHolder.getView(R.id.item_apply_refund_img);
                ImageView imageView1 = mHolder.getView(R.id.item_apply_refund_img_2);
                // Row 0 shows the view_bootom divider and the last row hides it. Rows in between
                // leave it untouched.
                if (position == 0) {
                    mHolder.setVisible(R.id.view_bootom, true);
                } else if (position == commonAdapter.getAllData().size() - 1) {
                    mHolder.setVisible(R.id.view_bootom, false);
                }
                // Three cases are chosen from the step count. One step shows the bottom_lin block
                // with the waiting-for-merchant text and wait icon. Three steps with no refusal
                // reason give the refund-success icon at row 2 and a blue check elsewhere. Two
                // steps with a refusal reason go to the last branch. Any other count changes no
                // icon.
                if (commonAdapter.getAllData().size() == 1) {
                    mHolder.setVisible(R.id.bottom_lin, true);
                    mHolder.setText(R.id.item_apply_refund_content_2, "等待商家同意退款");
                    imageView1.setImageResource(R.mipmap.refund_progress_wait);
                } else if (commonAdapter.getAllData().size() == 3 && StringUtil.isEmpty(refuse_reason)) {
                    if (position == 2) {
                        imageView.setImageResource(R.mipmap.refund_progress_refund_success);
                    } else {
                        imageView.setImageResource(R.mipmap.ic_take_out_check_ok_blue);
                    }
                } else if (commonAdapter.getAllData().size() == 2 && StringUtil.isNotEmpty(refuse_reason)) {
                    // Inside this branch the reason is already non-empty, so position alone
                    // decides. For a reason "out of stock", row 1 shows the reason text ending in
                    // "out of stock" with a red check, and row 0 hides the reason and gets a blue
                    // check.
                    if (!StringUtil.isEmpty(refuse_reason) && position == 1) {
                        mHolder.setVisible(R.id.item_apply_refund_reson, true);
                        mHolder.setText(R.id.item_apply_refund_reson, String.format("拒绝原因:%s", refuse_reason));
                        imageView.setImageResource(R.mipmap.ic_take_out_check_ok_red);
                    } else {
                        mHolder.setVisible(R.id.item_apply_refund_reson, false);
                        imageView.setImageResource(R.mipmap.ic_take_out_check_ok_blue);
                    }
                }
                mHolder.setText(R.id.item_apply_refund_content, item.getName());
                mHolder.setText(R.id.item_apply_refund_time, item.getTime());
            }
        };
        apply_refund_listview.setLayoutManager(new LinearLayoutManager(mContext));
        apply_refund_listview.setAdapter(commonAdapter);
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getRefundReasonTypeSuc(RefundReasonTypeBean bean) {

    }

    @Override
    public void getApplyRefundSuc() {

    }

    @Override
    public void getRefundDetails(RefundDetailsBean bean) {
        // A null process list keeps the current rows. getInfo() itself must be non-null, because
        // it is used here and below without a check.
        if (bean.getInfo().getProcess() != null) {
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getInfo().getProcess());
        }
        RefundDetailsBean.InfoBean infoBean = bean.getInfo();
        refuse_reason = infoBean.getRefuse_reason();
        applicationDetailsOrderSnTv.setText(infoBean.getOrder_sn());
        applicationDetailsShopNameTv.setText(infoBean.getStore_name());
        // The pay money string is prefixed with ¥ as it is, so "12.50" shows as "¥12.50".
        applicationDetailsOrderPriceTv.setText(String.format("¥%s", infoBean.getPay_money()));
        application_details_found_type_tv.setText(infoBean.getRefund_type());
    }
}
