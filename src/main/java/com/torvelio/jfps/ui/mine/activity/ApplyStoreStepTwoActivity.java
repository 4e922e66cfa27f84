/*
 * This is the second step of a merchant application. It reads the first step's answers from the
 * intent extras and collects four document images: identity card front and back, business licence,
 * and an optional other document. It then submits everything through the presenter. When an
 * applyId arrives, the four stored images are shown from URLs under a fixed host. Each slot the
 * user replaces with a picked local file adds the old image's id to a comma-separated delete list
 * that goes with the update call. Picking stores the clicked slot in recordFlag before showing
 * PhotoPickerDialog, and onActivityResult later writes the picked file into that slot.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.mine.mvp.ApplyStoreStepOneAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplyStoreStepOneAPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares step one's presenter and contract, so it must implement that contract's callbacks even
 * where this screen does nothing with them.
 */
public class ApplyStoreStepTwoActivity extends BaseActivity<ApplyStoreStepOneAPresenter> implements ApplyStoreStepOneAConTract.View {

    @BindView(R.id.act_apply_merchant_sfzzm)
    ImageView act_apply_merchant_sfzzm;
    @BindView(R.id.act_apply_merchant_sfzfm)
    ImageView act_apply_merchant_sfzfm;
    @BindView(R.id.act_apply_merchant_yyzz)
    ImageView act_apply_merchant_yyzz;
    @BindView(R.id.act_apply_merchant_qtzj)
    ImageView act_apply_merchant_qtzj;
    private Bundle bundle;
    private String store_name;
    private String province;
    private String city;
    private String district;
    private String phone;
    private String uesr_name;
    private String selectPaymentNo;
    private String selectDistributionId;
    private String selectInfoAddress;
    private String selectClassificationId;
    /**
     * 身份证正面
     */
    private String sfzzm = null;
    /**
     * 身份证反面
     */
    private String sfzfm = null;
    /**
     * 营业执照
     */
    private String yyzz = null;
    /**
     * 其他证件
     */
    private String qtzj = null;
    /**
     * Slot index 0 to 3, in the order front, back, licence, other. It is set by selectImage and
     * read when the picker result returns.
     */
    private int recordFlag;
    public static final String OLD_DATA = "OLD_DATA";
    private PhotoPickerDialog mSelectImgDialog;
    /**
     * Set only when applyId is present. Entries 0 to 3 line up with sfzzm, sfzfm, yyzz and qtzj,
     * both for display and for delete ids.
     */
    private List<UserDataBean.AuthImgsBean> imgData;
    /**
     * Rebuilt on every submit attempt, so ids from a failed attempt are not carried over.
     */
    private StringBuffer delete_img_ids;
    /**
     * An empty or null value means a new application; anything else means an update of that
     * application.
     */
    private String applyId = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_store_step_two;
    }

    @Override
    public ApplyStoreStepOneAPresenter initPresenter() {
        return new ApplyStoreStepOneAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
        // Sizes the four image views before any image is loaded into them.
        imageAdaptive();
        // If there are no extras, every step-one value stays null and is passed on as null at
        // submit.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            selectClassificationId = bundle.getString("selectClassificationId");
            store_name = bundle.getString("store_name");
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");

            selectInfoAddress = bundle.getString("selectInfoAddress");
            selectDistributionId = bundle.getString("selectDistributionId");
            selectPaymentNo = bundle.getString("selectPaymentNo");

            uesr_name = bundle.getString("uesr_name");
            phone = bundle.getString("phone");

            applyId = bundle.getString("applyId");
            // Only an edit carries IMG_DATA. showOldData reads indices 0 to 3, so the list must
            // hold at least four images in slot order.
            if (!StringUtil.isEmpty(applyId)) {
                imgData = bundle.getParcelableArrayList("IMG_DATA");
                showOldData(imgData);
            }


        }
    }

    private void showOldData(List<UserDataBean.AuthImgsBean> imgData) {
        sfzzm = "http://shop.example/" + imgData.get(0).getUrl();
        showImage(sfzzm, act_apply_merchant_sfzzm);
        sfzfm = "http://shop.example/" + imgData.get(1).getUrl();
        showImage(sfzfm, act_apply_merchant_sfzfm);
        yyzz = "http://shop.example/" + imgData.get(2).getUrl();
        showImage(yyzz, act_apply_merchant_yyzz);

        qtzj = "http://shop.example/" + imgData.get(3).getUrl();
        showImage(qtzj, act_apply_merchant_qtzj);

    }

    @Override
    public void requestData() {

    }

    /**
     * 显示图片
     */
    private void showImage(String path, ImageView imageView) {
        // The same call serves both stored URLs and local file paths from the picker.
        GlideUtil.loadImg(mContext, path, imageView);
    }

    /**
     * 图片自适应
     */
    private void imageAdaptive() {
        // Example: on a screen 1080 pixels wide, each view is 1080/2 - 50 = 490 wide and 1080/3 =
        // 360 high, with a 10-pixel margin on every side.
        int img_width = SystemUtil.getScreenWidth() / 2 - 50;
        int img_height = SystemUtil.getScreenWidth() / 3;
        // A single params object is shared by all four views, so changing it would resize every
        // one of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(img_width, img_height);
        params.setMargins(10, 10, 10, 10);
        act_apply_merchant_sfzzm.setLayoutParams(params);
        act_apply_merchant_sfzfm.setLayoutParams(params);
        act_apply_merchant_yyzz.setLayoutParams(params);
        act_apply_merchant_qtzj.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only after a slot click has created the dialog. The dialog
        // interprets the result, and its returned list drives the slot update.
        if (mSelectImgDialog != null) {
            List<LocalMedia> selectMedia = mSelectImgDialog.handleResult(requestCode, resultCode, data);
            handleImageResult(selectMedia);
        }
    }

    private void handleImageResult(List<LocalMedia> selectMedia) {
        // A null or empty list, for example after cancelling, leaves every slot as it was.
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LogUtil.eSuper(selectMedia);
            String img_path = selectMedia.get(0).getCompressPath();
            switch (recordFlag) {
                case 0:
                    sfzzm = img_path;
                    showImage(sfzzm, act_apply_merchant_sfzzm);
                    break;
                case 1:
                    sfzfm = img_path;
                    showImage(sfzfm, act_apply_merchant_sfzfm);
                    break;
                case 2:
                    yyzz = img_path;
                    showImage(yyzz, act_apply_merchant_yyzz);
                    break;
                case 3:
                    qtzj = img_path;
                    showImage(qtzj, act_apply_merchant_qtzj);
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 选择照片
     */
    private void selectImage(int flag) {
        // The dialog is created once and reused, so single-select mode is set only at creation.
        if (mSelectImgDialog == null) {
            mSelectImgDialog = new PhotoPickerDialog(this);
            // 单选
            mSelectImgDialog.selectionMode = 1;
        }
        // Must be set before show, because the result arrives later in onActivityResult and is
        // written to whatever slot this holds at that moment.
        recordFlag = flag;
        mSelectImgDialog.show();
    }

    // 2131690315 is a further view in the layout bound to this handler
    @OnClick({R.id.act_apply_merchant_sfzzm, R.id.act_apply_merchant_sfzfm, R.id.act_apply_merchant_yyzz, R.id.act_apply_merchant_qtzj, R.id.act_apply_merchant_submit, 2131690315})
    public void onViewClicked(View view) {
        // The four image views map to slot indices 0 to 3, and submit starts validation. Any other
        // bound view falls to default and does nothing.
        switch (view.getId()) {
            case R.id.act_apply_merchant_sfzzm:
                selectImage(0);
                break;
            case R.id.act_apply_merchant_sfzfm:
                selectImage(1);
                break;
            case R.id.act_apply_merchant_yyzz:
                selectImage(2);
                break;
            case R.id.act_apply_merchant_qtzj:
                selectImage(3);
                break;
            case R.id.act_apply_merchant_submit:
                submitApply();
                break;
            default:
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        delete_img_ids = new StringBuffer();
        // Checks the required images in order and reports only the first missing one. The
        // other-document image is optional.
        if (StringUtil.isEmpty(sfzzm)) {
            showToast("身份证正面未设置");
        } else if (StringUtil.isEmpty(sfzfm)) {
            showToast("身份证反面未设置");
        } else if (StringUtil.isEmpty(yyzz)) {
            showToast("营业执照未设置");
        } else {
            File qtzjImg = null;
            File yyzzImg = null;
            // Holds only the identity card sides that are new local files, from zero to two
            // entries. Unchanged stored images are not sent again.
            List<File> sfzImgList = new ArrayList<>(2);

            // Example: when editing with only the front and the licence replaced, the list gets
            // the front file, yyzzImg is set, and the delete list becomes the id of entry 0, a
            // comma, then the id of entry 2.
            if (!sfzzm.startsWith("http://")) {
                File sfzzm_img = new File(sfzzm);
                sfzImgList.add(sfzzm_img);
                if (!StringUtil.isEmpty(applyId)) {
                    // Inserts a comma only between ids, never at the start.
                    if (delete_img_ids.length() > 0) {
                        delete_img_ids.append(",");
                    }
                    delete_img_ids.append(imgData.get(0).getId());
                }
            }
            if (!sfzfm.startsWith("http://")) {
                File sfzfm_img = new File(sfzfm);
                sfzImgList.add(sfzfm_img);
                if (!StringUtil.isEmpty(applyId)) {
                    if (delete_img_ids.length() > 0) {
                        delete_img_ids.append(",");
                    }
                    delete_img_ids.append(imgData.get(1).getId());
                }
            }
            if (!yyzz.startsWith("http://")) {
                yyzzImg = new File(yyzz);
                if (!StringUtil.isEmpty(applyId)) {
                    if (delete_img_ids.length() > 0) {
                        delete_img_ids.append(",");
                    }
                    delete_img_ids.append(imgData.get(2).getId());
                }

            }
            // qtzj may still be null because it is optional, so the emptiness check has to come
            // before startsWith.
            if (!StringUtil.isEmpty(qtzj) && !qtzj.startsWith("http://")) {
                qtzjImg = new File(qtzj);
                if (!StringUtil.isEmpty(applyId)) {
                    if (delete_img_ids.length() > 0) {
                        delete_img_ids.append(",");
                    }
                    delete_img_ids.append(imgData.get(3).getId());
                }
            }
            if (StringUtil.isEmpty(applyId)) {
                if (StringUtil.isEmpty(qtzj)) {
                    qtzjImg = null;
                }
                // Without an applyId no image was loaded from the server, so every set slot is a
                // local path and is sent as a file.
                getPresenter().getApplyBusiness(selectClassificationId, store_name, province,
                        city, district, selectInfoAddress, selectDistributionId, selectPaymentNo,
                        uesr_name, phone, sfzImgList, yyzzImg, qtzjImg);
            } else {
                if (StringUtil.isEmpty(qtzj)) {
                    qtzjImg = null;
                }
                // The update sends only the replaced files, plus the ids of the stored images they
                // replace. Slots left untouched send no file and no id.
                getPresenter().getUpdataApplyBusiness(applyId,selectClassificationId, store_name, province,
                        city, district, selectInfoAddress, selectDistributionId, selectPaymentNo,
                        uesr_name, phone, sfzImgList, yyzzImg, qtzjImg, delete_img_ids.toString());
            }

        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getIndustryClassificationSuc(IndustryClassificationBean bean) {

    }


    @Override
    public void getProvince(GetProvinceBean bean) {

    }

    @Override
    public void getApplyBusinessSuc() {
        showToast("申请成为商家成功");
        // A new application and an update both lead to the same audit screen with the same bundle.
        gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "1"));
    }

    @Override
    public void getUpdataApplyBusinessSuc() {
        showToast("修改成功");
        gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "1"));
    }
}
