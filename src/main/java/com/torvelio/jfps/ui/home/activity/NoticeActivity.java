/*
 * Lists notices page by page and opens one in NewsDetailsActivity when tapped. requestData asks
 * the presenter for the current page. getNewsListSuc merges the result into mList, refills the
 * adapter from it and reports the new total to the refresh base class, while errors report the
 * unchanged total. A tap asks the presenter for that item's details, and getNewsDetailsSuc packs
 * the title, formatted time and body into the extras NewsDetailsActivity reads.
 */
package com.torvelio.jfps.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.NewsDetailsBean;
import com.torvelio.jfps.ui.home.bean.NoticeABean;
import com.torvelio.jfps.ui.home.mvp.NoticeAConTract;
import com.torvelio.jfps.ui.home.mvp.NoticeAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivityRefresh<NoticeAPresenter, RecyclerView> implements NoticeAConTract.View {

    private CommonAdapter<NoticeABean.ListBean> mCommonAdapter;
    /**
     * Holds every loaded page in display order. Adapter positions index into this list, so it must
     * be copied back into the adapter whenever it changes.
     */
    private List<NoticeABean.ListBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.act_notice;
    }

    @Override
    public NoticeAPresenter initPresenter() {
        return new NoticeAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("公告");
        initRv();
    }

    private void initRv() {
        mList = new ArrayList<>();
        mCommonAdapter = new CommonAdapter<NoticeABean.ListBean>(this, R.layout.item_rv_notice_layout) {

            @Override
            protected void convert(ViewHolder mHolder, NoticeABean.ListBean item, int position) {
                mHolder.setText(R.id.item_notice_title_tv, item.getTitle());
                // The timestamp is formatted as yyyy-MM-dd; an empty add time skips the set.
                if (StringUtil.isNotEmpty(item.getAdd_time())) {
                    mHolder.setText(R.id.item_notice_time_tv, DateUtil.timeStamp2Strtime(item.getAdd_time(), "yyyy-MM-dd"));
                }
                mHolder.loadImage(NoticeActivity.this, "http://img.example/" + item.getImg(), R.id.item_notice_img, R.mipmap.default_item_img);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshView.addItemDecoration(new ListItemDecoration(this, 0.7f, R.color.default_bg_color));
        mRefreshView.setAdapter(mCommonAdapter);
        mCommonAdapter.addAllData(mList);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The position maps straight into mList because the adapter is always filled from
                // mList in the same order. An empty user id is sent as null.
                getPresenter().getNewsDetails(StringUtil.isNotEmpty(UserBiz.getUserId()) ? UserBiz.getUserId() : null, mList.get(position).getId());
            }
        });
    }

    @Override
    public void requestData() {
        // Page number and size come from the refresh base class; an empty user id is again sent as
        // null.
        getPresenter().getNewsList(StringUtil.isNotEmpty(UserBiz.getUserId()) ? UserBiz.getUserId() : null, getPage(), getPageSize());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Nothing was added, so failureAfter receives the count already shown.
        failureAfter(mList.size());
    }

    @Override
    public void getNewsListSuc(NoticeABean bean) {
        if (bean != null) {
            // A refresh replaces the list while a load-more appends. For example, two pages of 10
            // followed by a refresh returning 10 leave 10 items, not 30.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                mList.addAll(bean.getList());
            }
            // The adapter is emptied and refilled with the whole list rather than appended to,
            // keeping its positions aligned with mList.
            mCommonAdapter.clearData();
            mCommonAdapter.addAllData(mList);
        }
        // Runs even when bean is null, reporting the unchanged count.
        successAfter(mList.size());
    }

    @Override
    public void getNewsDetailsSuc(NewsDetailsBean bean) {
        if (bean != null && bean.getInfo() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getInfo().getTitle());
            // A missing add time falls back to the fixed string 1970-01-01.
            bundle.putString("time", StringUtil.isNotEmpty(bean.getInfo().getAdd_time()) ? DateUtil.timeStamp2Strtime(bean.getInfo().getAdd_time(), "yyyy-MM-dd") : "1970-01-01");
            bundle.putString("content", bean.getInfo().getInfo());
            gotoActivity(NewsDetailsActivity.class, bundle);
        }
    }
}
