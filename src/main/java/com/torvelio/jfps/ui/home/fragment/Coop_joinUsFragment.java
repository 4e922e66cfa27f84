/*
 * Shows a merchant cooperation form with merchant name, contact person, mobile number and a
 * business-licence photo, and submits it through the presenter. Tapping the photo area opens a
 * PhotoPickerDialog, and onActivityResult keeps the first picked image as mImgFile and shows it in
 * mImgIv. The confirm button runs checkData, which sends the form only after every field passes.
 * Success comes back through getJoinUsSuc, which closes the hosting activity. Failures come back
 * through showErrorMsg as a toast. The view fields are filled by Coop_joinUsFragment_ViewBinding.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.mvp.Coop_joinUsFConTract;
import com.torvelio.jfps.ui.home.mvp.Coop_joinUsFPresenter;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.utils.UserBiz;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.RoundImageView;

import java.io.File;
import java.util.List;

public class Coop_joinUsFragment extends BaseFragment<Coop_joinUsFConTract.Preseneter> implements Coop_joinUsFConTract.View {
    @BindView(R.id.join_us_merchant_name_et)
    EditText mMerchantNameEt;
    @BindView(R.id.join_us_person_name_et)
    EditText mPersonNameEt;
    @BindView(R.id.join_us_mobile_et)
    EditText mmobileEt;
    @BindView(R.id.join_us_img_iv)
    RoundImageView mImgIv;//营业执照图片
    /**
     * Created on the first tap of the photo area and reused afterwards. It stays null until then,
     * so onActivityResult and onDestroy both check it before use.
     */
    private PhotoPickerDialog mPhotoPickerDialog;
    /**
     * Set only in onActivityResult. While it is null, checkData refuses to submit and asks for the
     * licence image.
     */
    private File mImgFile;
    @Override
    public int getLayoutId() {
        return R.layout.frg_coop_join_us;
    }

    @Override
    public Coop_joinUsFPresenter initPresenter() {
        return new Coop_joinUsFPresenter(this);
    }

    @Override
    public void initView() {



    }

    @Override
    public void requestData() {

    }



    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.join_us_select_photo_layout, R.id.join_us_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_us_select_photo_layout:
                // Single-choice and crop mode are set only once, when the dialog is first built.
                if (mPhotoPickerDialog == null) {
                    mPhotoPickerDialog = new PhotoPickerDialog(this);
                    // 单选
                    mPhotoPickerDialog.selectionMode = 1;
                    mPhotoPickerDialog.enableCrop = true;
                }
                mPhotoPickerDialog.show();
                break;
            case R.id.join_us_confirm_btn:

                checkData();

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPhotoPickerDialog != null) {
            // handleResult receives the raw request and result codes, so the dialog itself decides
            // whether this activity result belongs to it.
            List<LocalMedia> selectList = mPhotoPickerDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(selectList)) {
                LogUtil.eSuper(selectList);
                // Only the first picked item is used. Picking again replaces both the file and the
                // preview.
                LocalMedia media = selectList.get(0);
                // The same compressed path is used for the uploaded file and for the preview
                // image.
                mImgFile = new File(media.getCompressPath());
                GlideUtil.loadImg(mContext, media.getCompressPath(), mImgIv);
            }
        }
    }

    /**
     * Runs the checks in a fixed order and shows only the first failure. For example, with the
     * merchant name and the mobile number both empty, only the merchant-name toast appears. Inputs
     * are trimmed, so text made only of spaces counts as empty.
     */
    private void checkData() {
        String mMerchantName = mMerchantNameEt.getText().toString().trim();
        String mPersonName = mPersonNameEt.getText().toString().trim();
        String mMobile = mmobileEt.getText().toString().trim();
        if (StringUtil.isEmpty(mMerchantName)) {
            showToast("商家名称不能为空");
        } else if (StringUtil.isEmpty(mPersonName)) {
            showToast("负责人不能为空");
        } else if (StringUtil.isEmpty(mMobile)) {
            showToast("联系电话不能为空");
        } else if (StringUtil.isNotMobileNo(mMobile)) {
            showToast("联系电话格式错误");
        } else if (mImgFile == null) {
            showToast("营业执照不能为空");
        } else {
            // The user id comes from UserBiz. The result arrives later through getJoinUsSuc or
            // showErrorMsg.
            getPresenter().getJoinUs(UserBiz.getUserId(), mMerchantName, mPersonName, mMobile, mImgFile);
        }
    }

    @Override
    public void onDestroy() {
        // Asks the picker to clear its cached files before the base class tears the fragment down.
        if (mPhotoPickerDialog != null) {
            mPhotoPickerDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @Override
    public void getJoinUsSuc() {
        showToast("提交成功");
        // Ends the hosting activity, so the form is not left open after a successful submit.
        getActivity().finish();
    }
}
