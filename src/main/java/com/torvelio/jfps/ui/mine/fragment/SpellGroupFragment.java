/*
 * Shows one tab of group-buy orders as a pull-to-refresh list, filled for now with status captions
 * instead of fetched rows. newInstance stores the status in the arguments, and initView reads it
 * back and wires up the list and its tap handler. requestData rebuilds the adapter from that
 * status and reports the row count through successAfter. A tap opens SpellGroupDetailsActivity
 * with the tapped row's caption. onRefresh lets a parent screen ask for a reload.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.SpellGroupDetailsActivity;
import com.torvelio.jfps.ui.mine.mvp.SpellGroupAConTract;
import com.torvelio.jfps.ui.mine.mvp.SpellGroupAPresenter;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;

/**
 * One tab of "my group buying": the orders of one status ("0" all, "1" to "5" as the tab titles).
 * There is no request for these orders yet, so the rows are test data, as on the details screen.
 */
public class SpellGroupFragment extends BaseFragmentRefresh<SpellGroupAPresenter, RecyclerView>
        implements SpellGroupAConTract.View, OnRefreshCallback {

    /**
     * This is the arguments key that newInstance writes and initView reads.
     */
    private static final String STATUS = "STATUS";
    /** Status caption of each tab, by its argument. */
    private static final String[] STATUS_TEXT = {"全部", "待付款", "待分享", "待发货", "待收货", "待评价"};
    /**
     * The tab's status string, "0" to "5". requestData parses it and uses it as an index into
     * STATUS_TEXT.
     */
    private String status;
    private CommonAdapter<String> mRvAdapter;

    /**
     * Because the status goes through the arguments Bundle, Android restores it when it recreates
     * the fragment.
     */
    public static SpellGroupFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        SpellGroupFragment fragment = new SpellGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pull_recyclerview;
    }

    @Override
    public SpellGroupAPresenter initPresenter() {
        return new SpellGroupAPresenter(this);
    }

    @Override
    public void initView() {
        // getArguments is null for a fragment built without newInstance, and this line would then
        // throw.
        status = getArguments().getString(STATUS);
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.item_spell_group) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                // The title is numbered by list position, so position 0 reads 拼团订单1. The status
                // line shows the row's caption.
                mHolder.setText(R.id.item_spell_group_title, "拼团订单" + (position + 1))
                        .setText(R.id.item_spell_group_status, item);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 8f, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The details screen picks its buttons from the status it is given.
                gotoActivity(SpellGroupDetailsActivity.class, SpellGroupDetailsActivity.getBundle(mRvAdapter.getAllData().get(position)));
            }
        });
    }

    @Override
    public void requestData() {
        //测试数据
        mRvAdapter.clearData();
        // For "0" the list gets one row per caption except index 0 (全部), which is five rows from
        // 待付款 to 待评价. Any other status gets a single row with its own caption, so "3" gives one
        // 待发货 row.
        if ("0".equals(status)) {
            for (int i = 1; i < STATUS_TEXT.length; i++) {
                mRvAdapter.addData(STATUS_TEXT[i]);
            }
        } else {
            // A status that is not a number throws NumberFormatException, and one outside 0..5
            // throws ArrayIndexOutOfBoundsException.
            mRvAdapter.addData(STATUS_TEXT[Integer.parseInt(status)]);
        }
        // The list is cleared before the adds, so repeated refreshes don't pile up rows.
        // successAfter gets the rebuilt count: 5 for "0" and 1 for any other status.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void onRefresh() {
        // The reload goes through the base class's startRefresh instead of calling requestData
        // directly.
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
