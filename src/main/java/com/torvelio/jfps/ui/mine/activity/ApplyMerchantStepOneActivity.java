/*
 * Collects the contact name, mobile number, ID card number and two ID card photos for the first
 * step of a merchant application. Tapping either photo view records which slot it is and opens a
 * photo picker dialog. The picker's result comes back through onActivityResult, and the compressed
 * path of the first chosen item is stored for that slot and shown in its view. Submitting checks
 * the fields in order, shows a toast and stops at the first failure, and opens
 * ApplyMerchantStepTwoActivity once every check passes.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.io.File;
import java.util.List;

/**
 * 申请成为商家第一步
 */
public class ApplyMerchantStepOneActivity extends BaseActivity {
    @BindView(R.id.act_apply_merchant_contact)
    EditText act_apply_merchant_contact;
    @BindView(R.id.act_apply_merchant_mobile)
    EditText act_apply_merchant_mobile;
    @BindView(R.id.act_apply_merchant_id_card)
    EditText act_apply_merchant_id_card;
    @BindView(R.id.act_apply_merchant_sfzzm)
    ImageView act_apply_merchant_sfzzm;
    @BindView(R.id.act_apply_merchant_sfzfm)
    ImageView act_apply_merchant_sfzfm;
    @BindView(R.id.view_space)
    View view_space;

    /**
     * Which slot the next picked image belongs to: 0 fills sfzzm and its view, 1 fills sfzfm. It
     * is set just before the dialog is shown and read when the result arrives.
     */
    private int recordFlag;//标记
    private PhotoPickerDialog mSelectImgDialog;
    /**
     * Image paths for the two ID card slots; both stay null until a picture is chosen, and both
     * must be non-empty before submitting.
     */
    private String sfzzm=null,sfzfm=null;
    private String applyId=null;
    public static final String OLD_DATA="OLD_DATA";
    @Override
    public int getLayoutId() {
        return R.layout.act_apply_merchant_step_one;
    }

    @Override
    public MainPresenter initPresenter() {
        // This step uses no presenter; it only validates input and then moves on.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
        view_space.setVisibility(View.GONE);
        imageAdaptive();
        getIntent().getExtras();
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_apply_merchant_sfzzm, R.id.act_apply_merchant_sfzfm,
            R.id.act_apply_merchant_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_apply_merchant_sfzzm:
                selectImage(0);
                break;
            case R.id.act_apply_merchant_sfzfm:
                selectImage(1);
                break;
            case R.id.act_apply_merchant_submit:
                submitApply();
                break;
        }
    }
    /*图片选择结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog exists only after a photo view has been tapped, so results that arrive before
        // then are not passed on.
        if (mSelectImgDialog != null) {
            handleImageResult(mSelectImgDialog.handleResult(requestCode, resultCode, data));
        }
    }
    /*选择图片*/
    private void selectImage(int flag) {
        // The dialog is created once and reused for both slots; recordFlag, not the dialog, tells
        // the slots apart.
        if (mSelectImgDialog == null) {
            mSelectImgDialog = new PhotoPickerDialog(this);
            mSelectImgDialog.selectionMode = 1;
        }
        recordFlag = flag;
        mSelectImgDialog.show();
    }
    private void handleImageResult(List<LocalMedia> selectMedia) {
        // An empty list leaves both slots unchanged; otherwise only the first item's compressed
        // path is used.
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LocalMedia localMedia = selectMedia.get(0);
            LogUtil.eSuper(selectMedia);
            String path = localMedia.getCompressPath();
            // recordFlag is only ever set to 0 or 1 by onClick, so one of these two cases always
            // matches.
            switch (recordFlag) {
                case 0:
                    sfzzm = path;
                    showImage(path, act_apply_merchant_sfzzm);
                    break;
                case 1:
                    sfzfm = path;
                    showImage(path, act_apply_merchant_sfzfm);
                    break;
            }
        }
    }
    private void showImage(String path, ImageView imageView) {
        GlideUtil.loadImg(mContext, path, imageView);
    }
    private void imageAdaptive(){
        // Each photo view is half the screen width plus 50 px wide and a third of the width tall;
        // for example, a 1080 px screen gives 590 x 360 px, with 10 px margins.
        int gvImgWidth = (SystemUtil.getScreenWidth()) / 2+50;
        int gvImgHeight = (SystemUtil.getScreenWidth()) / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gvImgWidth, gvImgHeight);
        lp.setMargins(10, 10, 10, 10);
        // Both views are given the same LayoutParams object, so any change to it affects both.
        act_apply_merchant_sfzzm.setLayoutParams(lp);
        act_apply_merchant_sfzfm.setLayoutParams(lp);
    }
    /*提交申请*/
    private void submitApply() {
        String contact=act_apply_merchant_contact.getText().toString().trim();
        String mobile=act_apply_merchant_mobile.getText().toString().trim();
        String idCard=act_apply_merchant_id_card.getText().toString().trim();
        // The checks run in on-screen order and return at the first failure, so only one toast
        // appears per tap.
        if (StringUtil.isEmpty(contact)){
            showToast("联系人不能为空");
            return;
        }
        if (StringUtil.isEmpty(mobile)){
            showToast("联系电话不能为空");
            return;
        }else if (StringUtil.isNotMobileNo(mobile)){
            showToast("联系电话格式错误");
            return;
        }

        if (StringUtil.isEmpty(idCard)){
            showToast("身份证号不能为空");
            return;
        }else if (!StringUtil.isIdNo(idCard)){
            showToast("身份证号格式错误");
            return;
        }

        if (StringUtil.isEmpty(sfzzm)){
            showToast("身份证正面未设置");
            return;
        }
        if (StringUtil.isEmpty(sfzfm)){
            showToast("身份证反面未设置");
            return;
        }
        if (!sfzzm.startsWith("http://")){
            new File(sfzzm);
        }
        if (!sfzfm.startsWith("http://")){
            new File(sfzfm);
        }

        // Reached only after every field and both image paths have passed their checks.
        gotoActivity(ApplyMerchantStepTwoActivity.class);
    }


}
