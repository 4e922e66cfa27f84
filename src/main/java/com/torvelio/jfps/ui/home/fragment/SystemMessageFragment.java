/*
 * Shows the current user's system messages as a paged list with a title and send time per row,
 * inside a refreshable fragment. requestData asks the presenter for the current page. The
 * presenter replies through getSystemMessageSuc or showErrorMsg, which update mMessageList and
 * pass its size to the refresh base class through successAfter or failureAfter. The adapter is
 * always rebuilt from mMessageList. initDialog empties both the list and the adapter once the user
 * confirms the prompt.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.SystemMessageFBean;
import com.torvelio.jfps.ui.home.mvp.SystemMessageFConTract;
import com.torvelio.jfps.ui.home.mvp.SystemMessageFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragmentRefresh<SystemMessageFPresenter, NestedScrollView> implements SystemMessageFConTract.View {


    @BindView(R.id.message_rv)
    RecyclerView mRvMessage;

    private CommonAdapter<SystemMessageFBean.ListBean> mMessageAdapter;
    /**
     * Accumulates every loaded page; it is the single source the adapter is refilled from.
     */
    private List<SystemMessageFBean.ListBean> mMessageList;

    @Override
    public int getLayoutId() {
        return R.layout.frg_system_message;
    }

    @Override
    public SystemMessageFPresenter initPresenter() {
        return new SystemMessageFPresenter(this);
    }

    @Override
    public void initView() {
        // Created before initRvAdapter hands it to the adapter and before showErrorMsg or the
        // success callback read its size.
        mMessageList = new ArrayList<>();

        initRvAdapter();
    }

    @Override
    public void requestData() {
        // Page and page size come from the refresh base class; the final argument is a fixed "1",
        // where OrderMessageFragment passes "2".
        getPresenter().getSystemMessage(UserBiz.getUserId(), getPage(), getPageSize(), "1");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A failed request leaves the list as it was, so the count already shown is passed on
        // rather than zero.
        failureAfter(mMessageList.size());
    }

    /*
     * Adapter部分
     * */

    private void initRvAdapter() {
        mMessageAdapter = new CommonAdapter<SystemMessageFBean.ListBean>(getActivity(), R.layout.item_rv_person_system_message) {
            @Override
            protected void convert(ViewHolder mHolder, SystemMessageFBean.ListBean item, int position) {
                ImageView iv = (ImageView) mHolder.getView(R.id.system_message_iv);
                mHolder.setText(R.id.system_message_title_tv, item.getTitle());
                // send_time is turned into text by DateUtil.getStrTime with a year-month-day
                // hour:minute pattern.
                mHolder.setText(R.id.system_message_time_tv, DateUtil.getStrTime(item.getSend_time(), "yyyy-MM-dd HH:mm"));
            }
        };
        mRvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMessage.setAdapter(mMessageAdapter);
        mRvMessage.addItemDecoration(new GridItemDecoration(getActivity(), 10, R.color.default_bg_color));
        // The list is empty here, so the adapter starts with no rows.
        mMessageAdapter.addAllData(mMessageList);
        mMessageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                showToast("开发中，敬请期待~");
            }
        });
        RvUtil.solveNestQuestion(mRvMessage);
    }

    public void initDialog() {
        PromptDialog dialog = new PromptDialog(mContext, "确定清空系统消息吗？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

                // The list must be cleared as well as the adapter, since getSystemMessageSuc
                // rebuilds the adapter from this list and would otherwise bring the old rows back
                // on the next load-more.
                mMessageList.clear();
                // Passes zero to the base class so its count matches the emptied list.
                successAfter(0);

                mMessageAdapter.clearData();
                // Makes the RecyclerView redraw with the now-empty adapter.
                mMessageAdapter.notifyDataSetChanged();

            }
        });
        dialog.show();
    }

    @Override
    public void getSystemMessageSuc(SystemMessageFBean data) {
        if (data != null) {
            // A refresh replaces everything with page one, while a load-more appends. For example,
            // eight rows after refresh plus eight more on load-more give sixteen.
            if (isRefresh()) {
                mMessageList.clear();
            }
            if (StringUtil.isListNotEmpty(data.getList())) {
                mMessageList.addAll(data.getList());
            }
            // The adapter is cleared and refilled with the whole list instead of only the new
            // page, so no page appears twice.
            mMessageAdapter.clearData();
            mMessageAdapter.addAllData(mMessageList);
        }
        // Runs even for null data, and then reports the unchanged list size.
        successAfter(mMessageList.size());
    }
}
