/*
 * Shows one tab of the user's favourites, either saved shops or saved goods, chosen by the integer
 * given to newInstance and read back from the arguments in requestData. The presenter returns the
 * whole list, getMineCollect swaps it into the adapter, and the adapter's convert lays out each
 * row according to that type. The host MineCollectionActivity switches edit mode through
 * getEditState, which shows a bottom bar and a checkbox on every row. Selection lives in each
 * bean's Is_Select flag, not in the views. The delete button joins the selected collect ids and,
 * after a confirm dialog, sends them to the presenter; a successful delete reloads the list, and
 * every load posts the row count and type on the event bus.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MineCollectionEvent;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.mine.activity.MineCollectionActivity;
import com.torvelio.jfps.ui.mine.bean.MineCollectionABean;
import com.torvelio.jfps.ui.mine.mvp.MineCollectionAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineCollectionAPresenter;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.EventBusUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.PromptDialog;

public class MineCollectionFragment extends BaseFragmentRefresh<MineCollectionAPresenter,
        RecyclerView> implements MineCollectionAConTract.View, MineCollectionActivity.EditCallBack {

    private static final String TAG = "MineCollectionFragment";
    //收藏的店铺
    public static final int TYPE_COLLECTION_SHOPSTORE = 1;
    //收藏的商品
    public static final int TYPE_COLLECTION_COMMODITY = 2;
    /**
     * Bundle key holding the favourites type; newInstance writes it and requestData reads it again
     * on every load.
     */
    public static final String KEY_COLLECTION_TYPE = "key_collection_type";
    private CommonAdapter<MineCollectionABean.ListBean> mRvAdapter;//列表加载Adapter
    /**
     * Read by convert to show or hide each row's checkbox; only getEditState sets it, and it then
     * rebinds every row.
     */
    private boolean isEdit = false;
    @BindView(R.id.mine_detail_ck_all)
    CheckBox mine_detail_ck_all;
    @BindView(R.id.mine_detail_lr_bottom)
    LinearLayout mine_detail_lr_bottom;
    @BindView(R.id.mine_detail_tv_cancel)
    TextView mCollectDeleteTv;
    /**
     * Stays 0 until the first requestData, so rows bound or clicked before that match neither type
     * case and get no type-specific layout or navigation.
     */
    int type;//收藏类型
    private MineCollectionActivity activity;
    /**
     * Reused buffer for the comma-joined collect ids to delete; initView creates it and
     * getDeleteCollectId rebuilds it on each delete press.
     */
    private StringBuffer mDeleteFavId;

    /**
     * Only valid once initView has created the adapter.
     */
    public int getListSize() {
        return mRvAdapter.getItemCount();
    }

    /**
     * Pass TYPE_COLLECTION_SHOPSTORE or TYPE_COLLECTION_COMMODITY; any other number is still sent
     * to the presenter, but rows then get neither layout and clicks open nothing.
     */
    public static MineCollectionFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COLLECTION_TYPE, type);
        MineCollectionFragment fragment = new MineCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.mine_detail_ck_all, R.id.mine_detail_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_detail_ck_all:
                // The count is never negative, so this test means "not everything is selected":
                // then select all, otherwise clear all. With an empty list both sides are 0, so
                // the clear branch runs.
                if (getCount() >= 0 && getCount() < mRvAdapter.getAllData().size()) {
                    // The click has already toggled the box; setting it here keeps it in step with
                    // the branch taken rather than with that toggle.
                    mine_detail_ck_all.setChecked(true);
                    //全选
                    for (int i = 0; i < mRvAdapter.getAllData().size(); i++) {
                        mRvAdapter.getAllData().get(i).setIs_Select(true);
                    }
                    // Rebinding runs convert, which detaches each row's listener before calling
                    // setChecked, so this bulk change does not call bottomState once per row.
                    mRvAdapter.notifyDataSetChanged();
                    mCollectDeleteTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange));
                    // getCount runs after the loop, so it equals the list size here; with 5 rows
                    // the label shows 5.
                    mine_detail_ck_all.setText(String.format("已选(%d)", getCount()));
                } else {
                    mine_detail_ck_all.setChecked(false);
                    //全不选
                    for (int i = 0; i < mRvAdapter.getAllData().size(); i++) {
                        mRvAdapter.getAllData().get(i).setIs_Select(false);
                    }
                    mRvAdapter.notifyDataSetChanged();
                    mCollectDeleteTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray2));
                    mine_detail_ck_all.setText("全选");
                }
                break;
            case R.id.mine_detail_tv_cancel:
                // Rebuilds mDeleteFavId from the current selection before the test below, so
                // nothing selected gives length 0 and the toast.
                getDeleteCollectId();
                if (mDeleteFavId != null && mDeleteFavId.length() > 0) {
                    PromptDialog promptDialog = new PromptDialog(mContext, "确定要删除收藏吗？");
                    promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            promptDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // Sends every selected id as one comma-separated string, for example
                            // 7,12; success comes back through getMineCollectCancelSuc.
                            getPresenter().getMineCollectCancel(mDeleteFavId.toString());
                            promptDialog.dismiss();
                        }
                    });
                    promptDialog.show();
                } else {
                    showToast("请先选择要删除的收藏");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine_collect;
    }

    @Override
    public MineCollectionAPresenter initPresenter() {
        return new MineCollectionAPresenter(this);
    }

    @Override
    public void initView() {
        setEmptyDataLayoutIcon(R.mipmap.collect_no);
        setEmptyDataLayoutText(R.string.collect_null);
        initRecyclerView();
        // Must exist before any delete press, because getDeleteCollectId clears it without
        // checking for null.
        mDeleteFavId = new StringBuffer();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        this. mRvAdapter = new CommonAdapter<MineCollectionABean.ListBean>(mContext, R.layout.item_collect_list) {

            @Override
            protected void convert(ViewHolder mHolder, MineCollectionABean.ListBean item, final int position) {
                RoundImageView item_supply_list_img = (RoundImageView) mHolder
                        .getView(R.id.item_supply_list_img);
                TextView tv_specifications = (TextView) mHolder
                        .getView(R.id.item_supply_list_tv_specifications);
                TextView item_supply_list_tv_title = (TextView) mHolder
                        .getView(R.id.item_supply_list_tv_title);
                ViewGroup.LayoutParams params = item_supply_list_img.getLayoutParams();
                // The type decides which bean fields show. Shops use the name on one line, an
                // address built from province, city, area and street, and an arrow. Goods use the
                // goods name on two lines and the price.
                switch (type) {
                    case TYPE_COLLECTION_SHOPSTORE://收藏的店铺 显示铺头像，店铺名称，地址
                        GlideUtil.loadImg(mContext, "http://mall.example/" + item.getImg(), item_supply_list_img);
                        item_supply_list_tv_title.setText(item.getName());
                        item_supply_list_tv_title.setLines(1);//限制1行
                        String address = item.getProvince_name()
                                + item.getCity_name()
                                + item.getArea_name()
                                + item.getAddress();
                        mHolder.setText(R.id.item_supply_list_tv_specifications, address);
                        mHolder.setTextColor(R.id.item_supply_list_tv_specifications, ContextCompat.getColor(mContext, R.color.light_black));
                        tv_specifications.setTextSize(14);
                        mHolder.setVisible(R.id.item_supply_list_arrow, true);
                        // The shop image is a square whose side is a quarter of the screen width
                        // less dip2px(40). If the width is 1080 and dip2px(40) gives 120, the side
                        // is 270 minus 120, which is 150.
                        params.width = DisplayUtil.getMobileWidth(getActivity()) / 4 - DisplayUtil.dip2px(40);
                        params.height = DisplayUtil.getMobileWidth(getActivity()) / 4 - DisplayUtil.dip2px(40);
                        item_supply_list_img.setLayoutParams(params);
                        item_supply_list_img.setType(0);
                        break;
                    case TYPE_COLLECTION_COMMODITY://收藏的商品
                        GlideUtil.loadImg(mContext, "http://mall.example/" + item.getOriginal_img(), item_supply_list_img);
                        item_supply_list_tv_title.setText(item.getGoods_name());
                        item_supply_list_tv_title.setLines(2);
                        mHolder.setText(R.id.item_supply_list_tv_specifications,
                                String.format("¥%s", item.getGood_prom_price()));
                        mHolder.setTextColor(R.id.item_supply_list_tv_specifications, ContextCompat.getColor(mContext, R.color.orange));
                        tv_specifications.setTextSize(18);
                        mHolder.setVisible(R.id.item_supply_list_arrow, false);
                        // Goods images use a third of the width instead; with the same numbers
                        // that is 360 minus 120, which is 240.
                        params.width = DisplayUtil.getMobileWidth(getActivity()) / 3 - DisplayUtil.dip2px(40);
                        params.height = DisplayUtil.getMobileWidth(getActivity()) / 3 - DisplayUtil.dip2px(40);
                        item_supply_list_img.setLayoutParams(params);
                        item_supply_list_img.setType(1);
                        item_supply_list_img.setBorderRadius(DisplayUtil.dip2px(2));
                        break;
                }
                CheckBox item_supply_list_ck = (CheckBox) mHolder.getView(R.id.item_supply_list_ck);
                // Visibility is set again on every bind because row views are recycled between
                // positions.
                if (isEdit) {
                    item_supply_list_ck.setVisibility(View.VISIBLE);
                } else {
                    item_supply_list_ck.setVisibility(View.GONE);
                }
                // 先移除复用视图上旧的监听，避免 setChecked 改动其他条目
                item_supply_list_ck.setOnCheckedChangeListener(null);
                // The checked state comes from the bean, not from the view, so a recycled row
                // shows the selection of the item it now holds.
                if (item.is_Select()) {
                    item_supply_list_ck.setChecked(true);
                } else {
                    item_supply_list_ck.setChecked(false);
                }
                // The listener keeps the position from bind time, writes the flag into that bean,
                // then updates the select-all label and box.
                item_supply_list_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        mRvAdapter.getAllData().get(position).setIs_Select(b);
                        bottomState();
                    }
                });
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ListItemDecoration mDividerDecoration = new ListItemDecoration(mContext, DensityUtil.dp2px(0.2f), R.color.default_bg_color, false);
        mRefreshView.addItemDecoration(mDividerDecoration);
        mRefreshView.setAdapter(mRvAdapter);
        // Opens the shop page, or the goods page with both goods and store ids, using request code
        // 17; a RESULT_OK return reloads the list in onActivityResult.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                switch (type) {
                    case TYPE_COLLECTION_SHOPSTORE://收藏的店铺
                        bundle.putString("store_id", mRvAdapter.getAllData().get(position).getStore_id());
                        gotoActivity(ShopHomePagerActivityNew.class, bundle, 17);
                        break;
                    case TYPE_COLLECTION_COMMODITY://收藏的商品
                        bundle.putString("goods_id", mRvAdapter.getAllData().get(position).getId());
                        bundle.putString("store_id", mRvAdapter.getAllData().get(position).getStore_id());
                        gotoActivity(CommodityDetailsActivity.class, bundle, 17);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK coming back to this fragment triggers
        // a reload.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MineCollectionActivity, otherwise the cast throws ClassCastException.
        // The fragment then registers itself to receive edit-mode changes.
        activity = (MineCollectionActivity) context;
        activity.setEditCallBack(this);
    }

    @Override
    public void requestData() {
        // The type is read again from the arguments on every load and sent as a string, "1" for
        // shops or "2" for goods.
        type = getArguments().getInt(KEY_COLLECTION_TYPE);
        getPresenter().getMineCollect(type + "");
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the number of rows still shown to the base class's failure handling.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * 设置低栏显示
     */
    private void bottomState() {
        // The label shows the selected count when at least one row is selected. The box is checked
        // only when every row is selected, which is also true for an empty list, since 0 equals 0.
        if (getCount() > 0) {
            mine_detail_ck_all.setText(String.format("已选（%s)", getCount()));
        } else {
            mine_detail_ck_all.setText("全选");
        }
        if (getCount() == mRvAdapter.getAllData().size()) {
            mine_detail_ck_all.setChecked(true);
        } else {
            mine_detail_ck_all.setChecked(false);
        }
    }

    /**
     * 统计选中个数
     */
    private int getCount() {
        int count = 0;
        // Scans every bean, so each call takes time in proportion to the list; onClick and
        // bottomState each call it more than once.
        for (MineCollectionABean.ListBean bean : mRvAdapter.getAllData()) {
            if (bean.is_Select()) {
                count += 1;
            }
        }
        return count;
    }

    //接收主Activity 是否点击了编辑
    @Override
    public void getEditState(Boolean state, MineCollectionFragment fragment) {
        // Acts on the fragment the activity passes in. Entering edit mode slides the bar in and
        // turns off refresh and load-more, because a reload replaces every bean and would drop the
        // selection flags.
        if (state) {
            Animation mAnimation = AnimationUtils.loadAnimation(fragment.mContext, R.anim.collect_edit_bottom_in);
            fragment.mine_detail_lr_bottom.startAnimation(mAnimation);
            fragment.mine_detail_lr_bottom.setVisibility(View.VISIBLE);
            //设置刷新和加载不可用
            fragment.mRefreshLayout.setEnableRefresh(false);
            fragment.mRefreshLayout.setEnableLoadmore(false);
        } else {
            // Leaving edit mode slides the bar out and clears every selection before refresh and
            // load-more are turned back on.
            Animation mAnimation = AnimationUtils.loadAnimation(fragment.mContext, R.anim.collect_edit_bottom_out);
            fragment.mine_detail_lr_bottom.startAnimation(mAnimation);
            fragment.mine_detail_lr_bottom.setVisibility(View.GONE);
            //全部设为不选
            selectAllNot();
            //设置刷新和加载可用
            fragment.mRefreshLayout.setEnableRefresh(true);
            fragment.mRefreshLayout.setEnableLoadmore(true);
        }
        // Set before the rebind so that convert shows or hides the checkboxes for the new state.
        fragment.isEdit = state;
        fragment.mRvAdapter.notifyDataSetChanged();
    }

    private void selectAllNot() {
        // Clears the flags by writing to the beans directly; the rebind then updates the rows
        // without firing their listeners.
        for (int i = 0; i < mRvAdapter.getItemCount(); i++) {
            mRvAdapter.getAllData().get(i).setIs_Select(false);
        }
        mRvAdapter.notifyDataSetChanged();
    }

    private void getDeleteCollectId() {
        // Emptied first so that ids from an earlier press do not carry over.
        mDeleteFavId.setLength(0);
        for (MineCollectionABean.ListBean bean : mRvAdapter.getAllData()) {
            if (bean.is_Select()) {
                // The first id goes in bare and each later one gets a leading comma: ids 7 then 12
                // give "7,12".
                if (StringUtil.isEmpty(mDeleteFavId.toString())) {
                    mDeleteFavId.append(bean.getCollect_id());
                } else {
                    mDeleteFavId.append(",").append(bean.getCollect_id());
                }
            }
        }
    }

    public void CancelCollectSuc() {
        showToast("删除成功");
        // Asks for a fresh list, then calls editOnClick on the host activity, updates the label
        // and hides the bottom bar.
        requestData();
        activity.editOnClick();
        bottomState();
        mine_detail_lr_bottom.setVisibility(View.GONE);
    }

    @Override
    public void getMineCollect(MineCollectionABean bean) {
        // The request has no page, so every answer, a load-more's too, is the whole list and
        // replaces the rows. A null list leaves none.
        mRvAdapter.clearData();
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        // Lets listeners learn this tab's new row count together with its type.
        EventBusUtil.post(new MineCollectionEvent(mRvAdapter.getItemCount(), type));
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getMineCollectCancelSuc() {
        CancelCollectSuc();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The adapter only exists once initView has run; before that, no count is posted.
        // Otherwise the count is posted whether the tab is being shown or hidden.
        if (mRvAdapter!=null) {
            EventBusUtil.post(new MineCollectionEvent(mRvAdapter.getItemCount(), type));
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
