/*
 * Shows the current user's order messages as a paged list in a RecyclerView inside a refreshable
 * fragment. requestData asks the presenter for the current page. The presenter answers through
 * getOrderMessageSuc or showErrorMsg, which update mMessageList and then pass the resulting count
 * to the refresh base class through successAfter or failureAfter. mMessageList is the one source
 * the adapter is rebuilt from. initDialog lets the user empty both the list and the adapter after
 * a confirmation prompt.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.OrderMessageFBean;
import com.torvelio.jfps.ui.home.mvp.OrderMessageFConTract;
import com.torvelio.jfps.ui.home.mvp.OrderMessageFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderMessageFragment extends BaseFragmentRefresh<OrderMessageFPresenter,NestedScrollView> implements OrderMessageFConTract.View{

    @BindView(R.id.message_rv)
    RecyclerView mRvMessage;

    private CommonAdapter<OrderMessageFBean.ListBean> mMessageAdapter;
    /**
     * Holds every message loaded so far across pages; after each successful response the adapter
     * is refilled from this list.
     */
    private List<OrderMessageFBean.ListBean> mMessageList;

    @Override
    public int getLayoutId() {
        return R.layout.frg_order_message;
    }

    @Override
    public OrderMessageFPresenter initPresenter() {
        return new OrderMessageFPresenter(this);
    }

    @Override
    public void initView() {
        // Must exist before initRvAdapter, which hands the list to the adapter, and before any
        // callback reads its size.
        mMessageList = new ArrayList<>();

        initRvAdapter();
    }

    @Override
    public void requestData() {
        // Page and page size come from the refresh base class; the last argument is a fixed "2",
        // where SystemMessageFragment passes "1" in the same position.
        getPresenter().getOrderMessage(UserBiz.getUserId(), getPage(), getPageSize(), "2");

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The list is left untouched on failure, so its current size, not zero, is passed on.
        failureAfter(mMessageList.size());
    }

    /*
     * Adapter部分
     * */

    private void initRvAdapter() {
        mMessageAdapter = new CommonAdapter<OrderMessageFBean.ListBean>(getActivity(), R.layout.item_rv_person_order_message) {
            @Override
            protected void convert(ViewHolder mHolder, OrderMessageFBean.ListBean item, int position) {
                mHolder.setText(R.id.order_message_title_tv, item.getTitle());
                // The message body comes from the item's getData value.
                mHolder.setText(R.id.order_message_content_tv, item.getData());
            }
        };
        mRvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMessage.addItemDecoration(new GridItemDecoration(getActivity(), 10, R.color.default_bg_color));
        mRvMessage.setAdapter(mMessageAdapter);
        // The list is still empty at this point, so the adapter starts with no rows.
        mMessageAdapter.addAllData(mMessageList);
        mMessageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                showToast("开发中，敬请期待~");
            }
        });
        RvUtil.solveNestQuestion(mRvMessage);
    }

    public void initDialog(){
        PromptDialog dialog = new PromptDialog(mContext, "确定清空订单消息吗？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

                // Clearing the list as well as the adapter matters because getOrderMessageSuc
                // rebuilds the adapter from this list, and a later load-more would bring the old
                // rows back.
                mMessageList.clear();
                // Passes a count of zero to the base class to match the emptied list.
                successAfter(0);

                mMessageAdapter.clearData();
                // Makes the RecyclerView redraw now that the adapter holds no rows.
                mMessageAdapter.notifyDataSetChanged();

            }
        });
        dialog.show();
    }

    @Override
    public void getOrderMessageSuc(OrderMessageFBean data) {
        if (data != null) {
            // A refresh drops the old pages so page one replaces them; a load-more appends. For
            // example, ten items on refresh and then five on load-more leave fifteen in the list.
            if (isRefresh()) {
                mMessageList.clear();
            }
            if (StringUtil.isListNotEmpty(data.getList())) {
                mMessageList.addAll(data.getList());
            }
            // The adapter is emptied and refilled from the whole list rather than appended to, so
            // it never holds a page twice.
            mMessageAdapter.clearData();
            mMessageAdapter.addAllData(mMessageList);
        }
        // Also runs when data is null, and then passes the unchanged list size.
        successAfter(mMessageList.size());
    }
}
