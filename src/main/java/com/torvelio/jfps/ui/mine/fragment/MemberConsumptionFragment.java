/*
 * Shows the current user's member consumption records as a paged list in a RecyclerView with
 * pull-to-refresh turned off. requestData asks the presenter for the page given by getPage and
 * getPageSize. The presenter answers through getMemberConsumeSuc or showErrorMsg, and both report
 * the row count to the base class. A successful answer that carries user_info also passes the
 * avatar and nickname to the hosting MineMemberActivity.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.MineMemberActivity;
import com.torvelio.jfps.ui.mine.bean.MemberConsumptionFBean;
import com.torvelio.jfps.ui.mine.mvp.MemberConsumptionFConTract;
import com.torvelio.jfps.ui.mine.mvp.MemberConsumptionFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberConsumptionFragment extends BaseFragmentRefresh<MemberConsumptionFConTract.Preseneter, RecyclerView> implements MemberConsumptionFConTract.View {
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView mRefreshView;
    private List<MemberConsumptionFBean.ListBean> mList;
    private CommonAdapter<MemberConsumptionFBean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_integral_sub;
    }

    @Override
    public void initView() {
        mRefreshLayout.setEnableRefresh(false);
        setEmptyDataLayoutIcon(R.mipmap.record_no);
        setEmptyDataLayoutText(R.string.integral_record_null);
        initRc();
    }

    private void initRc() {
        // mList is created before any response can arrive, because showErrorMsg and
        // getMemberConsumeSuc both read its size.
        mList = new ArrayList<>();
        commonAdapter = new CommonAdapter<MemberConsumptionFBean.ListBean>(mContext, R.layout.item_integral_subsidiary) {
            @Override
            protected void convert(ViewHolder mHolder, MemberConsumptionFBean.ListBean item, int position) {
                TextView item_integral_subsidiary_name_tv = (TextView) mHolder.getView(R.id.item_integral_subsidiary_name_tv);
                item_integral_subsidiary_name_tv.setText(item.getContent());
                TextView item_integral_subsidiary_time_tv = (TextView) mHolder.getView(R.id.item_integral_subsidiary_time_tv);
                // add_time goes straight to DateUtil.getStrTime, with no fallback value
                // substituted.
                item_integral_subsidiary_time_tv.setText(DateUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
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
        // The fourth argument is always the fixed string "2". The user id comes from UserBiz and
        // the paging values from the base class.
        getPresenter().getMemberConsume(UserBiz.getUserId(), getPage(), getPageSize(), "2");
    }

    @Override
    public MemberConsumptionFPresenter initPresenter() {
        return new MemberConsumptionFPresenter(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A failure does not change mList, so the count reported is the rows already held.
        failureAfter(mList.size());
    }

    @Override
    public void getMemberConsumeSuc(MemberConsumptionFBean bean) {
        if (bean != null) {
            if (bean.getUser_info() != null) {
                // The user info is pushed only when user_info is present. The cast requires the
                // host to be MineMemberActivity.
                MineMemberActivity memberActivity= (MineMemberActivity) getActivity();
                memberActivity.setUserInfo(bean.getUser_info().getAvatar(),bean.getUser_info().getNickname());
            }
            // A refresh empties only mList here, because the adapter is rebuilt from it below in
            // every case.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                mList.addAll(bean.getList());
            }
            // The adapter is rebuilt from mList on every non-null response, even an empty page.
            // For example, a refresh with no rows leaves 0 in both, while loading more with 20
            // held and an empty page keeps 20.
            commonAdapter.clearData();
            commonAdapter.addAllData(mList);
        }
        // This runs even for a null bean, and then it reports the unchanged count.
        successAfter(mList.size());
    }
}
