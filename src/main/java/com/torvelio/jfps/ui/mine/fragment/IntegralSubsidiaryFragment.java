/*
 * Shows the current user's integral detail entries as a paged list in a RecyclerView with
 * pull-to-refresh turned off. requestData asks the presenter for the page given by getPage and
 * getPageSize. The presenter answers through getIntegralDetailSuc or showErrorMsg, and both hand
 * the row count back to the base class. A successful answer also pushes the sign state and
 * integral total into the hosting IntegralMallDetailsActivity, and any IntegralSubsidiaryFBean
 * posted on the event bus triggers another request.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.IntegralMallDetailsActivity;
import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.torvelio.jfps.ui.mine.mvp.IntegralSubsidiaryFConTract;
import com.torvelio.jfps.ui.mine.mvp.IntegralSubsidiaryFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class IntegralSubsidiaryFragment extends BaseFragmentRefresh<IntegralSubsidiaryFConTract.Preseneter, RecyclerView> implements IntegralSubsidiaryFConTract.View {
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView mRefreshView;
    /**
     * Holds every row loaded so far, and the adapter is refilled from it, so its size is the row
     * count reported to the base class.
     */
    private List<IntegralSubsidiaryFBean.DetailBean> mList;
    private CommonAdapter<IntegralSubsidiaryFBean.DetailBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_integral_sub;
    }


    @Override
    public void initView() {
        setEmptyDataLayoutIcon(R.mipmap.integral_info_no);
        setEmptyDataLayoutText(R.string.integral_info_null);
        // With the pull gesture off, new loads come only through requestData calls, for example
        // from onRefreh.
        mRefreshLayout.setEnableRefresh(false);
        initRc();
    }

    private void initRc() {
        // mList must exist before any response arrives, because both showErrorMsg and
        // getIntegralDetailSuc read its size.
        mList = new ArrayList<>();
        commonAdapter = new CommonAdapter<IntegralSubsidiaryFBean.DetailBean>(mContext, R.layout.item_integral_subsidiary) {
            @Override
            protected void convert(ViewHolder mHolder, IntegralSubsidiaryFBean.DetailBean item, int position) {
                TextView item_integral_subsidiary_name_tv = (TextView) mHolder.getView(R.id.item_integral_subsidiary_name_tv);
                item_integral_subsidiary_name_tv.setText(item.getContent());
                TextView item_integral_subsidiary_time_tv = (TextView) mHolder.getView(R.id.item_integral_subsidiary_time_tv);
                // When StringUtil.isNotEmpty rejects add_time, "0" is formatted instead. For
                // example, an item whose add_time is "" is shown as the formatted value of "0".
                item_integral_subsidiary_time_tv.setText(DateUtil.timeStamp2Strtime(StringUtil.isNotEmpty(item.getAdd_time()) ? item.getAdd_time() : "0", "yyyy-MM-dd HH:mm:ss"));
                TextView item_integral_subsidiary_number_tv = (TextView) mHolder.getView(R.id.item_integral_subsidiary_number_tv);
                item_integral_subsidiary_number_tv.setText(item.getIntegral());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(commonAdapter);
        RvUtil.solveNestQuestion(mRefreshView);
    }

    @Override
    public void requestData() {
        // The user id comes from UserBiz and the paging values from the base class, so this one
        // call serves both the first page and later pages.
        getPresenter().getIntegralDetail(UserBiz.getUserId(), getPage(), getPageSize());
    }


    @Override
    public IntegralSubsidiaryFPresenter initPresenter() {
        return new IntegralSubsidiaryFPresenter(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A failure leaves mList untouched, so the count passed on is the rows already held, for
        // example 20 after two pages of 10.
        failureAfter(mList.size());
    }

    @Override
    public void getIntegralDetailSuc(IntegralSubsidiaryFBean bean) {
        if (bean != null) {
            int mSignState = StringUtil.getInteger(bean.getIs_sign());
            // The cast requires this fragment to be hosted by IntegralMallDetailsActivity, and any
            // other host throws ClassCastException here.
            IntegralMallDetailsActivity mallDetailsActivity= (IntegralMallDetailsActivity) getActivity();
            mallDetailsActivity.setSignState(mSignState);
            // An empty integral total is shown as "0".
            mallDetailsActivity.setIntegral(StringUtil.isNotEmpty(bean.getIntegral())? bean.getIntegral():"0");
            // A refresh drops earlier pages, from the list and the adapter, before this page is
            // appended.
            if (isRefresh()) {
                mList.clear();
                commonAdapter.clearData();
            }
            // A non-empty page is appended to mList, and the adapter is reloaded with the whole
            // list. For example, 10 held plus a page of 10 gives 20 in both. An empty page leaves
            // the adapter as it was, which after a refresh is already empty.
            if (StringUtil.isListNotEmpty(bean.getDetail())) {
                mList.addAll(bean.getDetail());
                commonAdapter.clearData();
                commonAdapter.addAllData(mList);
            }
        }
        // This also runs when bean is null, and then it reports the unchanged row count.
        successAfter(mList.size());
    }

    /**
     * Any IntegralSubsidiaryFBean posted on the event bus is delivered on the main thread and
     * triggers requestData. The event's contents are ignored, and the page requested is whatever
     * getPage returns at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreh(IntegralSubsidiaryFBean bean) {
        requestData();
    }
}
