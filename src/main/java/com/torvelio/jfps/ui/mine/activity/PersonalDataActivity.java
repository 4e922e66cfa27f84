/*
 * Shows and edits the signed-in user's avatar, nickname, sex, birthday and mobile, filling the
 * views in requestData from UserBiz's stored user. Each edit has its own route: a photo picker
 * dialog for the avatar, ModifyNicknameActivity opened with a request code for the nickname, a
 * two-item dialog for sex, and a date picker that answers through onTimeSelect. The chosen sex and
 * birthday wait in mSetSex and mBirthday until the presenter's success callbacks write them to the
 * views and to UserBiz. The nickname and the picked photo come back through onActivityResult.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.mine.mvp.PersonalDataAConTract;
import com.torvelio.jfps.ui.mine.mvp.PersonalDataAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.utils.event.UserDataUpdateSucEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.picker.PickViewUtils;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.CommonDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

public class PersonalDataActivity extends BaseActivity<PersonalDataAPresenter> implements PersonalDataAConTract.View, PickViewUtils.OnTimeSelectCallBack {


    @BindView(R.id.myprofile_head_circleimageview)
    CircleImageView myprofileHeadCircleimageview;
    @BindView(R.id.myprifile_tv_nickname)
    TextView myprifileTvNickname;
    @BindView(R.id.mine_information_tv_sex)
    TextView mineInformationTvSex;
    @BindView(R.id.mine_information_tv_mobile)
    TextView mineInformationTvMobile;

    private PhotoPickerDialog mPhotoPickerDialog;

    /**
     * Request code that lets onActivityResult tell the nickname screen's result apart from others.
     */
    private final int REQUEST_UPDATE_NAME = 11;

    private CommonDialog mSexDialog;//性别对话框
    @BindView(R.id.currentDate)
    TextView currentDate;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_person_data;
    }

    @Override
    public PersonalDataAPresenter initPresenter() {
        return new PersonalDataAPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("个人资料");
        // Hands this activity, as an OnTimeSelectCallBack, to the picker helper so a date chosen
        // after showTimePicker reaches onTimeSelect.
        PickViewUtils.onTimeSelect(this);

    }

    @Override
    public void requestData() {
        UserBean userBean = UserBiz.getUserData();
        // Without a stored user, every field keeps its layout defaults.
        if (userBean != null) {
            // The stored avatar value is appended to a fixed base address, so it is a relative
            // path. getUpdataImgSuc builds the address the same way.
            GlideUtil.loadImg(mContext,"http://app.example/"+userBean.getAvatar(), myprofileHeadCircleimageview);
            myprifileTvNickname.setText(userBean.getNickname());
            // Sex codes map to labels: "1" shows the male label and "2" the female label. Labels
            // already stored as words pass through unchanged. Anything else clears the text and
            // shows the unset hint, so "3" gives an empty field with that hint.
            if ("未知".equals(userBean.getSex())) {
                mineInformationTvSex.setHint("未设置");
            } else {
                String result = userBean.getSex();
                if ("1".equals(result)) {
                    result = "男";
                } else if ("2".equals(result)) {
                    result = "女";
                } else if (!"男".equals(result) && !"女".equals(result)) {
                    result = "";
                    mineInformationTvSex.setHint("未设置");
                }
                mineInformationTvSex.setText(result);
            }
            // A non-null birthday is shown in yyyy-MM-dd form; a null one leaves only the unset
            // hint.
            if (userBean.getBirthday() != null) {
                currentDate.setText(DateUtil.getStrTime(userBean.getBirthday(), "yyyy-MM-dd"));
            } else {
                currentDate.setHint("未设置");
            }
            mineInformationTvMobile.setText(userBean.getMobile());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.mine_information_ll_head, R.id.mine_information_nickname, R.id.mine_information_ll_sex,
            R.id.selectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_information_ll_head:
                // Created once and then reused. Its existence also decides whether
                // onActivityResult offers results to it and whether onDestroy clears its cache.
                if (mPhotoPickerDialog == null) {
                    mPhotoPickerDialog = new PhotoPickerDialog((Activity) mContext);
                    // single selection
                    mPhotoPickerDialog.selectionMode = 1;
                    mPhotoPickerDialog.enableCrop = true;
                }
                mPhotoPickerDialog.show();
                break;

            case R.id.mine_information_nickname:
                Class<ModifyNicknameActivity> c = ModifyNicknameActivity.class;
                String name = myprifileTvNickname.getText().toString();
                Bundle bundle = ModifyNicknameActivity.getBundle(name);
                // Passes the name currently on screen, which includes any name set earlier by an
                // onActivityResult.
                gotoActivity(c, bundle, REQUEST_UPDATE_NAME);
                break;
            case R.id.mine_information_ll_sex:
                initPopupSex();
                break;
            case R.id.selectDate:
                PickViewUtils.showTimePicker(this);
                break;
        }
    }

    /**
     * Label chosen in the sex dialog, held until getUpdataSexSuc shows it and saves it.
     */
    private String mSetSex;

    private void initPopupSex() {
        if (mSexDialog == null) {
            final String[] titles = {"男", "女"};
            mSexDialog = new CommonDialog(mContext, titles);
            mSexDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Index 0 sends "1" and any other index sends "2", the codes requestData maps
                    // back to labels. UserBiz later stores the label, not the code.
                    mSetSex = titles[index];
                    String sex = "1";
                    if (index == 0) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                    getPresenter().getUpdataSex(sex);
                }
            });
        }
        mSexDialog.show();
    }

    //-------------------时间
    private String mBirthday;

    @Override
    public void onTimeSelect(Date date, String u) {
        // The string form is kept for display and storage; the Date argument is not used.
        mBirthday = u;
        getPresenter().getUpdataBirthday(u);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nickname label changes only when the result code is RESULT_OK and the request code
        // matches; an empty returned name leaves the label as it was.
        if (RESULT_OK == resultCode) {
            if (REQUEST_UPDATE_NAME == requestCode) {
                String nickname = data.getStringExtra(ModifyNicknameActivity.UPDATE_NICKNAME);
                if (StringUtil.isNotEmpty(nickname)) {
                    myprifileTvNickname.setText(nickname);
                }
            }
        }
        // Once the dialog exists, every result is passed to handleResult. Only a non-empty list
        // starts an upload, and only the first item is uploaded.
        if (mPhotoPickerDialog != null) {
            List<LocalMedia> selectList = mPhotoPickerDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(selectList)) {
                LogUtil.eSuper(selectList);
                LocalMedia media = selectList.get(0);
                // Uploads the compressed copy's path rather than the original file.
                File zipFile = new File(media.getCompressPath());
                getPresenter().getUpdataImg(zipFile);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Clears the picker's cached files before the activity is torn down.
        if (mPhotoPickerDialog != null) {
            mPhotoPickerDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @Override
    public void getUpdataSexSuc() {
        showToast("修改成功");
        // The view and the store change only after the presenter reports success, so a failed
        // request leaves the old value shown.
        mineInformationTvSex.setText(mSetSex);
        UserBiz.updateSex(mSetSex);
    }

    @Override
    public void getUpdataBirthdaySuc() {
        showToast("修改成功");
        currentDate.setText(mBirthday);
        UserBiz.updateBirthday(mBirthday);
    }

    @Override
    public void getUpdataImgSuc(CommonBean bean) {
        showToast("修改成功");
        String head = bean.getAvatar();
        // An empty avatar path in the response leaves the image, the store and other screens
        // unchanged, even though the success toast has already appeared.
        if (StringUtil.isNotEmpty(head)) {
            GlideUtil.loadImg(mContext,"http://app.example/"+ head,
                    myprofileHeadCircleimageview);
            UserBiz.updateAvatar(head);
            // The nickname slot is null here, the reverse of the event ModifyNicknameActivity
            // posts.
            EventBusUtil.post(new UserDataUpdateSucEvent(head, null));
        }
    }
}
