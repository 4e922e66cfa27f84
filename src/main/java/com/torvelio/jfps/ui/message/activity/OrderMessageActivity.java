/*
 * Lists a rider's order messages page by page and lets the user clear them. requestData asks the
 * presenter for the current page with the argument "3". The presenter answers through
 * getRiderNewsSuc, which replaces or appends rows depending on isRefresh and shows the right-hand
 * clear button only when rows exist. Confirming the clear dialog sends a removal request with the
 * same "3"; getRemoveRiderNews then empties the list and sets RESULT_OK for the caller. Tapping a
 * row opens task details for that row's data id.
 */
package com.torvelio.jfps.ui.message.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.activity.TaskListDetailsActivity;
import com.torvelio.jfps.ui.message.bean.OrderMessageABean;
import com.torvelio.jfps.ui.message.mvp.OrderMessageAConTract;
import com.torvelio.jfps.ui.message.mvp.OrderMessageAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 骑手订单消息
 */
public class OrderMessageActivity extends BaseActivityRefresh<OrderMessageAPresenter, NestedScrollView> implements OrderMessageAConTract.View {
    @BindView(R.id.message_rv)
    RecyclerView mRvMessage;
    /**
     * Holds every loaded page; its getAllData backs both the click lookup and the last-row check
     * in convert.
     */
    private CommonAdapter<OrderMessageABean.ListBean> mMessageAdapter;
    /**
     * Kept as a field because getRemoveRiderNews, called later by the presenter, must dismiss the
     * same dialog.
     */
    PromptDialog promptDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_message;
    }

    @Override
    public OrderMessageAPresenter initPresenter() {
        return new OrderMessageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单消息");
        initRvAdapter();
    }

    @Override
    public void requestData() {
        // Page and page size come from the refresh base class; "3" is the same argument the
        // removal request sends.
        getPresenter().getRiderNews(getPage(), getPageSize(), "3");

        // Only the text is set here; whether the button is visible is decided after data arrives
        // in getRiderNewsSuc.
        title_bar_right_tv.setText("清空");

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports failure with the number of rows already loaded, the same measure successAfter
        // receives on success.
        failureAfter(mMessageAdapter.getItemCount());
    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv:
                initDialog();
                break;
            default:
                break;
        }
    }

    private void initRvAdapter() {
        mMessageAdapter = new CommonAdapter<OrderMessageABean.ListBean>(this, R.layout.item_rv_system_message) {
            @Override
            protected void convert(ViewHolder mHolder, OrderMessageABean.ListBean item, int position) {
                ImageView mArrowIv = mHolder.getView(R.id.system_message_arrow_iv);
                ImageView mImgIv = mHolder.getView(R.id.system_message_iv);
                mImgIv.setVisibility(View.GONE);
                mArrowIv.setVisibility(View.VISIBLE);
                mHolder.setText(R.id.system_message_title_tv, item.getTitle());
                mHolder.setText(R.id.system_message_content_tv, item.getData());
                // send_time is turned into display text with DateUtil.timeStamp2Strtime.
                mHolder.setText(R.id.home_rv_message_item_time_tv, DateUtil.timeStamp2Strtime(item.getSend_time(), ""));
                // Only the last row shows the bottom layout. With 10 rows, position 9 shows it and
                // positions 0 to 8 hide it. Both branches set it because view holders are reused.
                if (position == mMessageAdapter.getAllData().size() - 1) {
                    mHolder.setVisible(R.id.message_bottom_layout, true);
                } else {
                    mHolder.setVisible(R.id.message_bottom_layout, false);
                }
            }
        };
        mRvMessage.setLayoutManager(new LinearLayoutManager(this));
        mRvMessage.setAdapter(mMessageAdapter);

        mMessageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes getAllData to get the data id sent as order_id;
                // User_Type is always "0".
                bundle.putString("order_id", mMessageAdapter.getAllData().get(position).getData_id());
                bundle.putString("User_Type", "0");
                gotoActivity(TaskListDetailsActivity.class, bundle);
            }
        });
        RvUtil.solveNestQuestion(mRvMessage);
    }

    private void initDialog() {
        // Each click builds a new dialog and overwrites the field.
        promptDialog = new PromptDialog(mContext, "确定清空订单消息吗？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {

            @Override
            public void onCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // The dialog stays open until the presenter reports success through
                // getRemoveRiderNews, which dismisses it.
                getPresenter().getRemoveRiderNews("3");

            }
        });
        promptDialog.show();
    }

    @Override
    public void getRiderNewsSuc(OrderMessageABean bean) {
        // A refresh drops the old rows first; otherwise the new page is appended after them.
        if (isRefresh()) {
            mMessageAdapter.clearData();
        }
        // A null list leaves the adapter unchanged but still reaches successAfter below.
        if (bean.getList() != null) {
            mMessageAdapter.addAllData(bean.getList());
        }

        // For example, a refresh returning no rows hides the clear button, and a later page with
        // rows shows it again.
        if (mMessageAdapter.getAllData().size() == 0) {
            title_bar_right_tv.setVisibility(View.GONE);
        } else {
            title_bar_right_tv.setVisibility(View.VISIBLE);
        }
        successAfter(mMessageAdapter.getItemCount());
    }

    @Override
    public void getRemoveRiderNews() {
        // Relies on promptDialog having been set by initDialog, since removal is only started from
        // that dialog's confirm.
        promptDialog.dismiss();
        mMessageAdapter.clearData();
        // Tells the activity that started this screen that its messages were cleared.
        setResult(RESULT_OK);
        // Zero matches the adapter that was just emptied.
        successAfter(0);
    }
}
