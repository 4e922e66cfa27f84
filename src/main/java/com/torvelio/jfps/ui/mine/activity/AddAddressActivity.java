/*
 * Screen for entering a shipping address, used both to create one and to edit one passed in
 * through the launching intent's extras. A bottom dialog steps through province, then city, then
 * district. Each list tap stores the chosen id, asks the presenter for the next level under that
 * id, and advances flag; the getProvince view callback then refills the shared list. Confirming
 * copies the working ids into the select* fields, which the save action checks and sends to the
 * presenter with the form text, coordinates from the locate screen and the default flag. After a
 * successful save the screen returns RESULT_OK and finishes.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.ui.mine.mvp.AddAddressAConTract;
import com.torvelio.jfps.ui.mine.mvp.AddAddressAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view: the presenter calls back getProvince with region lists,
 * getAddAddressSuc after a save, and showErrorMsg with failure text.
 */
public class AddAddressActivity extends BaseActivity<AddAddressAPresenter> implements AddAddressAConTract.View {

    /**
     * Extras key for the parcelled address to edit; requestData reads it whenever the intent
     * carries any extras.
     */
    public static final String ADDRESS_DATE = "ADDRESS_DATE";

    @BindView(R.id.act_add_address_name)
    EditText act_add_address_name;
    @BindView(R.id.act_add_address_mobile)
    EditText act_add_address_mobile;
    @BindView(R.id.act_add_address_ssq)
    TextView act_add_address_ssq;
    @BindView(R.id.act_add_address_detail_address)
    TextView act_add_address_detail_address;
    @BindView(R.id.act_add_address_detail_doornumber)
    EditText act_add_address_detail_doornumber;
    @BindView(R.id.act_add_address_cb_default)
    CheckBox act_add_address_cb_default;

    /**
     * Set only in edit mode and passed on save so the existing address is the one changed; it
     * stays null for a new address.
     */
    private String address_id;//地址id

    private BaseDialog AddressDialog;

    //添加地址、修改信息要传递的参数
    private String province;//省ID
    /**
     * Together with province and district, this is the dialog's working selection. It is cleared
     * when the dialog opens or a header is tapped, set by list taps, and copied to the select*
     * fields only on confirm.
     */
    private String city;//市ID
    private String district;//县ID
    /**
     * Region ids last confirmed in the dialog or restored from the edited address; these are what
     * saving sends.
     */
    private String selectProvince;
    private String selectCity;
    private String selectDistrict;
    private String addr;//省市区地址信息
    /**
     * Kept in step with the checkbox by its listener. In edit mode requestData loads the stored
     * value and sets the checkbox from it; any value other than "1" shows as unchecked.
     */
    private String is_default = "0";//是否设置为默认地址:0否1是
    private String selectInfoAddress;//详细地址
    /**
     * Longitude and latitude come from the edited address or from the locate screen's result and
     * are sent as they are on save. For a new address they stay null until a location is picked.
     */
    private String longitude;//经度（如果有就传递）
    private String latitude;//纬度（如果有就传递）

    /**
     * Shared by all three dialog levels and kept equal to the adapter's contents, so a tapped row
     * position indexes the level currently shown.
     */
    private List<GetProvinceBean.AreaListBean> mAddrList;// 获取省市区集合
    /**
     * Level the dialog list shows: 0 province, 1 city, 2 district. List taps advance it; opening
     * the dialog or tapping the province header resets it to 0, and tapping the city header sets
     * it to 1.
     */
    private int flag = 0;//选择的省市区
    private BaseCommonAdapter<GetProvinceBean.AreaListBean> mAddrAdapter;
    /**
     * Header labels and underline bars of the dialog, looked up once in initDialog. The bar under
     * the level being chosen gets the theme colour and the other bars are gray.
     */
    TextView dialogProvinceTv;
    View dialogProvinceV;
    TextView dialogCityTv;
    View dialogCityV;
    TextView dialogAreaTv;
    View dialogAreaV;
    /**
     * Intent extras captured in requestData; a non-null value means edit mode, both for the save
     * call and for the success message.
     */
    Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_address;
    }

    @Override
    public AddAddressAPresenter initPresenter() {
        return new AddAddressAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加地址");

        // The title bar's right-hand text serves as the save button; its clicks reach onClick
        // through the binding annotation.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("保存");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));


        // Builds the region dialog once, so the dialog views that onClick resets already exist
        // before any click.
        initDialog();

        act_add_address_cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_default = "1";
                } else {
                    is_default = "0";
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Any extras at all switch the screen to edit mode, and the address is then expected under
        // ADDRESS_DATE.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            ShippingAddressABean.ListBean listBean = bundle.getParcelable(ADDRESS_DATE);
            address_id = listBean.getId();
            act_add_address_name.setText(listBean.getShperson());
            // Puts the cursor after the restored name.
            act_add_address_name.setSelection(listBean.getShperson().length());
            act_add_address_mobile.setText(listBean.getMobile());
            province = listBean.getProvince_id();
            city = listBean.getCity_id();
            district = listBean.getArea_id();
            // Copying the ids into the select* fields lets an unchanged region pass the save check
            // without opening the dialog.
            selectProvince = province;
            selectCity = city;
            selectDistrict = district;
            // The field shows only the joined names; the dialog's own labels keep their defaults
            // until the dialog is opened.
            act_add_address_ssq.setText(listBean.getProvince_name() + listBean.getCity_name() + listBean.getArea_name());

            longitude = listBean.getLongitude();
            latitude = listBean.getLatitude();
            act_add_address_detail_address.setText(listBean.getAddress());
            act_add_address_detail_doornumber.setText(listBean.getHouse_number());

            is_default = listBean.getIs_default();
            if ("1".equals(is_default)) {
                act_add_address_cb_default.setChecked(true);
            } else {
                act_add_address_cb_default.setChecked(false);
            }
        }

    }

    @OnClick({R.id.title_bar_right_tv, R.id.act_add_address_detail_info_address, R.id.act_add_address_ssq_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:
                //保存
                String mConsignee_name = act_add_address_name.getText().toString().trim();
                String mMobile = act_add_address_mobile.getText().toString().trim();
                String mSelectInfoAddr = act_add_address_detail_address.getText().toString().trim();
                String mHouseNumber = act_add_address_detail_doornumber.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast. For example, a
                // filled name with an empty phone shows only the phone message.
                if (StringUtil.isEmpty(mConsignee_name)) {
                    showToast("收货人不能为空");
                    return;
                }
                if (StringUtil.isEmpty(mMobile)) {
                    showToast("联系电话不能为空");
                    return;
                }
                if (StringUtil.isNotMobileNo(mMobile)) {
                    showToast("联系电话格式错误");
                    return;
                }
                // The confirmed region is checked; the picker's own ids change only on confirm.
                if (StringUtil.isEmpty(selectProvince) || StringUtil.isEmpty(selectCity) || StringUtil.isEmpty(selectDistrict)) {
                    showToast("省市区未选择");
                    return;
                }
                // The detail address comes from the locate screen or from the edited address. The
                // door number is not checked and is sent even when it is empty.
                if (StringUtil.isEmpty(mSelectInfoAddr)) {
                    showToast("详细地址不能为空");
                    return;
                }


                // Edit mode passes address_id so the existing address is targeted; a new address
                // passes null in that position.
                if (bundle != null) {
                    getPresenter().getAddAddress(mConsignee_name, mMobile, mSelectInfoAddr, selectProvince, selectCity, selectDistrict, longitude, latitude, is_default, address_id, mHouseNumber);
                } else {
                    getPresenter().getAddAddress(mConsignee_name, mMobile, mSelectInfoAddr, selectProvince, selectCity, selectDistrict, longitude, latitude, is_default, null, mHouseNumber);
                }
                break;
            case R.id.act_add_address_detail_info_address:
                //详细地址
                gotoActivity(LocateAddressActivity.class, 17);
                break;
            case R.id.act_add_address_ssq_ll:
                //省市区
                hideSoftKeyboard(this);
                flag = 0;
                province = "";
                city = "";
                district = "";
                dialogProvinceTv.setText("省份");
                dialogCityTv.setText("城市");
                dialogAreaTv.setText("区县");
                dialogProvinceV.setBackgroundResource(R.color.theme_color);
                dialogAreaV.setBackgroundResource(R.color.gray3);
                dialogCityV.setBackgroundResource(R.color.gray3);
                // A null parent id asks for the top-level list; the reply arrives through
                // getProvince.
                getPresenter().getProvince(null);
                AddressDialog.show();
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        mAddrList = new ArrayList<>();
        AddressDialog = new BaseDialog(mContext) {

            @Override
            public int getLayoutResId() {
                return R.layout.dialog_choose_address;
            }
        };
        AddressDialog.setHeightPercent(1);
        AddressDialog.setGravity(Gravity.BOTTOM);
        //取得dialog的view
        dialogProvinceTv = (TextView) AddressDialog.findViewById(R.id.dialog_province_tv);
        dialogProvinceV = AddressDialog.findViewById(R.id.dialog_province_v);
        dialogCityTv = (TextView) AddressDialog.findViewById(R.id.dialog_city_tv);
        dialogCityV = AddressDialog.findViewById(R.id.dialog_city_v);
        dialogAreaTv = (TextView) AddressDialog.findViewById(R.id.dialog_area_tv);
        dialogAreaV = AddressDialog.findViewById(R.id.dialog_area_v);
        ListView dialogAddreList = (ListView) AddressDialog.findViewById(R.id.dialog_addre_list);
        TextView dialogChooseAddressBtn = (TextView) AddressDialog.findViewById(R.id.dialog_choose_address_btn);
        // Each row shows only the area name; on a tap the id is read from mAddrList by row
        // position.
        mAddrAdapter = new BaseCommonAdapter<GetProvinceBean.AreaListBean>(mContext, R.layout.register_addr_item_layout) {
            @Override
            protected void convert(BaseViewHolder mHolder, GetProvinceBean.AreaListBean item, int position) {
                mHolder.setText(R.id.register_addr_item_name, item.getArea_name());
            }
        };
        dialogChooseAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs all three levels. For example, with a province and city chosen
                // but no district, it shows the toast and the dialog stays open.
                if (StringUtil.isEmpty(AddAddressActivity.this.province) || StringUtil.isEmpty(AddAddressActivity.this.city) || StringUtil.isEmpty(AddAddressActivity.this.district)) {
                    showToast("请选择省市区");
                    return;
                }
                // At this point the three header labels hold the chosen names. They are joined
                // with no separator for display.
                addr = AddAddressActivity.this.dialogProvinceTv.getText().toString() + AddAddressActivity.this.dialogCityTv.getText().toString() + AddAddressActivity.this.dialogAreaTv.getText().toString();
                act_add_address_ssq.setText(addr);
                selectProvince = province;
                selectCity = city;
                selectDistrict = district;
                AddressDialog.dismiss();
            }
        });
        dialogAddreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap records the id at the current level, highlights the next level's bar,
                // and empties the list before the next level is requested.
                if (AddAddressActivity.this.flag == 0) {
                    province = mAddrList.get(position).getArea_id();
                    AddAddressActivity.this.dialogProvinceTv.setText(mAddrList.get(position).getArea_name());
                    AddAddressActivity.this.dialogProvinceV.setBackgroundResource(R.color.gray3);
                    AddAddressActivity.this.dialogCityV.setBackgroundResource(R.color.theme_color);
                    // The list is emptied here and refilled only when getProvince delivers the
                    // cities.
                    mAddrList.clear();
                    mAddrAdapter.clearData();
                    // The chosen province id is the parent id for the city list.
                    getPresenter().getProvince(province);
                    flag = 1;

                } else if (AddAddressActivity.this.flag == 1) {
                    city = mAddrList.get(position).getArea_id();
                    AddAddressActivity.this.dialogCityTv.setText(mAddrList.get(position).getArea_name());
                    AddAddressActivity.this.dialogAreaV.setBackgroundResource(R.color.theme_color);
                    AddAddressActivity.this.dialogCityV.setBackgroundResource(R.color.gray3);
                    mAddrList.clear();
                    mAddrAdapter.clearData();
                    // The chosen city id is the parent id for the district list.
                    getPresenter().getProvince(city);
                    flag = 2;

                } else if (AddAddressActivity.this.flag == 2) {
                    // At the last level a tap only records the district and flag stays 2, so a
                    // different district can still be tapped before confirming.
                    district = mAddrList.get(position).getArea_id();
                    AddAddressActivity.this.dialogAreaTv.setText(mAddrList.get(position).getArea_name());
                }
            }
        });

        dialogProvinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the province header acts only once a province is chosen. It returns to
                // the province list and clears all three levels.
                if (!StringUtil.isEmpty(province)) {
                    flag = 0;
                    province = "";
                    city = "";
                    district = "";
                    dialogProvinceTv.setText("省份");
                    dialogCityTv.setText("城市");
                    dialogAreaTv.setText("区县");
                    dialogProvinceV.setBackgroundResource(R.color.theme_color);
                    dialogAreaV.setBackgroundResource(R.color.gray3);
                    dialogCityV.setBackgroundResource(R.color.gray3);
                    getPresenter().getProvince(null);
                }
            }
        });
        dialogCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the city list of the chosen province, keeping the province and
                // clearing the city and district.
                if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)) {
                    flag = 1;
                    city = "";
                    district = "";
                    AddAddressActivity.this.dialogCityTv.setText("城市");
                    AddAddressActivity.this.dialogAreaTv.setText("区县");
                    AddAddressActivity.this.dialogProvinceV.setBackgroundResource(R.color.gray3);
                    AddAddressActivity.this.dialogAreaV.setBackgroundResource(R.color.gray3);
                    AddAddressActivity.this.dialogCityV.setBackgroundResource(R.color.theme_color);
                    getPresenter().getProvince(province);
                }
            }
        });
        dialogAddreList.setAdapter(mAddrAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous detail address and coordinates stay in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17://详细地址
                    if (data != null) {
                        // The view is updated with the address, and save later reads the text back
                        // from that view.
                        selectInfoAddress = data.getStringExtra("address");//地址
                        longitude = data.getStringExtra("lng");//经度
                        latitude = data.getStringExtra("lat");//纬度
                        act_add_address_detail_address.setText(selectInfoAddress);//地址
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getProvince(GetProvinceBean getProvinceBean) {
        // Replaces the whole list with the new level. Clearing both first keeps mAddrList and the
        // adapter equal, so tap positions index the right item.
        mAddrList.clear();
        mAddrAdapter.clearData();
        mAddrList.addAll(getProvinceBean.getArea_list());
        mAddrAdapter.addAllData(mAddrList);
    }

    @Override
    public void getAddAddressSuc() {
        // The message depends on edit mode; RESULT_OK is set for the caller before the screen
        // closes.
        if (bundle != null) {
            AddAddressActivity.this.showToast("修改成功");
        } else {
            AddAddressActivity.this.showToast("添加成功");
        }
        AddAddressActivity.this.setResult(Activity.RESULT_OK);
       AddAddressActivity.this.finish();
    }
}
