/*
 * Collects a rider application (name, mobile number, ID number and photos of the front and back of
 * an ID card) and hands it to ApplyRiderAPresenter. When started with an OLD_DATA parcel, initView
 * fills the form from that InfoBean and keeps its id, so a later submit resubmits instead of
 * creating. Tapping either card image opens one shared PhotoPickerDialog, recordFlag remembers
 * which side was asked for, and onActivityResult routes the dialog's result back to that side. The
 * locations in sfzzm and sfzfm are the shared state that submitApply reads, and the presenter
 * reports back through getApplyRiderSuc or showErrorMsg.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.mine.mvp.ApplyRiderAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplyRiderAPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.io.File;
import java.util.List;

public class ApplyRiderActivity extends BaseActivity<ApplyRiderAPresenter> implements ApplyRiderAConTract.View {
    @BindView(R.id.act_apply_merchant_contact)
    EditText act_apply_merchant_contact;
    @BindView(R.id.act_apply_merchant_sfzzm)
    ImageView act_apply_merchant_sfzzm;
    @BindView(R.id.act_apply_merchant_sfzfm)
    ImageView act_apply_merchant_sfzfm;
    @BindView(R.id.act_apply_merchant_id_card)
    EditText act_apply_merchant_id_card;
    @BindView(R.id.act_apply_merchant_mobile)
    EditText act_apply_merchant_mobile;
    @BindView(R.id.people_tv)
    TextView people_tv;
    @BindView(R.id.act_apply_merchant_submit)
    TextView act_apply_merchant_submit;

    @BindView(R.id.view_space)
    View view_space;
    private PhotoPickerDialog mSelectImgDialog;
    /**
     * Which card side the open picker is filling: 0 for the front image view and 1 for the back;
     * set in selectImage before the dialog shows and read in handleImageResult.
     */
    private int recordFlag;
    /**
     * Front image location, either a remote address built by showOldData or a local compressed
     * path from the picker; it is null until one is set, which submitApply rejects.
     */
    private String sfzzm = null;
    /**
     * Back image location, kept the same way as sfzzm.
     */
    private String sfzfm = null;
    /**
     * Id of an earlier application taken from OLD_DATA; null means submitApply sends a new
     * application.
     */
    private String applyId = null;

    Bundle bundle;
    /**
     * Extras key under which the caller places a parcelable RiderStatusBean.InfoBean to edit.
     */
    public static final String OLD_DATA = "OLD_DATA";


    @Override
    public int getLayoutId() {
        return R.layout.act_apply_merchant_step_one;
    }

    @Override
    public ApplyRiderAPresenter initPresenter() {
        return new ApplyRiderAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为骑手");
        // The layout is shared, so the fields riders don't use are hidden and the button is
        // relabelled here.
        people_tv.setVisibility(View.GONE);
        view_space.setVisibility(View.VISIBLE);
        act_apply_merchant_submit.setText("提交信息");

        // Sizes the card images before any old images are loaded into them below.
        imageAdaptive();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            RiderStatusBean.InfoBean dataBean = bundle.getParcelable(OLD_DATA);
            // Keeping the id switches submitApply to its resubmit branch.
            applyId = dataBean.getId();
            showOldData(dataBean);
        }
    }

    /**
     * 显示旧数据
     */
    private void showOldData(RiderStatusBean.InfoBean dataBean) {
        act_apply_merchant_contact.setText(dataBean.getReal_name());
        act_apply_merchant_id_card.setText(dataBean.getId_number());
        act_apply_merchant_mobile.setText(dataBean.getMobile());
        // The stored values are server names, so the image host is prefixed to them; that prefix
        // later lets submitApply tell an unchanged remote image from a newly picked local file.
        sfzzm = "http://images.example/" + dataBean.getId_number_just();
        showImage(sfzzm,act_apply_merchant_sfzzm);
        sfzfm = "http://images.example/" + dataBean.getId_number_back();
        showImage(sfzfm,act_apply_merchant_sfzfm);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_apply_merchant_sfzzm, R.id.act_apply_merchant_sfzfm, R.id.act_apply_merchant_submit,})
    public void onClick(View view) {
        // The tag 0 or 1 passed to selectImage decides which card side the picked photo replaces.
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

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog exists only after a card image was tapped; before that there is nothing to
        // route a result to.
        if (mSelectImgDialog != null) {
            List<LocalMedia> selectMedia = mSelectImgDialog.handleResult(requestCode, resultCode, data);
            handleImageResult(selectMedia);
        }
    }

    /**
     * 选择图片
     */
    private void selectImage(int mFlag) {
        // The dialog is created once and reused for both sides, so only recordFlag changes between
        // taps.
        if (mSelectImgDialog == null) {
            mSelectImgDialog = new PhotoPickerDialog(this);
            mSelectImgDialog.selectionMode = 1;
        }
        recordFlag = mFlag;
        mSelectImgDialog.show();
    }

    /**
     * 处理选择或拍照的图片
     */
    private void handleImageResult(List<LocalMedia> selectMedia) {
        // An empty or null result, such as a cancelled pick, leaves the current images untouched.
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LogUtil.eSuper(selectMedia);
            // Only the first item's compressed path is used, so a multi-item result still sets one
            // image.
            String mCompressPath = selectMedia.get(0).getCompressPath();
            switch (recordFlag) {
                case 0:
                    sfzzm = mCompressPath;
                    showImage(mCompressPath, act_apply_merchant_sfzzm);
                    break;
                case 1:
                    sfzfm = mCompressPath;
                    showImage(mCompressPath, act_apply_merchant_sfzfm);
                    break;
            }
        }
    }

    /**
     * 加载图片
     */
    private void showImage(String path, ImageView imageView) {
        GlideUtil.loadImg(mContext, path, imageView);
    }

    /**
     * 设置身份证正反面图片的高
     */
    private void imageAdaptive() {
        // Worked example with integer division: on a 1080-pixel-wide screen the width is 1080 / 2
        // + 50 = 590 and the height is 1080 / 3 = 360.
        int mWidth = SystemUtil.getScreenWidth() / 2 + 50;
        int mHeight = SystemUtil.getScreenWidth() / 3;
        // One LayoutParams instance is applied to both views, so they always get the same size and
        // margins.
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(mWidth, mHeight);
        ivParams.setMargins(10, 10, 10, 10);
        act_apply_merchant_sfzzm.setLayoutParams(ivParams);
        act_apply_merchant_sfzfm.setLayoutParams(ivParams);
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        String lxrname = act_apply_merchant_contact.getText().toString().trim();
        String lxrmobile = act_apply_merchant_mobile.getText().toString().trim();
        String idNumber = act_apply_merchant_id_card.getText().toString().trim();
        // The checks run in this order and only the first failure is shown as a toast; nothing is
        // sent until all of them pass.
        if (StringUtil.isEmpty(lxrname)) {
            showToast("联系人不能为空");
        } else if (StringUtil.isEmpty(lxrmobile)) {
            showToast("联系电话不能为空");
        } else if (StringUtil.isNotMobileNo(lxrmobile)) {
            showToast("联系电话格式错误");
        } else if (StringUtil.isEmpty(idNumber)) {
            showToast("身份证号不能为空");
        } else if (!StringUtil.isIdNo(idNumber)) {
            showToast("身份证号格式错误");
        } else if (StringUtil.isEmpty(sfzzm)) {
            showToast("身份证正面未设置");
        } else if (StringUtil.isEmpty(sfzfm)) {
            showToast("身份证反面未设置");
        } else {
            File file1 = null;
            File file2 = null;
            // A value that still carries the remote prefix is an unchanged old image, so its File
            // stays null and only newly picked local images are passed as files.
            if (!sfzzm.startsWith("http://")) {
                file1 = new File(sfzzm);
            }
            if (!sfzfm.startsWith("http://")) {
                file2 = new File(sfzfm);
            }
            // With no applyId the call carries "1" and a null id; with an id from OLD_DATA it
            // carries "2" and that id.
            if (StringUtil.isEmpty(applyId)) {
                getPresenter().getApplyRider("1", null, lxrname, idNumber, lxrmobile, file1, file2);
            } else {
                getPresenter().getApplyRider("2", applyId, lxrname, idNumber, lxrmobile, file1, file2);
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void getApplyRiderSuc() {
        showToast("提交成功");
        // After success the audit screen is opened with a bundle built from "AUDIT_ING" and "2".
        gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "2"));
    }
}
