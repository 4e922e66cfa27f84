/*
 * Lists the members the current user has invited, a page at a time, and fills the header of the
 * host MineMemberActivity with the user's avatar and nickname from the same response. requestData
 * asks the presenter for the current page. getMyTeam appends each page to mList, clearing it first
 * on refresh, and then refills the adapter from mList. Pull-to-refresh is turned off in initView.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.MineMemberActivity;
import com.torvelio.jfps.ui.mine.bean.MineMemberFBean;
import com.torvelio.jfps.ui.mine.mvp.MineMemberFConTract;
import com.torvelio.jfps.ui.mine.mvp.MineMemberFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class MineMemberFragment extends BaseFragmentRefresh<MineMemberFConTract.Preseneter,
        RecyclerView> implements MineMemberFConTract.View {

    /**
     * Because it is declared here with its own binding, this field hides the base class's
     * mRefreshView, so initRc sets up the view with this id.
     */
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView mRefreshView;
    /**
     * Holds every page loaded so far; the adapter is refilled from it after each response.
     */
    private List<MineMemberFBean.ListBean> mList;
    private CommonAdapter<MineMemberFBean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_integral_sub;
    }

    @Override
    public MineMemberFPresenter initPresenter() {
        return new MineMemberFPresenter(this);
    }

    @Override
    public void initView() {
        mRefreshLayout.setEnableRefresh(false);
        setEmptyDataLayoutIcon(R.mipmap.integral_info_no);
        setEmptyDataLayoutText(R.string.member_info_null);
        initRc();
    }

    private void initRc() {
        mList = new ArrayList<>();
        commonAdapter = new CommonAdapter<MineMemberFBean.ListBean>(mContext, R.layout.item_mine_member) {
            @Override
            protected void convert(ViewHolder mHolder, MineMemberFBean.ListBean item, int position) {
                TextView item_mine_member_name_tv = mHolder.getView(R.id.item_mine_member_name_tv);
                item_mine_member_name_tv.setText(item.getInvite_nickname());
                TextView item_mine_member_time_tv = mHolder.getView(R.id.item_mine_member_time_tv);
                item_mine_member_time_tv.setText(DateUtil.getStrTime(item.getAdd_time()));
                ImageView item_mine_member_img = mHolder.getView(R.id.item_mine_member_img);
                GlideUtil.loadImg(getActivity(),"" + item.getInvite_avatar(),
                        item_mine_member_img,R.mipmap.default_head_img);
                // The avatar is a square with a side of one eighth of the screen width, for
                // example 135 on a screen 1080 wide.
                SystemUtil.GetLayoutParams(item_mine_member_img,
                        SystemUtil.getScreenWidth() / 8, SystemUtil.getScreenWidth() / 8);

            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        ListItemDecoration mDividerDecoration = new ListItemDecoration(mContext, 1.0F, R.color.layout_gray_bg, true);
        mRefreshView.addItemDecoration(mDividerDecoration);
        mRefreshView.setAdapter(commonAdapter);
        RvUtil.solveNestQuestion(mRefreshView);
    }

    @Override
    public void requestData() {
        // Page and page size come from the base class; the last argument is always the string "1".
        getPresenter().getMyTeam(UserBiz.getUserId(), getPage(), getPageSize(), "1");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mList.size());
    }

    @Override
    public void getMyTeam(MineMemberFBean bean) {
        if (bean != null) {
            if (bean.getUser_info() != null) {
                // The host must be a MineMemberActivity, otherwise this cast throws
                // ClassCastException.
                MineMemberActivity memberActivity = (MineMemberActivity) getActivity();
                memberActivity.setUserInfo(bean.getUser_info().getAvatar(),bean.getUser_info().getNickname());
            }

            // A refresh starts from an empty list, while load-more appends: a page of 10 rows and
            // then a page of 5 leaves 15.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                mList.addAll(bean.getList());
            }
            // The adapter always receives the whole accumulated list, not just the new page.
            commonAdapter.clearData();
            commonAdapter.addAllData(mList);
        }
        // Runs even when the response is null, and then reports the rows already held.
        successAfter(mList.size());
    }
}
