/*
 * Rider profile editor. It shows the avatar, name and mobile number taken from a parcelable passed
 * in the launch extras. Tapping the avatar opens a photo picker with cropping, and the chosen
 * image is uploaded through the presenter. Tapping the mobile row opens the edit screen under
 * request code 11. Both results come back through onActivityResult. Any successful change calls
 * setResult(RESULT_OK) so the caller can reload. A mobile change posted as an EventBus event also
 * updates the shown number.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonDataBean;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.torvelio.jfps.ui.Rider.mvp.RiderPersonDataAConTract;
import com.torvelio.jfps.ui.Rider.mvp.RiderPersonDataAPresenter;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑资料
 */
@BindEventBus
public class RiderPersonDataActivity extends BaseActivity<RiderPersonDataAPresenter> implements RiderPersonDataAConTract.View {


    @BindView(R.id.myprofile_head_circleimageview)
    CircleImageView myprofileHeadCircleimageview;
    @BindView(R.id.mine_information_tv_mobile)
    TextView mineInformationTvMobile;
    @BindView(R.id.myprifile_tv_nickname)
    TextView myprifileTvNickname;
    private PhotoPickerDialog mPhotoPickerDialog;
    /**
     * Request code used to recognise the result from the mobile edit screen.
     */
    private final int REQUEST_UPDATE_MOBILE = 11;

    @Override
    public int getLayoutId() {
        return R.layout.act_rider_person_data;
    }

    @Override
    public RiderPersonDataAPresenter initPresenter() {
        return new RiderPersonDataAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("编辑资料");

    }

    @Override
    public void requestData() {
        // The profile comes from the parcelable under the "data" key; with no extras at all the
        // screen closes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            RiderPersonFBean.UserInfoBean data = bundle.getParcelable("data");
            GlideUtil.loadImg(mContext, data.getAvatar(), myprofileHeadCircleimageview);
            myprifileTvNickname.setText(data.getReal_name());
            mineInformationTvMobile.setText(data.getRider_mobile());
        } else {
            showToast("数据异常");
            finish();
        }

    }


    @OnClick({R.id.mine_information_ll_head, R.id.act_rider_updata_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_information_ll_head:
                // The picker is created on the first tap and reused after that. It is set to
                // selection mode 1 with cropping.
                if (mPhotoPickerDialog == null) {
                    mPhotoPickerDialog = new PhotoPickerDialog((Activity) mContext);
                    mPhotoPickerDialog.selectionMode = 1;
                    mPhotoPickerDialog.enableCrop = true;
                }
                mPhotoPickerDialog.show();
                break;
            case R.id.act_rider_updata_lin:
                // Passes the number currently shown, so the edit screen starts from the latest
                // value.
                gotoActivity(ModifyNickMobileActivity.class, ModifyNickMobileActivity.getBundle(mineInformationTvMobile.getText().toString()), REQUEST_UPDATE_MOBILE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new number is applied only for an OK result with the mobile request code and a
        // non-empty UPDATE_PHONE extra.
        if (Activity.RESULT_OK == resultCode && REQUEST_UPDATE_MOBILE == requestCode) {
            String updatePhone = data.getStringExtra("UPDATE_PHONE");
            if (StringUtil.isNotEmpty(updatePhone)) {
                mineInformationTvMobile.setText(updatePhone);
                setResult(RESULT_OK);
            }
        }

        // Every result is also passed to the picker's handleResult once the picker exists; a
        // non-empty list means a photo was chosen.
        if (mPhotoPickerDialog != null) {
            List<LocalMedia> list = mPhotoPickerDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(list)) {
                LogUtil.eSuper(list);
                LocalMedia localMedia = list.get(0);
                // Uploads the compressed copy of the first selected image.
                File file = new File(localMedia.getCompressPath());
                getPresenter().getUpdataHeadimg(file);
            }
        }

    }


    @Override
    protected void onDestroy() {
        if (mPhotoPickerDialog != null) {
            // Clears the picker's cached files before super.onDestroy, while the picker is still
            // available.
            mPhotoPickerDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getUpdataHeadimgSuc(CommonBean bean) {
        // The returned avatar is a relative path, so it is prefixed with a fixed host before
        // loading.
        GlideUtil.loadImg(mContext, "http://img.example/" + bean.getAvatar(), myprofileHeadCircleimageview);
        setResult(RESULT_OK);
    }


    /**
     * Delivered on the main thread, so the text view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonDataRefresh(RiderPersonDataBean messageEvent) {
        mineInformationTvMobile.setText(messageEvent.getMobile());
    }
}
