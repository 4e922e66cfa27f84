/*
 * Collects the merchant name, province, city and area, a detailed address and a business licence
 * photo for the second step of the merchant application. initView registers this activity as the
 * address picker's callback, and onAddressSelect stores the three parts and shows them joined in
 * the address row. The licence photo comes from the picker dialog through onActivityResult and is
 * stored in the same way as in step one. Submitting checks the fields in order, stops at the first
 * failure with a toast, and opens MerchantAuditActivity with an audit bundle when applyId is
 * empty.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.mine.mvp.ApplyMerchantStepOneAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplyMerchantStepOneAPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.picker.PickViewUtils;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.io.File;
import java.util.List;

/**
 * 申请成为商家第二步
 */
public class ApplyMerchantStepTwoActivity extends BaseActivity<ApplyMerchantStepOneAPresenter>
        implements ApplyMerchantStepOneAConTract.View, PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.act_apply_merchant_name)
    EditText act_apply_merchant_name;
    @BindView(R.id.act_apply_merchant_address)
    TextView act_apply_merchant_address;
    @BindView(R.id.act_apply_merchant_detailed_address)
    EditText act_apply_merchant_detailed_address;
    @BindView(R.id.act_apply_merchant_yyzz)
    ImageView act_apply_merchant_yyzz;

    private String applyId=null;
    private PhotoPickerDialog mSelectImgDialog;
    /**
     * yyzz holds the chosen licence image path. The three address parts stay null until
     * onAddressSelect runs, and the submit check relies on that.
     */
    private String yyzz=null,mProvince,mCity,mArea;

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_merchant_step_two;
    }

    @Override
    public ApplyMerchantStepOneAPresenter initPresenter() {
        // The presenter gets this activity as its view; the only view callback defined here is
        // showErrorMsg, which shows the message as a toast.
        return new ApplyMerchantStepOneAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
        getIntent().getExtras();
        imageAdaptive();
        // Passes this activity as the OnAddressSelectCallBack, so choices made in the picker
        // opened from the address row reach onAddressSelect.
        PickViewUtils.onAddressSelect(this, this);
    }

    @Override
    public void requestData() {
    }
    @OnClick({R.id.act_apply_merchant_submit,R.id.act_apply_merchant_address_ll,R.id.act_apply_merchant_yyzz})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.act_apply_merchant_submit:
                submitApply();
                break;
            case R.id.act_apply_merchant_address_ll:
                PickViewUtils.ShowAddressPickerView();
                break;
            case R.id.act_apply_merchant_yyzz:
                selectImage();
                break;
        }
    }
    private void imageAdaptive(){
        // Same sizing as the step one photo views: a 1080 px screen gives 590 x 360 px, with 10 px
        // margins.
        int gvImgWidth = (SystemUtil.getScreenWidth()) / 2+50;
        int gvImgHeight = (SystemUtil.getScreenWidth()) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gvImgWidth, gvImgHeight);
        lp.setMargins(10, 10, 10, 10);
        act_apply_merchant_yyzz.setLayoutParams(lp);
    }
    /*图片选择结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the licence view has been tapped are ignored, because the
        // dialog does not exist yet.
        if (mSelectImgDialog != null) {
            handleImageResult(mSelectImgDialog.handleResult(requestCode, resultCode, data));
        }
    }
    /*选择图片*/
    private void selectImage() {
        if (mSelectImgDialog == null) {
            mSelectImgDialog = new PhotoPickerDialog(this);
            // There is only one photo view here, so unlike step one no flag records which view to
            // fill.
            mSelectImgDialog.selectionMode = 1;
        }
        mSelectImgDialog.show();
    }
    private void handleImageResult(List<LocalMedia> selectMedia) {
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LocalMedia localMedia = selectMedia.get(0);
            LogUtil.eSuper(selectMedia);
            String path = localMedia.getCompressPath();
            // A new pick replaces any earlier licence path, so only the latest image is kept.
            yyzz = path;
            showImage(path, act_apply_merchant_yyzz);
        }
    }
    private void showImage(String path, ImageView imageView) {
        GlideUtil.loadImg(mContext, path, imageView);
    }
    @Override
    public void showErrorMsg(String error) {
        showToast(error);
    }

    @Override
    public void onAddressSelect(String province, String city, String area) {
        this.mProvince = province;
        this.mCity = city;
        this.mArea = area;
        // Each part is trimmed and the three are joined with no separator, for example " A ", "B "
        // and "C" give "ABC"; the text colour then switches to light_black.
        act_apply_merchant_address.setText(mProvince.trim() + mCity.trim() + mArea.trim());
        act_apply_merchant_address.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
    }


    /*提交申请*/
    private void submitApply() {
        String merchantName=act_apply_merchant_name.getText().toString().trim();
        String merchantAddress=act_apply_merchant_detailed_address.getText().toString().trim();
        if (StringUtil.isEmpty(merchantName)) {
            showToast("商家名称不能为空");
            return;
        }
        // onAddressSelect sets all three parts together, but each is checked on its own so a
        // missing part is still caught.
        if (StringUtil.isEmpty(mProvince) || StringUtil.isEmpty(mCity) || StringUtil.isEmpty(mArea)) {
            showToast("省市区未选择");
            return;
        }
        if (StringUtil.isEmpty(merchantAddress)) {
            showToast("详细地址不能为空");
            return;
        }
        if (StringUtil.isEmpty(yyzz)) {
            showToast("营业执照未设置");
            return;
        }
        if (!yyzz.startsWith("http://")){
            new File(yyzz);
        }

        // With an empty applyId this opens MerchantAuditActivity with the AUDIT_ING bundle;
        // otherwise a valid submission ends without any navigation.
        if (StringUtil.isEmpty(applyId)){
            Bundle bundle=MerchantAuditActivity.getBundle("AUDIT_ING", "1");
            gotoActivity(MerchantAuditActivity.class,bundle);
        }
    }
}
