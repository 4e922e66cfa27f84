/*
 * Runs the form for applying as a skilled worker: contact, mobile, title, job, salary settlement,
 * salary, experience, job search area and up to nine photos. The title bar button validates these
 * and then opens MerchantAuditActivity. The area is chosen in a bottom dialog that steps through
 * province, city and district using flag. Each level is requested with the presenter's
 * getProvince, and the list comes back through the getProvince view callback, which refills the
 * shared list. The photo grid mirrors selectPictureList plus a trailing add tile. Jobs come from
 * PickViewUtils, which calls back into onCauseSelect.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.mvp.ApplicationSkilledWorkerAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplicationSkilledWorkerAPresenter;
import com.torvelio.jfps.utils.CashierInputFilterUitls;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.picker.CauseBean;
import com.yang.base.utils.picker.PickViewUtils;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateInfo:申请成为技工
 */
public class ApplicationSkilledWorkerActivity extends BaseActivity<ApplicationSkilledWorkerAPresenter> implements ApplicationSkilledWorkerAConTract.View, PickViewUtils.OnCauseSelectCallBack {

    /**
     * ButterKnife injects these form views from the layout ids; their text is read only when the
     * submit button is tapped.
     */
    @BindView(R.id.act_apply_worker_contact)
    EditText mActApplyWorkerContact;
    @BindView(R.id.act_apply_worker_mobile)
    EditText mActApplyWorkerMobile;
    @BindView(R.id.act_apply_worker_title)
    EditText mActApplyWorkerTitle;
    @BindView(R.id.act_apply_worker_job)
    TextView mActApplyWorkerJob;
    @BindView(R.id.act_apply_worker_salary_day)
    RadioButton mActApplyWorkerSalaryDay;
    @BindView(R.id.act_apply_worker_salary_month)
    RadioButton mActApplyWorkerSalaryMonth;
    @BindView(R.id.act_apply_worker_salary_RG)
    RadioGroup mActApplyWorkerSalaryRG;
    @BindView(R.id.act_apply_worker_salary)
    EditText mActApplyWorkerSalary;
    @BindView(R.id.act_apply_worker_work_experience)
    EditText mActApplyWorkerWorkExperience;
    @BindView(R.id.act_apply_worker_job_search_area)
    TextView mActApplyWorkerJobSearchArea;
    /**
     * Photo grid, laid out with four columns in initRv.
     */
    @BindView(R.id.view_photo_picker_gv)
    RecyclerView mViewPhotoPickerGv;
    /**
     * Holds compressed image paths plus one trailing empty string drawn as the add-photo tile, so
     * after initRv its size is the selected photo count plus one.
     */
    private CommonAdapter<String> commonAdapter;

    /**
     * Built once in initDialog and reused; the search-area click resets it and shows it again.
     */
    private BaseDialog AddressDialog;

    /**
     * Tabs for the three address levels; each shows the chosen name or its placeholder, and its
     * label is what the confirm button joins into addr.
     */
    TextView dialogProvinceTv, dialogCityTv, dialogAreaTv;
    /**
     * Underline indicators under the tabs; theme_color marks the level whose list is showing,
     * gray3 marks the others.
     */
    View dialogProvinceV, dialogAreaV, dialogCityV;

    /**
     * These hold area ids, not names; an empty string means the level is not chosen, and the
     * confirm button needs all three.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Mirrors the adapter contents so that a list tap can look up the tapped entry by position.
     */
    private List<GetProvinceBean.AreaListBean> mAddrList;
    private BaseCommonAdapter<GetProvinceBean.AreaListBean> mAddrAdapter;
    private String addr;
    /**
     * Stays null until a radio button is checked, which blocks submission.
     */
    private String selectPaymentNo;//结算方式   1：日结 0：月结
    /**
     * String form of the chosen CauseBean id, set in onCauseSelect.
     */
    String selectJobId;

    /**
     * Selected media, index-aligned with the grid except for the add tile; it is passed back to
     * the picker as the preselection so reopening keeps earlier picks.
     */
    List<LocalMedia> selectPictureList;
    /**
     * Caps the adapter at ten entries, meaning nine photos plus the add tile; the picker itself
     * gets maxNum - 1 = 9.
     */
    private final int maxNum = 10;

    /**
     * Options for the job picker, rebuilt on each tap of the job field.
     */
    ArrayList<CauseBean> cardItem = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_skilled_worker;
    }

    @Override
    public ApplicationSkilledWorkerAPresenter initPresenter() {
        return new ApplicationSkilledWorkerAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为技工");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("提交");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));

        // Must exist before initRv, whose delete and gallery handlers use it.
        selectPictureList = new ArrayList<>();
        initRv();
        initDialog();
        // Registers this activity so the picker's choice arrives in onCauseSelect.
        PickViewUtils.setOnCauseSelect(this);

        // setFilters replaces any filters from the layout, so salary input passes only through
        // CashierInputFilterUitls.
        InputFilter[] filters = {new CashierInputFilterUitls()};
        mActApplyWorkerSalary.setFilters(filters);
    }


    /**
     * Looks up all dialog views here, so the search-area click and the presenter callback depend
     * on initView having run first.
     */
    private void initDialog() {
        mAddrList = new ArrayList<>();
        AddressDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_choose_address;
            }
        };
        // Full-height dialog anchored at the bottom of the screen.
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

        // Each row shows only the area name; the id is read from mAddrList on click.
        mAddrAdapter = new BaseCommonAdapter<GetProvinceBean.AreaListBean>(mContext, R.layout.register_addr_item_layout) {
            @Override
            protected void convert(BaseViewHolder mHolder, GetProvinceBean.AreaListBean item, int position) {
                mHolder.setText(R.id.register_addr_item_name, item.getArea_name());
            }
        };

        // Confirms only when ids exist for all three levels; the tab labels then hold the chosen
        // names, so addr is e.g. province + city + district names joined without separators.
        dialogChooseAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city) && !StringUtil.isEmpty(district)) {
                    addr = dialogProvinceTv.getText().toString() + dialogCityTv.getText().toString() + dialogAreaTv.getText().toString();
                    mActApplyWorkerJobSearchArea.setText(addr);
                    AddressDialog.dismiss();
                } else {
                    showToast("请选择省市区");
                }
            }
        });

        // flag picks the level. Taps at 0 and 1 store the id, move the indicator to the next tab,
        // empty both lists, and request that id's children, which arrive in getProvince. At 2 the
        // tap only records the district, and a later tap replaces it.
        dialogAddreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                    district = mAddrList.get(position).getArea_id();
                    dialogAreaTv.setText(mAddrList.get(position).getArea_name());
                }
            }
        });

        // Going back to the province tab clears every level and reloads the top-level list with a
        // null parent; it does nothing before a province is chosen.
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

        // Going back to the city tab keeps the province and reloads its cities; it needs both a
        // province and a city already chosen.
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
        dialogAddreList.setAdapter(mAddrAdapter);
    }

    /**
     * Sets up the photo grid, whose last position is always the add tile.
     */
    private void initRv() {
        commonAdapter = new CommonAdapter<String>(mContext, R.layout.adapter_gridview) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int pos) {
                ImageView imageView = mHolder.getView(R.id.adapter_gridview_image);

                // The last position draws the sc_photo image and hides the delete button; other
                // positions load their image path.
                if (pos == commonAdapter.getAllData().size() - 1) {
                    GlideUtil.loadImg(mContext, R.mipmap.sc_photo, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, false);
                } else {
                    GlideUtil.loadImg(mContext, item, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, true);
                }

                // Removes the same index from selectPictureList and the adapter so both stay
                // aligned; the add tile's delete button is hidden, so the tile is not removed this
                // way.
                mHolder.setOnClickListener(R.id.adapter_gridview_delete, pos, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int pos) {
                        selectPictureList.remove(pos);
                        commonAdapter.getAllData().remove(pos);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        mViewPhotoPickerGv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewPhotoPickerGv.setAdapter(commonAdapter);
        // Seeds the add tile so an empty grid shows just that tile.
        commonAdapter.addData("");
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // A tap on the last position opens the gallery unless the adapter already has ten
                // entries (nine photos plus the tile); the result returns with request code 17.
                if (pos == commonAdapter.getAllData().size() - 1) {

                    if (commonAdapter.getAllData().size() == 10) {
                        showToast("图片数量不超过9张");
                    } else {
                        PictureSelector.create(ApplicationSkilledWorkerActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .compress(true)
                                .maxSelectNum(maxNum - 1)
                                .selectionMedia(selectPictureList)
                                .forResult(17);
                    }
                } else {
                    // Other taps open a preview. The list copies the adapter data minus the
                    // trailing tile, so pos indexes it directly; for example, with three photos,
                    // tapping pos 1 previews the second path.
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mlist = new ArrayList<>();
                    mlist.clear();
                    mlist.addAll(commonAdapter.getAllData());
                    mlist.remove(commonAdapter.getAllData().size() - 1);

                    mBundle.putStringArrayList("TouchImageList", mlist);
                    mBundle.putInt("TouchImagePosition", pos);
                    Intent intent = new Intent(mContext, ShowLargerActivity.class);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * resultCode -1 is Activity.RESULT_OK. The picker had the old selection preloaded, so its
     * result replaces the whole set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            selectPictureList.clear();
            selectPictureList.addAll(selectList);

            List<String> list = new ArrayList<>();

            for (int i = 0; i < selectList.size(); i++) {
                // The compressed path is used because the picker was opened with compress(true).
                list.add(selectList.get(i).getCompressPath());
            }

            // Rebuilds the grid with the tile last; for example, three picks give [p1, p2, p3,
            // ""], size 4.
            commonAdapter.clearData();
            commonAdapter.addAllData(list);
            commonAdapter.addData("");
        }

    }

    /**
     * Registers the settlement radio listener: the day button sets "1" and the month button sets
     * "0", matching the field's comment.
     */
    @Override
    public void requestData() {

        mActApplyWorkerSalaryRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.act_apply_worker_salary_day) {
                    selectPaymentNo = "1";
                } else if (checkedId == R.id.act_apply_worker_salary_month) {
                    selectPaymentNo = "0";
                }
            }
        });
    }

    /**
     * Presenter errors are shown as a toast.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Submit checks fields in a fixed order and toasts only the first failure; when all pass it
     * opens MerchantAuditActivity with the bundle from getBundle("AUDIT_ING", "1").
     */
    @OnClick({R.id.title_bar_right_tv, R.id.act_apply_worker_job, R.id.act_apply_worker_job_search_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:

                String  NickNmae= mActApplyWorkerContact.getText().toString().trim();
                String Mobile=mActApplyWorkerMobile.getText().toString().trim();
                String   Title=mActApplyWorkerTitle.getText().toString().trim();
                String   Salary=mActApplyWorkerSalary.getText().toString().trim();
                String  WorkExperience= mActApplyWorkerWorkExperience.getText().toString().trim();

                if (StringUtil.isEmpty(NickNmae)){
                    showToast("联系人不能为空");
                }else if (StringUtil.isEmpty(Mobile)){
                    showToast("联系电话不能为空");
                }else if (StringUtil.isNotMobileNo(Mobile)){
                    showToast("联系电话格式错误");
                }else if (StringUtil.isEmpty(Title)){
                    showToast("标题不能为空");
                }else if (StringUtil.isEmpty(selectJobId)){
                    showToast("职位不能为空");
                }else if (StringUtil.isEmpty(selectPaymentNo)){
                    showToast("薪资结算方式不能为空");
                }else if (StringUtil.isEmpty(Salary)){
                    showToast("薪资不能为空");
                }else if (StringUtil.isEmpty(WorkExperience)){
                    showToast("工作经历不能为空");
                }else if (selectPictureList.size()==0){
                    showToast("图片不能为空");
                }else {
                    gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "1"));
                }

                break;
            case R.id.act_apply_worker_job:
                // Rebuilds six options with ids 0 through 5; the picker reports the chosen index
                // to onCauseSelect.
                cardItem.clear();
                for (int i = 0; i < 6; i++) {
                    CauseBean bean = new CauseBean(i, "木工");
                    cardItem.add(bean);
                }
                PickViewUtils.initCustomOptionPicker(mContext, cardItem);

                break;
            case R.id.act_apply_worker_job_search_area:
                // Each opening starts fresh. All levels and tabs reset as the province tab does,
                // but with no condition, and the top-level list is requested before the dialog
                // shows. The field keeps its old text until a new confirm.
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
                getPresenter().getProvince(null);
                AddressDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * position indexes cardItem, so position 2 gives selectJobId "2".
     */
    @Override
    public void onCauseSelect(int position, String content) {
        mActApplyWorkerJob.setText(content);
        selectJobId = String.valueOf(cardItem.get(position).getId());

    }

    // address picker level: 0 province, 1 city, 2 district
    private int flag = 0;

    /**
     * Receives whichever level was last requested and replaces both lists with its area_list. The
     * list tap already cleared them, and clearing again here keeps entries from piling up when the
     * tabs or search area trigger a reload.
     */
    @Override
    public void getProvince(GetProvinceBean bean) {
        mAddrList.clear();
        mAddrAdapter.clearData();
        mAddrList.addAll(bean.getArea_list());
        mAddrAdapter.addAllData(mAddrList);
    }
}
