/*
 * Shows the rider-side order details screen, made of a map view and a vertical list of goods rows.
 * initView first creates the map from the saved instance state, then builds the list. The
 * activity's resume, pause and destroy callbacks are each forwarded to the map, so the map follows
 * the activity lifecycle.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.mvp.OrderDetailsRiderAConTract;
import com.torvelio.jfps.ui.order.mvp.OrderDetailsRiderAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;

/**
 * @描述 订单详情-配送端
 */
public class OrderDetailsRiderActivity extends BaseActivity<OrderDetailsRiderAPresenter> implements OrderDetailsRiderAConTract.View {


    /**
     * Bound by the generated view binding, so it is null until binding has run; the lifecycle
     * methods below check for that.
     */
    @BindView(R.id.odr_mapview)
    MapView mMapView;
    @BindView(R.id.act_person_order_details_rv)
    RecyclerView act_person_order_details_rv;

    private CommonAdapter<String> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_details_rider;
    }

    @Override
    public OrderDetailsRiderAPresenter initPresenter() {
        return new OrderDetailsRiderAPresenter(this);
    }

    @Override
    public void initView() {
        initStateBar();
        // The map receives onCreate with the saved state here, before any onResume, onPause or
        // onDestroy is forwarded to it.
        mMapView.onCreate(getSaveInstanceState());
        initGoodsList();
    }

    @Override
    public void requestData() {

    }

    private void initGoodsList() {
        // Rows reuse the person-order item layout. convert ignores the item string and only hides
        // the after-sales view, so that view stays hidden even when a row is recycled.
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                mHolder.setVisible(R.id.item_apply_after_sales, false);
            }
        };

        // The layout manager, the 10-unit white divider and the adapter are all set before data is
        // added, so the first rows are drawn with all three in place.
        act_person_order_details_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_person_order_details_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.white, true));
        act_person_order_details_rv.setAdapter(mRvAdapter);

        for (int i = 0; i < 2; i++) {
            mRvAdapter.addData("");

        }

        RvUtil.solveNestQuestion(act_person_order_details_rv);

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each forward is skipped when the map view was never bound, so a failed binding does not
        // cause a crash here.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs first, and the map is destroyed after it.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
}
