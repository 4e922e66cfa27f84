/*
 * Shows a paged balance-detail list for either a buyer or a rider, chosen by the "type" string in
 * the launching intent's extras. requestData asks the presenter for person or rider balance info,
 * passing the base class's page and page size. Results arrive in getRiderBalanceInfoSuc, which
 * handles both requests. It clears the list on refresh, appends the new rows and reports the item
 * count. Errors show a toast and report the current count through failureAfter.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.MineDetailedABean;
import com.torvelio.jfps.ui.mine.mvp.MineDetailedAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineDetailedAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;

public class MineDetailedActivity extends BaseActivityRefresh<MineDetailedAPresenter, RecyclerView> implements MineDetailedAConTract.View {

    String type;
    //"0"：买家
    //"1":骑手

    private CommonAdapter<MineDetailedABean.DetailBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_detailed;
    }

    @Override
    public MineDetailedAPresenter initPresenter() {
        return new MineDetailedAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("明细");

        Bundle bundle = getIntent().getExtras();
        // With no extras the screen shows a toast and finishes; type stays null and mRvAdapter is
        // never created.
        if(bundle == null){
            showToast("数据错误");
            finish();
        }else{
            type = bundle.getString("type");
            setEmptyDataLayoutIcon(R.mipmap.integral_info_no);
            setEmptyDataLayoutText(R.string.integral_info_null);
            initRecyclerView();
        }
    }

    @Override
    public void requestData() {
        // "0".equals(type) is false for null or any other value, so anything but "0", including a
        // missing extra, requests rider info.
        if("0".equals(type)){
            getPresenter().getPersonBalanceInfo(getPage(),getPageSize());

        }else{
            getPresenter().getRiderBalanceInfo(getPage(),getPageSize());
        }
    }

    private void initRecyclerView() {
        mRvAdapter = new CommonAdapter<MineDetailedABean.DetailBean>(mContext, R.layout.item_mine_detailed_rv) {

            @Override
            protected void convert(ViewHolder mHolder, MineDetailedABean.DetailBean item, int position) {
                TextView item_mine_detail_tv_type = mHolder.getView(R.id.item_mine_detail_tv_type);
                item_mine_detail_tv_type.setText(item.getType());
                TextView item_mine_detail_tv_timer = mHolder.getView(R.id.item_mine_detail_tv_timer);
                item_mine_detail_tv_timer.setText(DateUtil.timeStamp2Strtime(item.getAdd_time(), ""));
                TextView item_mine_detail_tv_money = mHolder.getView(R.id.item_mine_detail_tv_money);
                // Amounts that start with "+" are drawn in theme_color; all others, such as
                // "-5.00" or "5.00", are drawn in black.
                if (item.getPrice().startsWith("+")) {
                    item_mine_detail_tv_money.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                } else {
                    item_mine_detail_tv_money.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
                item_mine_detail_tv_money.setText(item.getPrice());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setAdapter(mRvAdapter);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the number of rows already shown, so the base class's failure handling knows the
        // current list size.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getRiderBalanceInfoSuc(MineDetailedABean bean) {
        // On a refresh the old rows are dropped first; on later pages the new rows are appended. A
        // null detail list adds nothing, but the count is still reported.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        if (bean.getDetail() != null) {
            mRvAdapter.addAllData(bean.getDetail());
        }
        successAfter(mRvAdapter.getItemCount());
    }
}
