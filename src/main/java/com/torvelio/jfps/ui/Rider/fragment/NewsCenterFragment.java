/*
 * Shows the rider's message center as a list inside a refreshable fragment base. initView sets the
 * title, status-bar padding and empty-state icon and text, then builds the adapter. requestData
 * asks the presenter for data, which answers through getRiderNewsCenterSuc or showErrorMsg. A
 * successful answer replaces the list with at most one row, the returned bean itself, and reports
 * the row count to the base. Tapping a row opens OrderMessageActivity, and any RESULT_OK coming
 * back triggers a reload.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.bean.NewsCenterFBean;
import com.torvelio.jfps.ui.Rider.mvp.NewsCenterFConTract;
import com.torvelio.jfps.ui.Rider.mvp.NewsCenterFPresenter;
import com.torvelio.jfps.ui.message.activity.OrderMessageActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;

/**
 * 消息中心
 */
public class NewsCenterFragment extends BaseFragmentRefresh<NewsCenterFConTract.Preseneter, RecyclerView> implements NewsCenterFConTract.View {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Built in initRc, so initView must run before the presenter callbacks that use it.
     */
    private CommonAdapter<NewsCenterFBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_news_center;
    }

    @Override
    public NewsCenterFPresenter initPresenter() {
        return new NewsCenterFPresenter(this);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("消息中心");
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        setEmptyDataLayoutIcon(R.mipmap.evaluation_no);
        setEmptyDataLayoutText(R.string.news_null);
        initRc();
    }

    private void initRc() {
        commonAdapter = new CommonAdapter<NewsCenterFBean>(mContext, R.layout.item_rv_message) {
            @Override
            protected void convert(ViewHolder mHolder, NewsCenterFBean item, int position) {
                TextView mPointTv = mHolder.getView(R.id.item_rv_message_point);
                // The count is shown as text; the badge is then hidden when that text parses to 0.
                mPointTv.setText(item.getCount());
                // For example, a count of "0" hides the badge and "3" shows it.
                if (StringUtil.getInteger(item.getCount()) == 0) {
                    mPointTv.setVisibility(View.GONE);
                } else
                    mPointTv.setVisibility(View.VISIBLE);
                mHolder.setText(R.id.item_rv_message_title, item.getInfo().getTitle());
                // Only hour and minute of send_time are shown, so the date part is dropped.
                mHolder.setText(R.id.item_rv_message_time, DateUtil.timeStamp2Strtime(item.getInfo().getSend_time(), "HH:mm"));
                mHolder.setText(R.id.item_rv_message_content, item.getInfo().getData());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 1-unit divider between rows in the gray background color.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg));
        mRefreshView.setAdapter(commonAdapter);

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                 // The position is ignored: every row opens the same screen, with request code 17.
                 gotoActivity(OrderMessageActivity.class, 17);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen returning RESULT_OK reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void requestData() {
        getPresenter().getRiderNewsCenter();
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the number of rows still shown, so a failed refresh keeps the old content in
        // view.
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void getRiderNewsCenterSuc(NewsCenterFBean bean) {
        // Cleared first so a repeated refresh replaces the row instead of adding a duplicate.
        commonAdapter.clearData();
        // When info is null nothing is added, so the count is 0 and the base can show its empty
        // layout.
        if (bean.getInfo() != null) {
            commonAdapter.addData(bean);
        }
        successAfter(commonAdapter.getItemCount());
    }
}
