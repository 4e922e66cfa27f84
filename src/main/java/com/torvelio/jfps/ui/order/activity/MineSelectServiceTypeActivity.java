/*
 * Shows the item's icon and name from intent extras and lets the user pick refund-only or
 * return-and-refund; either choice opens MineApplyRefundActivity with the matching service type
 * and the item id. No presenter is used: initPresenter returns null and requestData does nothing.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;

/**
 * Description:选择服务类型
 */
public class MineSelectServiceTypeActivity extends BaseActivity {
    public static final String KEY_COMMODITY_ICON = "commodityIcon";
    public static final String KEY_COMMODITY_NAME = "commodityName";
    public static final String KEY_COMMODITY_ID = "commodityId";


    @BindView(R.id.select_servicetype_ll_jtk)
    LinearLayout select_servicetype_ll_jtk;
    @BindView(R.id.select_servicetype_ll_thtk)
    LinearLayout select_servicetype_ll_thtk;
    //售前售后商品价格布局的整个布局
    @BindView(R.id.frg_person_order_rv_item_price_lin)
    LinearLayout frg_person_order_rv_item_price_lin;
    //商品图片
    @BindView(R.id.frg_person_order_rv_item_img)
    ImageView mCommodityIconIv;
    //商品名称
    @BindView(R.id.frg_person_order_rv_item_title)
    TextView mCommodityNameTv;
    /**
     * Item id from the extras, forwarded unchanged; null when the intent has no bundle.
     */
    private String CommodityId;


    @Override
    public int getLayoutId() {
        return R.layout.act_select_servicetype;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择服务类型");
        // The price row of the shared item layout is hidden.
        frg_person_order_rv_item_price_lin.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // Without extras the icon and name stay unset, but both options are still clickable and
        // forward a null id.
        if (bundle != null) {
            GlideUtil.loadImg(mContext, bundle.getString(KEY_COMMODITY_ICON), mCommodityIconIv);
            mCommodityNameTv.setText(bundle.getString(KEY_COMMODITY_NAME));
            CommodityId = bundle.getString(KEY_COMMODITY_ID);

        }
        // Return-and-refund: the next screen presets the goods state, so the user goes straight to
        // the reason.
        select_servicetype_ll_thtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//申请退货退款
                Bundle bundle = new Bundle();
                bundle.putString(MineApplyRefundActivity.KEY_SERVICE_TYPE, MineApplyRefundActivity.TYPE_REFUND_OF_REFUNDS);
                bundle.putString(MineApplyRefundActivity.KEY_COMMODITY_ID, CommodityId);
                gotoActivity(MineApplyRefundActivity.class, bundle);

            }
        });
        // Refund-only: the next screen shows the goods-state row and requires a choice before the
        // reason.
        select_servicetype_ll_jtk.setOnClickListener(new View.OnClickListener() {//申请仅退款
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(MineApplyRefundActivity.KEY_SERVICE_TYPE, MineApplyRefundActivity.TYPE_ONLY_REFUNDS);
                bundle.putString(MineApplyRefundActivity.KEY_COMMODITY_ID, CommodityId);
                gotoActivity(MineApplyRefundActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {

    }
}
