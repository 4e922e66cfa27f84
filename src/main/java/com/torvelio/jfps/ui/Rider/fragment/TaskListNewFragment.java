/*
 * Shows a rider's delivery orders in a pull-to-refresh list and turns taps on row buttons into
 * presenter calls that move an order between states. requestData picks the source from the status
 * argument: "0" gets a location fix and loads current tasks, and any other value loads history.
 * The presenter answers through getRiderTaskListSuc, which fills the adapter and stores the cancel
 * counts that the cancel dialog shows later. Each row's buttons are labelled from the order's
 * status code, and their click handlers read that label back to choose the operation code.
 * Successful grabs and operations, an OK result from the details screen, and onRefresh all reload
 * the list through startRefresh, and rider location events are passed on to the presenter.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.RiderLoactionEvent;
import com.torvelio.jfps.service.RiderLocationService;
import com.torvelio.jfps.ui.Rider.activity.TaskListDetailsActivity;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.torvelio.jfps.ui.Rider.mvp.TaskListFConTract;
import com.torvelio.jfps.ui.Rider.mvp.TaskListFPresenter;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 骑手订单
 */
@BindEventBus
public class TaskListNewFragment extends BaseFragmentRefresh<TaskListFConTract.Preseneter, RecyclerView> implements TaskListFConTract.View, OnRefreshCallback {
    /**
     * Filled by TaskListNewFragment_ViewBinding from the view with id mRefreshView in the inflated
     * layout.
     */
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Holds the rows on screen; getRiderTaskListSuc clears and refills it, and the row click
     * handler indexes into getAllData by adapter position.
     */
    private CommonAdapter<TaskListFBean.OrderListBean> commonadapter;
    /**
     * List type taken from the "data" argument and passed unchanged to the presenter; the value
     * "1" also decides whether RiderLocationService is started or stopped after a load.
     */
    String type;
    /**
     * Taken from the "User_Type" argument; "0" turns on the action buttons, the location lookup
     * before loading, and reading of the cancel counts.
     */
    String status;
    /**
     * Already-used cancel count from the last load in "0" mode; null until that first load
     * arrives.
     */
    private String yiCancelnumber;
    /**
     * Daily cancel limit from the same load, shown in the cancel dialog title.
     */
    private String yiCancelnumberCount;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it; each cancel tap
     * replaces it with a new dialog.
     */
    private BaseDialog CancelDialog;

    /**
     * The arguments are stored under "data" for type and "User_Type" for status, and initView
     * reads them back under the same keys.
     */
    public static TaskListNewFragment newInstance(String type, String status) {
        Bundle args = new Bundle();
        args.putString("data", type);
        args.putString("User_Type", status);
        TaskListNewFragment fragment = new TaskListNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pull_recyclerview;
    }

    @Override
    public TaskListFPresenter initPresenter() {
        return new TaskListFPresenter(this);
    }

    /**
     * Must read status before initRc runs, because row binding and the empty-list text both depend
     * on it.
     */
    @Override
    public void initView() {
        type = getArguments().getString("data");
        status = getArguments().getString("User_Type");
        setEmptyDataLayoutIcon(R.mipmap.search_no);
        if ("0".equals(status)) {
            setEmptyDataLayoutText(R.string.rider_null);
        } else {
            setEmptyDataLayoutText(R.string.rider_history_null);
        }

        initRc();

    }

    private void initRc() {

        commonadapter = new CommonAdapter<TaskListFBean.OrderListBean>(mContext, R.layout.item_rider_task_list_new) {

            // Rows are recycled, so each status branch sets visibility on every button and phone
            // icon it manages, which stops a reused row from keeping an older row's state.
            @Override
            protected void convert(ViewHolder mHolder, TaskListFBean.OrderListBean item, int position) {
                TextView item_task_list_time = mHolder.getView(R.id.item_task_list_time);
                item_task_list_time.setText(item.getDelivery_time());
                TextView item_task_list_price = mHolder.getView(R.id.item_task_list_price);
                item_task_list_price.setText(item.getFare());
                TextView item_task_list_pick_good = mHolder.getView(R.id.item_task_list_pick_good);
                // A to_store value of "1.2" gives the two-line label "1.2km" over "取货"; the send
                // label below is built the same way.
                item_task_list_pick_good.setText(String.format("%skm\n取货", item.getTo_store()));
                TextView item_task_list_send_good = mHolder.getView(R.id.item_task_list_send_good);
                item_task_list_send_good.setText(String.format("%skm\n送货", item.getTo_shperson()));
                TextView item_task_list_pick_shop_name = mHolder.getView(R.id.item_task_list_pick_shop_name);
                item_task_list_pick_shop_name.setText(item.getStore_name());
                TextView item_task_list_pick_shop_address = mHolder.getView(R.id.item_task_list_pick_shop_address);
                item_task_list_pick_shop_address.setText(item.getStore_address());
                TextView item_task_list_send_address = mHolder.getView(R.id.item_task_list_send_address);
                item_task_list_send_address.setText(item.getSh_address());

                final TextView item_task_list_button_one = mHolder.getView(R.id.item_task_list_button_one);
                final ImageView item_task_list_phone_one = mHolder.getView(R.id.item_task_list_phone_one);
                item_task_list_phone_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The store phone number is read from the item bound to this row.
                        showPhoneDialog(item.getStore_mobile());
                    }
                });
                final TextView item_task_list_button_two = mHolder.getView(R.id.item_task_list_button_two);
                ImageView item_task_list_phone_two = mHolder.getView(R.id.item_task_list_phone_two);
                item_task_list_phone_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhoneDialog(item.getSh_mobile());
                    }
                });


                // The first time a button view is bound, its layout background is saved in a tag
                // keyed by its own id. Cases "0" and "3" put it back after cases "1" or "2" set
                // the gray shape on the same recycled view.
                if (item_task_list_button_one.getTag(R.id.item_task_list_button_one) == null) {
                    item_task_list_button_one.setTag(R.id.item_task_list_button_one, item_task_list_button_one.getBackground());
                }
                // Status codes map to actions: "0" grab, "1" cancel or arrived at store, "2"
                // cancel or goods picked up, "3" delivered, "4" no buttons. Outside "0" mode the
                // buttons are left as they are, and only the phone icons change.
                switch (item.getStatus()) {
                    case "0":
                        if ("0".equals(status)) {
                            item_task_list_button_one.setVisibility(View.VISIBLE);
                            item_task_list_button_two.setVisibility(View.GONE);
                            item_task_list_button_one.setText("抢单");
                            item_task_list_button_one.setBackgroundDrawable((Drawable) item_task_list_button_one.getTag(R.id.item_task_list_button_one));
                        }
                        // The store phone icon shows from status "1" on, and the recipient phone
                        // icon only at "3".
                        item_task_list_phone_one.setVisibility(View.INVISIBLE);
                        item_task_list_phone_two.setVisibility(View.INVISIBLE);
                        break;
                    case "1":
                        if ("0".equals(status)) {
                            item_task_list_button_one.setVisibility(View.VISIBLE);
                            item_task_list_button_one.setBackgroundResource(R.drawable.shape_gray_30dp);
                            item_task_list_button_two.setVisibility(View.VISIBLE);
                            item_task_list_button_one.setText("取消订单");
                            item_task_list_button_two.setText("已到店");
                        }
                        item_task_list_phone_one.setVisibility(View.VISIBLE);
                        item_task_list_phone_two.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        if ("0".equals(status)) {
                            item_task_list_button_one.setVisibility(View.VISIBLE);
                            item_task_list_button_one.setBackgroundResource(R.drawable.shape_gray_30dp);
                            item_task_list_button_two.setVisibility(View.VISIBLE);
                            item_task_list_button_one.setText("取消订单");
                            item_task_list_button_two.setText("已取到货");
                        }
                        item_task_list_phone_one.setVisibility(View.VISIBLE);
                        item_task_list_phone_two.setVisibility(View.INVISIBLE);
                        break;
                    case "3":
                        if ("0".equals(status)) {
                            item_task_list_button_one.setVisibility(View.VISIBLE);
                            item_task_list_button_two.setVisibility(View.GONE);
                            item_task_list_button_one.setText("已送达");
                            item_task_list_button_one.setBackgroundDrawable((Drawable) item_task_list_button_one.getTag(R.id.item_task_list_button_one));
                        }
                        item_task_list_phone_one.setVisibility(View.VISIBLE);
                        item_task_list_phone_two.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        if ("0".equals(status)) {
                            item_task_list_button_one.setVisibility(View.GONE);
                            item_task_list_button_two.setVisibility(View.GONE);
                        }
                        item_task_list_phone_one.setVisibility(View.GONE);
                        item_task_list_phone_two.setVisibility(View.GONE);
                        break;
                }
                // The handler reads the button's label, so the action follows whatever text
                // convert last set. "取消订单" opens the cancel dialog, and any other label opens a
                // confirmation.
                item_task_list_button_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String content = item_task_list_button_one.getText().toString().trim();
                        if ("取消订单".equals(content)) {
                            CancelDialog = new BaseDialog(mContext) {
                                @Override
                                public int getLayoutResId() {
                                    return R.layout.dialog_item_cancel;
                                }
                            };
                            TextView dlg_prompt_title = (TextView) CancelDialog.findViewById(R.id.dlg_prompt_title);
                            TextView dlg_prompt_content = (TextView) CancelDialog.findViewById(R.id.dlg_prompt_content);
                            TextView dlg_prompt_cancel = (TextView) CancelDialog.findViewById(R.id.dlg_prompt_cancel);
                            TextView dlg_prompt_confirm = (TextView) CancelDialog.findViewById(R.id.dlg_prompt_confirm);
                            // The content shows the already-used cancel count and the title shows
                            // the daily limit, both from the most recent list load.
                            dlg_prompt_content.setText(yiCancelnumber);
                            dlg_prompt_title.setText("每天只能取消" + yiCancelnumberCount + "次订单，确定要取消订单吗？");
                            dlg_prompt_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CancelDialog.dismiss();
                                }
                            });
                            dlg_prompt_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Operation code "5" with the item's id asks for cancellation;
                                    // getTaskOperationSuc then reloads the list.
                                    getPresenter().getTaskOperation("5", item.getId());
                                    CancelDialog.dismiss();
                                }
                            });
                            CancelDialog.setWidthPercent(0.8f);
                            CancelDialog.show();
                        } else {
                            // Reached for the grab and delivered labels, each with its own
                            // confirmation text.
                            PromptDialog promptDialog = null;

                            switch (content) {
                                case "抢单":
                                    promptDialog = new PromptDialog(mContext, "确认抢单吗？");
                                    break;
                                case "已送达":
                                    promptDialog = new PromptDialog(mContext, "确认已经送达吗？");
                                    break;
                            }
                            promptDialog.show();
                            final PromptDialog finalPromptDialog = promptDialog;
                            promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    finalPromptDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    switch (content) {
                                        case "抢单":
                                            // A grab first waits for a location fix, then sends
                                            // the order_id rather than the id, with longitude and
                                            // latitude turned into strings by concatenation.
                                            new AMapLocUtils().getLonLat(mContext, new AMapLocUtils.LonLatListener() {
                                                @Override
                                                public void getLonLat(AMapLocation aMapLocation) {
                                                    getPresenter().getGrabSingle(item.getOrder_id(), aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");
                                                }
                                            }, false);
                                            break;
                                        case "已送达":
                                            // Operation code "4" marks the order delivered.
                                            getPresenter().getTaskOperation("4", item.getId());
                                            break;
                                    }
                                    finalPromptDialog.dismiss();
                                }
                            });

                        }

                    }
                });
                // The second button only ever shows "已到店" or "已取到货", which send operation codes
                // "2" and "3".
                item_task_list_button_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String content = item_task_list_button_two.getText().toString().trim();
                        PromptDialog promptDialog = null;

                        switch (content) {
                            case "已到店":
                                promptDialog = new PromptDialog(mContext, "确认已到店吗？");
                                break;
                            case "已取到货":
                                promptDialog = new PromptDialog(mContext, "确认已取到货吗？");
                                break;
                        }
                        promptDialog.show();
                        final PromptDialog finalPromptDialog = promptDialog;
                        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                finalPromptDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                switch (content) {
                                    case "已到店":
                                        getPresenter().getTaskOperation("2", item.getId());
                                        break;
                                    case "已取到货":
                                        getPresenter().getTaskOperation("3", item.getId());
                                        break;
                                }
                                finalPromptDialog.dismiss();
                            }
                        });
                    }
                });

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 10-unit gap between rows in the layout_gray_bg color.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        mRefreshView.setAdapter(commonadapter);
        // Opening a row sends the order_id and the same status to the details screen under request
        // code 0x11.
        commonadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", commonadapter.getAllData().get(position).getOrder_id());
                bundle.putString("User_Type", status);
                gotoActivity(TaskListDetailsActivity.class, bundle, 0x11);
            }
        });

    }

    /**
     * Reloads on RESULT_OK for any request code, so a change made on the details screen shows in
     * this list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            startRefresh();
        }
    }

    /**
     * Asks first, then ACTION_DIAL opens the dialer with the number filled in; the rider still has
     * to place the call.
     */
    private void showPhoneDialog(final String phoneNum) {
        final PromptDialog promptDialog = new PromptDialog(mContext, "是否拨打电话？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
                promptDialog.dismiss();

            }
        });
        promptDialog.show();
    }


    /**
     * Page and page size come from the base refresh class. In "0" mode the request waits for a
     * location fix and is sent from its callback, while history requests go out at once.
     */
    @Override
    public void requestData() {
        isFirst = true;
        if ("0".equals(status)) {
            new AMapLocUtils().getLonLat(getActivity(), new AMapLocUtils.LonLatListener() {
                @Override
                public void getLonLat(AMapLocation aMapLocation) {
                    getPresenter().getRiderTaskList(type, aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "", getPage(), getPageSize());

                }
            }, false);
        } else {
            getPresenter().getRiderHistoricalTask(type, getPage(), getPageSize());
        }

    }

    /**
     * Passes the current row count to failureAfter, so rows already loaded are counted in the
     * failure handling.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonadapter.getItemCount());
    }

    /**
     * A refresh clears the rows first, while later pages append; a null order_list adds nothing.
     * For example, a refresh that returns three orders leaves a count of 3, and in type "1" that
     * starts the location service, while an empty result stops it.
     */
    @Override
    public void getRiderTaskListSuc(TaskListFBean bean) {
        if (isRefresh())
            commonadapter.clearData();
        if (bean.getOrder_list() != null)
            commonadapter.addAllData(bean.getOrder_list());

        successAfter(commonadapter.getItemCount());
        if ("0".equals(status)) {
            // Cancel info is read only in "0" mode, so these fields keep their last values
            // otherwise.
            yiCancelnumber = bean.getCancle_info().getAlready_cancle_num();
            yiCancelnumberCount = bean.getCancle_info().getTotal_num();
        }
        if ("1".equals(type)) {
            if (commonadapter.getItemCount() > 0) {
                Intent startIntent = new Intent(getActivity(), RiderLocationService.class);
                mContext.startService(startIntent);
            } else {
                Intent startIntent = new Intent(getActivity(), RiderLocationService.class);
                mContext.stopService(startIntent);
            }

        }
    }

    @Override
    public void getGrabSingleSuc() {
        showToast("抢单成功");
        // Reloads so the grabbed order shows its new status and buttons.
        startRefresh();
    }

    @Override
    public void getTaskOperationSuc() {
        showToast("成功");
        // Any confirmed operation, whether cancel, arrived, picked up or delivered, ends in this
        // same reload.
        startRefresh();
    }

    @Override
    public void getRiderOrderDetailsSuc(TaskListDetailsABean bean) {

    }


    @Override
    public void getRiderLocation() {

    }

    /**
     * Reloads only when notPresenter returns false, which avoids a refresh request before the
     * presenter is in place.
     */
    @Override
    public void onRefresh() {
        if (!super.notPresenter()) {
            startRefresh();
        }
    }


    /**
     * Runs on the main thread and forwards each event's longitude and latitude to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRiderLocation(RiderLoactionEvent event) {
        getPresenter().getRiderLocation(event.getLng(), event.getLat());
    }

}
