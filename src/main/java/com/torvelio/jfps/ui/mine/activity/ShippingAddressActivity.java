/*
 * Lists the user's shipping addresses and lets them add, edit or delete an address, or make one
 * the default. When opened with the CHOOSE_ADDRESS type, it also returns the tapped address to the
 * caller. The presenter loads the list into mRvAdapter through getAddressListSuc, and the default
 * and delete requests report back through their own success callbacks, which reload or trim the
 * list. isClickItem and selectPosition record whether a row was returned, which decides the result
 * on back and the event posted in onDestroy. showEmptyDataLayout runs after loads, deletes and
 * errors to swap between the list and the empty layout.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.ui.mine.mvp.ShippingAddressAConTract;
import com.torvelio.jfps.ui.mine.mvp.ShippingAddressAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * Description:收货地址页面
 */
public class ShippingAddressActivity extends BaseActivity<ShippingAddressAPresenter> implements ShippingAddressAConTract.View {
    @BindView(R.id.act_shipping_address_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.act_shipping_address_empty_ll)
    LinearLayout act_shipping_address_empty_ll;

    private CommonAdapter<ShippingAddressABean.ListBean> mRvAdapter;
    private PromptDialog mDeleteDialog;
    /**
     * Row of the last tap on delete; delete confirmation and delete success both
     * read it later.
     */
    private int operatePos;//记录移除、修改的位置
    /**
     * Bundle key under which getBundle stores the launch type and initView reads it back.
     */
    private static final String TYPE = "TYPE";//参数
    public static final String CHOOSE_ADDRESS = "CHOOSE_ADDRESS";//选择地址跳转
    private String type;//跳转类型
    /**
     * Set when a row is returned in choose mode, so that onDestroy skips posting the default
     * address.
     */
    private boolean isClickItem = false;
    private final int REQUEST_ADD_OR_EDIT_ADDRESS = 11;//添加或编辑地址
    /**
     * Starts at 0; while it stays 0, leaving by the system back or the title-bar back sets
     * RESULT_OK with no data.
     */
    private int selectPosition = 0;

    /**
     * Builds the launch extras; passing CHOOSE_ADDRESS makes row taps return an address.
     */
    public static Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        return bundle;
    }

    private boolean isChooseAddress() {
        return CHOOSE_ADDRESS.equals(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shipping_address;
    }

    @Override
    public ShippingAddressAPresenter initPresenter() {
        return new ShippingAddressAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("收货地址");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.card_add);
        // Without extras, type stays null, so isChooseAddress is false and row taps do nothing.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString(TYPE);
        }
        //点击返回
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPosition == 0) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        initRv();
    }

    @Override
    public void requestData() {
        getPresenter().getAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Only the add/edit request code reloads the list; add and edit share this code, so
            // both are covered.
            if (REQUEST_ADD_OR_EDIT_ADDRESS == requestCode) {
                requestData();
            }
        }
    }

    @OnClick({R.id.title_bar_right_img, R.id.act_shipping_address_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_img:
            case R.id.act_shipping_address_add_address://添加地址
                gotoActivity(AddAddressActivity.class, REQUEST_ADD_OR_EDIT_ADDRESS);
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<ShippingAddressABean.ListBean>(mContext, R.layout.act_shipping_address_item) {
            @Override
            protected void convert(ViewHolder mHolder, ShippingAddressABean.ListBean item, int position) {
                TextView tvName = mHolder.getView(R.id.act_shipping_address_item_name);
                TextView tvMobile = mHolder.getView(R.id.act_shipping_address_item_mobile);
                TextView tvAddress = mHolder.getView(R.id.act_shipping_address_item_address);
                CheckBox tvDefault = mHolder.getView(R.id.act_shipping_address_item_default);
                TextView tvDelete = mHolder.getView(R.id.act_shipping_address_item_delete);
                tvName.setText(item.getShperson());
                tvMobile.setText(item.getMobile());
                //地址拼接处理
                String address = item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getAddress();
                tvAddress.setText(address);

                //是否默认
                if ("1".equals(item.getIs_default())) {
                    tvDefault.setText("默认地址");
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    tvDefault.setChecked(true);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    tvDefault.setText("设为默认");
                    tvDefault.setChecked(false);
                    tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                    tvDelete.setVisibility(View.VISIBLE);
                }
                //设置默认
                mHolder.setOnClickListener(R.id.act_shipping_address_item_default_lin, position, mOnClickListener);
                //编辑
                mHolder.setOnClickListener(R.id.act_shipping_address_item_edit, position, mOnClickListener);
                //删除
                mHolder.setOnClickListener(R.id.act_shipping_address_item_delete, position, mOnClickListener);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //选择地址跳转时返回所选地址
                if (isChooseAddress()) {
                    isClickItem = true;
                    selectPosition = position;
                    Bundle bundle = new Bundle();
                    // The address goes back to the caller as a Parcelable extra under "address".
                    bundle.putParcelable("address", mRvAdapter.getAllData().get(position));
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    //显示空布局
    private void showEmptyDataLayout() {
        // With no rows, the empty layout is shown and the title-bar add icon is hidden; with rows,
        // the reverse.
        if (mRvAdapter.getItemCount() > 0) {
            act_shipping_address_empty_ll.setVisibility(View.GONE);
            title_bar_right_img.setVisibility(View.VISIBLE);
        } else {
            act_shipping_address_empty_ll.setVisibility(View.VISIBLE);
            title_bar_right_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // After a failure, the rows already in the adapter stay, and the empty layout appears only
        // if there are none.
        showEmptyDataLayout();
    }

    private CommonOnClickListener mOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View view, final int position) {
            switch (view.getId()) {
                case R.id.act_shipping_address_item_default_lin://默认
                    // Only the address id is sent; the success callback then reloads the whole
                    // list.
                    getPresenter().getAddressdefault(mRvAdapter.getAllData().get(position).getId());
                    break;
                case R.id.act_shipping_address_item_edit://编辑
                    Bundle bundle = new Bundle();
                    // Editing reuses the add screen with the address under "ADDRESS_DATE" and the
                    // same request code, so a saved edit reloads the list.
                    bundle.putParcelable("ADDRESS_DATE", mRvAdapter.getAllData().get(position));
                    gotoActivity(AddAddressActivity.class, bundle, REQUEST_ADD_OR_EDIT_ADDRESS);
                    break;
                case R.id.act_shipping_address_item_delete://删除
                    operatePos = position;
                    if (mDeleteDialog == null) {
                        mDeleteDialog = new PromptDialog(mContext, "确定要删除该收获地址？");
                        mDeleteDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                mDeleteDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                //对话框只创建一次，使用最近一次点击的位置
                                getPresenter().getAddressDelete(mRvAdapter.getAllData().get(operatePos).getId());
                                mDeleteDialog.dismiss();
                            }
                        });
                    }
                    // show runs on every delete tap, whether the dialog was just built or is being
                    // reused.
                    mDeleteDialog.show();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (selectPosition == 0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * 获取收货地址列表
     */
    @Override
    public void getAddressListSuc(ShippingAddressABean bean) {
        // Clearing before adding makes each load replace the rows instead of appending; a null
        // list leaves the adapter empty.
        mRvAdapter.clearData();
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        showEmptyDataLayout();
    }

    /**
     * 设置默认收货地址
     */
    @Override
    public void getAddressdefaultSuc() {
        showToast("设置默认地址成功");
        // Reloads instead of editing rows in place, so the former default row's flag is refreshed
        // too.
        requestData();
    }

    /**
     * 删除收货地址
     */
    @Override
    public void getAddressDeleteSuc() {
        showToast("删除地址成功");
        // Removes the row by index instead of reloading; for example, deleting row 2 of 4 leaves 3
        // rows and shifts the later rows up.
        mRvAdapter.getAllData().remove(operatePos);
        mRvAdapter.notifyDataSetChanged();
        showEmptyDataLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When choose mode ends without a row being returned, the default address is posted on the
        // event bus. If several rows carry "1", the last one wins; if none does, nothing is
        // posted.
        if (isChooseAddress() && !isClickItem) {
            ShippingAddressABean.ListBean bean = null;
            for (int i = 0; i < mRvAdapter.getItemCount(); i++) {
                if ("1".equals(mRvAdapter.getDataByPosition(i).getIs_default())) {
                    bean = mRvAdapter.getDataByPosition(i);
                }
            }
            if (bean != null) {
                EventBusUtil.post(bean);
            }
        }

    }
}
