/*
 * Shows the user's points-exchange records as a two-column grid, loaded page by page. initView
 * turns off refresh on the refresh layout, sets the empty layout and builds the grid; requestData
 * sends user, page and page size to the presenter, whose answer comes back to getIntegralRecordSuc
 * or showErrorMsg. mList holds every row loaded so far and the adapter is rebuilt from it after
 * each answer. Tapping a record opens RecordDetailsActivity with that record's order id.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.RecordDetailsActivity;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordBean;
import com.torvelio.jfps.ui.mine.mvp.RecordFConTract;
import com.torvelio.jfps.ui.mine.mvp.RecordFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分兑换 记录
 */

public class RecordFragment extends BaseFragmentRefresh<RecordFConTract.Preseneter, RecyclerView> implements RecordFConTract.View {
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Rows loaded so far across pages; item clicks index into it, and its size is what
     * successAfter and failureAfter receive.
     */
    private List<IntegralRecordBean.ListBean> mList;
    private CommonAdapter<IntegralRecordBean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_record;
    }

    @Override
    public RecordFPresenter initPresenter() {
        return new RecordFPresenter(this);
    }

    @Override
    public void initView() {
        mRefreshLayout.setEnableRefresh(false);
        setEmptyDataLayoutBg(R.color.trans);
        setEmptyDataLayoutIcon(R.mipmap.record_no);
        setEmptyDataLayoutText(R.string.integral_record_null);
        initRv();
    }
    /**
     * Item height in pixels, set in initRv before the adapter binds any row.
     */
    int width_Lin;
    private void initRv() {
        mList = new ArrayList<>();
        // Integer division runs first: on a 1080 wide screen 1080/3 is 360, times 2 is 720, plus
        // 30 gives 750.
        width_Lin=SystemUtil.getScreenWidth()/3*2+30;
        commonAdapter = new CommonAdapter<IntegralRecordBean.ListBean>(mContext, R.layout.item_integra_mall) {
            @Override
            protected void convert(ViewHolder mHolder, IntegralRecordBean.ListBean item, int position) {
                // The image path is the fixed prefix joined with goods_img, and default_item_img
                // is passed as the default resource.
                mHolder.loadImage(mContext,"http://img.example/"+item.getGoods_img(),R.id.item_integra_mall_good_img,R.mipmap.default_item_img);
                mHolder.setText(R.id.item_integral_contetn_tv,item.getGoods_name());
                mHolder.setText(R.id.item_integral_integral_tv,item.getIntegral()+"积分");
                RelativeLayout item_integra_mall_Lin=(RelativeLayout) mHolder.getView(R.id.item_integra_mall_Lin);
                // Every item gets full width and the same height width_Lin, whatever its content.
                LinearLayout.LayoutParams  params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width_Lin);
                item_integra_mall_Lin.setLayoutParams(params);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRefreshView.setLayoutManager(layoutManager);
        // Puts 5.0F spacing drawn in default_bg_color between grid cells.
        mRefreshView.addItemDecoration(new GridItemDecoration(getActivity(), 5.0F, R.color.default_bg_color));
        mRefreshView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle=new Bundle();
                // position comes from the adapter, so mList must match the adapter's rows, which
                // getIntegralRecordSuc keeps true.
                bundle.putString("id",mList.get(position).getOrder_id());
                gotoActivity(RecordDetailsActivity.class,bundle);
            }
        });
        RvUtil.solveNestQuestion(mRefreshView);
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id",UserBiz.getUserId());
        map.put("page", getPage());
        // page and page size come from the refresh base class as strings.
        map.put("pagesize", getPageSize());
        getPresenter().getIntegralRecord(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mList.size());
    }

    @Override
    public void getIntegralRecordSuc(IntegralRecordBean bean) {
        if (bean != null) {
            // A refresh starts over; a load-more keeps earlier pages and appends to them.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                mList.addAll(bean.getList());
            }
            // Clearing and refilling from mList keeps the adapter equal to it whether the page
            // replaced or extended the rows.
            commonAdapter.clearData();
            commonAdapter.addAllData(mList);
        }
        // Runs for a null bean too, with the unchanged count.
        successAfter(mList.size());
    }


}
