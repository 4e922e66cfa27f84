/*
 * First step of a merchant application form. It collects an industry category, store name,
 * three-level region, street address, delivery method, offline-payment flag, contact name and
 * phone, checks that each is filled, and passes them in a Bundle to ApplyStoreStepTwoActivity.
 * Category and delivery use an OptionsPickerView. The region uses a bottom dialog whose single
 * list is refilled level by level through the presenter's getProvince calls, with the results
 * arriving in the view callback getProvince(GetProvinceBean). When opened with OLD_DATA the form
 * is prefilled and applyId is kept, so step two also receives the previous images.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.torvelio.jfps.ui.mine.mvp.ApplyStoreStepOneAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplyStoreStepOneAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.picker.CauseBean;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View: the presenter built in initPresenter answers through
 * getIndustryClassificationSuc, getProvince and showErrorMsg, each of which updates this screen's
 * state.
 */
public class ApplyStoreStepOneActivity extends BaseActivity<ApplyStoreStepOneAPresenter> implements ApplyStoreStepOneAConTract.View {
    @BindView(R.id.act_apply_merchant_Industry_classification)
    TextView actApplyMerchantIndustryClassification;
    @BindView(R.id.act_apply_merchant_name)
    EditText actApplyMerchantName;
    @BindView(R.id.act_apply_merchant_region)
    TextView actApplyMerchantRegion;
    @BindView(R.id.act_apply_merchant_adress_info)
    EditText actApplyMerchantAdressInfo;
    @BindView(R.id.act_apply_merchant_distribution)
    TextView actApplyMerchantDistribution;
    @BindView(R.id.act_apply_merchant_offline_payment_RG)
    RadioGroup actApplyMerchantOfflinePaymentRG;
    @BindView(R.id.act_apply_merchant_head_name)
    EditText actApplyMerchantHeadName;
    @BindView(R.id.act_apply_merchant_phone)
    EditText actApplyMerchantPhone;
    @BindView(R.id.act_apply_merchant_offline_payment_yes)
    RadioButton actApplyMerchantOfflinePaymentYes;
    @BindView(R.id.act_apply_merchant_offline_payment_no)
    RadioButton actApplyMerchantOfflinePaymentNo;
    /**
     * Shared by the delivery and category pickers and replaced each time either opens, so each
     * cancel listener acts on whichever picker was built last.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Built once in initDialog and reused; each region click resets its contents rather than
     * creating a new dialog.
     */
    private BaseDialog AddressDialog;
    private BaseCommonAdapter<GetProvinceBean.AreaListBean> mAddrAdapter;
    /**
     * Backing list for the address ListView, kept in step with mAddrAdapter so a clicked position
     * indexes the same entry here.
     */
    private List<GetProvinceBean.AreaListBean> mAddrList;
    /**
     * Tab labels and underline views inside the address dialog, found in initDialog; the underline
     * given theme_color marks the level being chosen.
     */
    TextView dialogProvinceTv;
    View dialogProvinceV;
    TextView dialogAreaTv;
    View dialogAreaV;
    TextView dialogCityTv;
    View dialogCityV;
    /**
     * In-progress region ids while the dialog is open; an empty or null value means that level has
     * not been picked yet.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Region ids last confirmed in the dialog or restored from OLD_DATA; these are what submit sends.
     */
    private String selectProvince;
    private String selectCity;
    private String selectDistrict;
    /**
     * Ids sent on submit: category id, delivery code "1" to "3", and offline-pay flag, which the
     * radio listener sets to "1" or "0".
     */
    private String selectClassificationId;
    private String selectDistributionId;
    private String selectPaymentNo;
    /**
     * Concatenated province, city and district names last confirmed in the dialog.
     */
    private String addr;

    /**
     * Delivery options, rebuilt each time the delivery picker opens; the select listener reads
     * rows from it by index.
     */
    private ArrayList<CauseBean> CauseList;
    /**
     * Picker row indexes remembered so a reopened picker starts on the last choice; showOldData
     * does not set them, so after prefill they still start at row 0.
     */
    private int selectClassification = 0;
    private int selectDistribution = 0;
    /**
     * Current drill-down level of the address dialog: 0 province, 1 city, 2 district.
     */
    private int flag = 0;
    /**
     * Stays null for a new application; set from OLD_DATA when editing and forwarded to step two.
     */
    private String applyId = null;
    /**
     * Image list from the launching intent, forwarded only when applyId is set.
     */
    private List<UserDataBean.AuthImgsBean> imgData;

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_store_step_one;
    }

    @Override
    public ApplyStoreStepOneAPresenter initPresenter() {
        return new ApplyStoreStepOneAPresenter(this);
    }

    @Override
    public void initView() {
        // initDialog must run here, before any click, because the region handlers and the dialog
        // tabs use the views it looks up.
        setTitleBar("申请成为商家");
        CauseList = new ArrayList<>();
        initDialog();

        // Extras are absent when starting a fresh application, in which case every field starts
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            UserDataBean.InfoBean infoBean = bundle.getParcelable("OLD_DATA");
            // Read even without OLD_DATA, but submit forwards it only when applyId is non-empty.
            imgData = bundle.getParcelableArrayList("IMG_DATA");
            if (infoBean!=null){
                applyId = infoBean.getId();
                showOldData(infoBean);
            }
        }
    }

    /**
     * Copies the saved ids into both the dialog's working ids and the confirmed select* ids, so
     * submit passes validation without reopening any picker.
     */
    private void showOldData(UserDataBean.InfoBean infoBean) {
        selectClassificationId = infoBean.getClassification_id();
        actApplyMerchantIndustryClassification.setText(infoBean.getClassification_name());
        actApplyMerchantName.setText(infoBean.getName());
        province = infoBean.getProvince_id();
        city = infoBean.getCity_id();
        district = infoBean.getArea_id();
        selectProvince = province;
        selectCity = city;
        selectDistrict = district;
        // Names are joined with no separator, the same way the dialog's confirm button builds
        // addr.
        actApplyMerchantRegion.setText(infoBean.getProvince_name() + infoBean.getCity_name() + infoBean.getArea_name());
        actApplyMerchantAdressInfo.setText(infoBean.getAddress());
        selectDistributionId = infoBean.getDelivery_type();

        // Codes 1 to 3 match the CauseBean ids of the delivery picker; for any other code the
        // label is left as it was, while the code is still stored in selectDistributionId.
        switch (infoBean.getDelivery_type()) {
            case "1":
                actApplyMerchantDistribution.setText("骑手配送");
                break;
            case "2":
                actApplyMerchantDistribution.setText("快递配送");
                break;
            case "3":
                actApplyMerchantDistribution.setText("物流配送");
                break;
        }
        selectPaymentNo = infoBean.getIs_offline_pay();
        // Any value other than "1" checks the "no" button, while selectPaymentNo keeps the raw
        // value from the saved data.
        if ("1".equals(infoBean.getIs_offline_pay())) {
            actApplyMerchantOfflinePaymentRG.check(R.id.act_apply_merchant_offline_payment_yes);
        } else {
            actApplyMerchantOfflinePaymentRG.check(R.id.act_apply_merchant_offline_payment_no);
        }
        actApplyMerchantHeadName.setText(infoBean.getContacts());
        actApplyMerchantPhone.setText(infoBean.getContact_number());
    }

    @Override
    public void requestData() {
        // Until a button is checked or the value is prefilled, selectPaymentNo stays null, which
        // submit rejects with its payment toast.
        actApplyMerchantOfflinePaymentRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.act_apply_merchant_offline_payment_yes) {
                    selectPaymentNo = "1";
                } else if (checkedId == R.id.act_apply_merchant_offline_payment_no) {
                    selectPaymentNo = "0";
                }
            }
        });
    }

    @OnClick({R.id.act_apply_merchant_submit, R.id.act_apply_merchant_Industry_classification, R.id.act_apply_merchant_region, R.id.act_apply_merchant_distribution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_apply_merchant_Industry_classification:
                hideSoftKeyboard(this);
                getPresenter().getIndustryClassification();
                break;
            case R.id.act_apply_merchant_region:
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
                // Passing null loads the top level. Opening the dialog always starts over,
                // clearing the dialog's ids; the confirmed region ids stay until a new one is confirmed.
                getPresenter().getProvince(null);
                AddressDialog.show();
                break;
            case R.id.act_apply_merchant_distribution:
                hideSoftKeyboard(this);
                showDistributionDialog();
                break;
            case R.id.act_apply_merchant_submit:
                // Text fields are trimmed, so input of only spaces counts as empty.
                final String store_name = actApplyMerchantName.getText().toString().trim();
                final String uesr_name = actApplyMerchantHeadName.getText().toString().trim();
                final String phone = actApplyMerchantPhone.getText().toString().trim();
                final String selectInfoAddress = actApplyMerchantAdressInfo.getText().toString().trim();
                // Checks run in form order and stop at the first failure, so only one toast shows;
                // e.g. with both the name and phone empty, only the store-name message appears.
                if (StringUtil.isEmpty(selectClassificationId)) {
                    showToast("行业分类不能为空");
                } else if (StringUtil.isEmpty(store_name)) {
                    showToast("商家名称不能为空");
                } else if (StringUtil.isEmpty(selectProvince)) {
                    showToast("地区不能为空");
                } else if (StringUtil.isEmpty(selectInfoAddress)) {
                    showToast("详细地址不能为空");
                } else if (StringUtil.isEmpty(selectDistributionId)) {
                    showToast("配送方式不能为空");
                } else if (StringUtil.isEmpty(selectPaymentNo)) {
                    showToast("是否支持线下付款不能为空");
                } else if (StringUtil.isEmpty(uesr_name)) {
                    showToast("负责人不能为空");
                } else if (StringUtil.isEmpty(phone)) {
                    showToast("联系方式不能为空");
                } else {
                    // Each value goes in under a string key; applyId is put in even when null,
                    // which marks a new application.
                    Bundle bundle = new Bundle();
                    bundle.putString("selectClassificationId", selectClassificationId);
                    bundle.putString("store_name", store_name);
                    bundle.putString("province", selectProvince);
                    bundle.putString("city", selectCity);
                    bundle.putString("district", selectDistrict);
                    bundle.putString("selectInfoAddress", selectInfoAddress);
                    bundle.putString("selectDistributionId", selectDistributionId);
                    bundle.putString("selectPaymentNo", selectPaymentNo);
                    bundle.putString("uesr_name", uesr_name);
                    bundle.putString("phone", phone);
                    bundle.putString("applyId", applyId);
                    // Only an edit (non-empty applyId) forwards the earlier images.
                    if (!StringUtil.isEmpty(applyId)) {
                        bundle.putParcelableArrayList("IMG_DATA", (ArrayList<? extends Parcelable>) imgData);
                    }
                    gotoActivity(ApplyStoreStepTwoActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择配送方式
     */
    private void showDistributionDialog() {
        CauseList = new ArrayList<>();
        CauseList.clear();
        CauseList.add(new CauseBean(1, "骑手配送"));
        CauseList.add(new CauseBean(2, "快递配送"));
        CauseList.add(new CauseBean(3, "物流配送"));
        //条件选择器
        pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index into CauseList; the id becomes the submitted code,
                // e.g. the third row gives "3".
                String data = CauseList.get(options1).getCardNo();
                selectDistribution = options1;
                actApplyMerchantDistribution.setText(data);
                selectDistributionId = CauseList.get(options1).getId() + "";
            }
        })
                .setLayoutRes(R.layout.dialog_delivery_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.dialog_common_title);
                        tv_title.setText("配送方式");
                        TextView tvCancel = (TextView) v.findViewById(R.id.dialog_common_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current row to the select listener
                                // before dismissing, so this button applies the highlighted option
                                // instead of discarding it.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setTextColorCenter(Color.parseColor("#3E9C38"))
                .setSelectOptions(selectDistribution)
                .build();
        pvCustomOptions.setPicker(CauseList);
        pvCustomOptions.show();
    }

    /**
     * 选择行业分类
     */
    private void ShowIndustryClassificationDialog(List<IndustryClassificationBean.CateBean> list) {
        //条件选择器
        pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The list passed in by getIndustryClassificationSuc is captured here, so the
                // index maps into the same list the picker shows.
                String data = list.get(options1).getName();
                selectClassification = options1;
                actApplyMerchantIndustryClassification.setText(data);
                selectClassificationId = list.get(options1).getId() + "";
            }
        })
                .setLayoutRes(R.layout.dialog_delivery_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.dialog_common_title);
                        tv_title.setText("行业选择");
                        TextView tvCancel = (TextView) v.findViewById(R.id.dialog_common_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same as in the delivery picker: the highlighted category is
                                // applied, then the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setTextColorCenter(Color.parseColor("#3E9C38"))
                .setSelectOptions(selectClassification)
                .build();
        pvCustomOptions.setPicker(list);
        pvCustomOptions.show();
    }


    /**
     * 地址选择框
     */
    private void initDialog() {
        // Created before the adapter and click handlers, since they read it by position.
        mAddrList = new ArrayList<>();
        AddressDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_choose_address;
            }
        };

        // Full-height sheet anchored to the bottom of the screen.
        AddressDialog.setHeightPercent(1f);
        AddressDialog.setGravity(Gravity.BOTTOM);

        dialogProvinceTv = (TextView) AddressDialog.findViewById(R.id.dialog_province_tv);
        dialogProvinceV = AddressDialog.findViewById(R.id.dialog_province_v);
        dialogCityTv = (TextView) AddressDialog.findViewById(R.id.dialog_city_tv);
        dialogCityV = AddressDialog.findViewById(R.id.dialog_city_v);
        dialogAreaTv = (TextView) AddressDialog.findViewById(R.id.dialog_area_tv);
        dialogAreaV = AddressDialog.findViewById(R.id.dialog_area_v);
        ListView dialogAddreList = (ListView) AddressDialog.findViewById(R.id.dialog_addre_list);
        TextView dialogChooseAddressBtn = (TextView) AddressDialog.findViewById(R.id.dialog_choose_address_btn);

        mAddrAdapter = new BaseCommonAdapter<GetProvinceBean.AreaListBean>(mContext, R.layout.register_addr_item_layout) {
            @Override
            protected void convert(BaseViewHolder mHolder, GetProvinceBean.AreaListBean item, int position) {
                // Each row shows only the area name; the id is read from mAddrList on click.
                mHolder.setText(R.id.register_addr_item_name, item.getArea_name());
            }
        };

        dialogChooseAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three levels must be picked; the tab texts then hold the chosen names, which
                // form the region label. Only here are the working ids copied to the select* ids
                // that submit sends.
                if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city) && !StringUtil.isEmpty(district)) {
                    addr = dialogProvinceTv.getText().toString() + dialogCityTv.getText().toString() + dialogAreaTv.getText().toString();
                    actApplyMerchantRegion.setText(addr);
                    selectProvince = province;
                    selectCity = city;
                    selectDistrict = district;
                    AddressDialog.dismiss();
                } else {
                    showToast("请选择省市区");
                }
            }
        });

        dialogAddreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The address list is a three-level drill-down keyed by flag: 0 picks a province,
                // 1 a city, 2 a district. Each pick at levels 0 and 1 stores that level's id and
                // asks the presenter for its children, so the same list is then refilled with the
                // next level; the list is emptied first so no stale entry can be tapped meanwhile.
                if (flag == 0) {
                    province = mAddrList.get(position).getArea_id();
                    dialogProvinceTv.setText(mAddrList.get(position).getArea_name());
                    dialogProvinceV.setBackgroundResource(R.color.gray3);
                    dialogCityV.setBackgroundResource(R.color.theme_color);
                    mAddrList.clear();
                    mAddrAdapter.clearData();
                    getPresenter().getProvince(province);
                    flag = 1;
                } else if (flag == 1) {
                    city = mAddrList.get(position).getArea_id();
                    dialogCityTv.setText(mAddrList.get(position).getArea_name());
                    dialogAreaV.setBackgroundResource(R.color.theme_color);
                    dialogCityV.setBackgroundResource(R.color.gray3);
                    mAddrList.clear();
                    mAddrAdapter.clearData();
                    getPresenter().getProvince(city);
                    flag = 2;
                } else if (flag == 2) {
                    // A district pick does not advance flag or load more data, so tapping another
                    // row just replaces the district.
                    district = mAddrList.get(position).getArea_id();
                    dialogAreaTv.setText(mAddrList.get(position).getArea_name());
                }
            }
        });

        // Jumps back to the province level, clearing all three working ids; it does nothing if no
        // province has been picked yet.
        dialogProvinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Returns to the city level while keeping the province, and reloads that province's
        // cities; it needs a city already picked, so it does nothing while cities are still
        // listed.
        dialogCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)) {
                    flag = 1;
                    city = "";
                    district = "";
                    dialogCityTv.setText("城市");
                    dialogAreaTv.setText("区县");
                    dialogProvinceV.setBackgroundResource(R.color.gray3);
                    dialogAreaV.setBackgroundResource(R.color.gray3);
                    dialogCityV.setBackgroundResource(R.color.theme_color);
                    getPresenter().getProvince(province);
                }
            }
        });
        // The list stays empty until the first getProvince result arrives.
        dialogAddreList.setAdapter(mAddrAdapter);
    }

    @Override
    public void getIndustryClassificationSuc(IndustryClassificationBean bean) {
        // A null category list shows a toast; an empty, non-null list still opens the picker.
        if (bean.getCate() != null) {
            ShowIndustryClassificationDialog(bean.getCate());
        } else {
            showToast("无行业分类选项");
        }
    }

    @Override
    public void getProvince(GetProvinceBean bean) {
        // Each result replaces the previous level's entries in both the list and the adapter,
        // keeping their positions aligned for the click handler.
        mAddrList.clear();
        mAddrAdapter.clearData();
        mAddrList.addAll(bean.getArea_list());
        mAddrAdapter.addAllData(mAddrList);
    }

    @Override
    public void getApplyBusinessSuc() {

    }

    @Override
    public void getUpdataApplyBusinessSuc() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors are only shown as a toast; no dialog or field state is reset.
        showToast(msg);
    }
}
