/*
 * Shows a dialog anchored to the bottom of the screen with three choices: take a photo, pick from
 * the album, or cancel. Tapping either of the first two closes the dialog and builds a
 * PictureSelector request. That request uses the public settings fields (count limits, selection
 * mode, crop options) and the list given to setSelectList, and is launched with
 * PictureConfig.CHOOSE_REQUEST. The host Activity or Fragment gets the result in onActivityResult
 * and must pass it to handleResult to obtain the chosen LocalMedia list. The host stored at
 * construction also backs clearCacheFile and the two preview helpers.
 */
package com.torvelio.jfps.ui.mine.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片的Dialog（拍照 / 相册 / 取消）
 */

public class PhotoPickerDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Each constructor sets one of mActivity and mFragment. Every launch method checks mActivity
     * first, so the picker result returns to whichever host was given.
     */
    private Activity mActivity;
    private Fragment mFragment;
    private TextView dialog_photo_picker_photograph;
    private TextView dialog_photo_picker_album;
    private TextView dialog_photo_picker_cancel;


    /**
     * Media already chosen, handed to the picker as its preselection; it is created empty in
     * initView and its contents are replaced by setSelectList.
     */
    private List<LocalMedia> selectionMedia;
    /**
     * Rebuilt from the current host at the start of each launch or preview call.
     */
    private PictureSelector mPictureSelector;
    /**
     * 最大选择数
     */
    public int maxSelectNum = 9;
    /**
     * 最小选择数
     */
    public int minSelectNum = 1;
    /**
     * 图片选择模式
     */
    public int selectionMode = PictureConfig.MULTIPLE;
    /**
     * 是否显示拍照按钮
     */
    public boolean isCamera = false;
    /**
     * 开启裁剪
     */
    public boolean enableCrop = false;
    /**
     * 裁剪 x，y比例
     */
    public int aspectRatioX = 1;
    /**
     * Crop ratio as x:y, 1:1 (square) by default. This and the other public settings are read only
     * when the user taps, so changes made any time before then apply to that launch.
     */
    public int aspectRatioY = 1;
    /**
     * Whether the crop frame may be resized freely; it is read in the camera branch of onClick.
     */
    public boolean freeStyleCropEnabled = false;

    /**
     * The activity serves both as the dialog's context and as the host that receives the picker
     * result.
     */
    public PhotoPickerDialog(@NonNull Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        initDialog();
    }

    /**
     * The dialog's context is the fragment's host activity, so the fragment must be attached at
     * this point; the picker result is delivered to the fragment itself.
     */
    public PhotoPickerDialog(@NonNull Fragment mFragment) {
        super(mFragment.getActivity());
        this.mFragment = mFragment;
        initDialog();
    }

    /**
     * Called from both constructors, so the views and selectionMedia exist before any setter can
     * run.
     */
    private void initDialog() {
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        initView();
    }


    /**
     * This layout must contain the three text view ids that initView looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_photo_picker;
    }

    private void initView() {
        dialog_photo_picker_photograph = (TextView) findViewById(R.id.dialog_photo_picker_photograph);
        dialog_photo_picker_album = (TextView) findViewById(R.id.dialog_photo_picker_album);
        dialog_photo_picker_cancel = (TextView) findViewById(R.id.dialog_photo_picker_cancel);

        dialog_photo_picker_photograph.setOnClickListener(this);
        dialog_photo_picker_album.setOnClickListener(this);
        dialog_photo_picker_cancel.setOnClickListener(this);

        //图片List
        selectionMedia = new ArrayList<>();
    }

    /**
     * 设置已选中的图片
     *
     * @param selectionList 已选中的图片
     */
    public void setSelectList(List<LocalMedia> selectionList) {
        // Copies the caller's entries instead of keeping the list, so later changes to
        // selectionList do not reach the picker; a null argument makes addAll throw
        // NullPointerException.
        selectionMedia.clear();
        selectionMedia.addAll(selectionList);
    }

    /**
     * 设置最大选择数
     *
     * @param maxSelectNum
     */
    public void setMaxSelectNum(int maxSelectNum) {
        // No bounds check is done; the value goes unchanged to the picker on the next tap, next to
        // minSelectNum (default 1).
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * 设置是否开启裁剪
     *
     * @param enableCrop
     */
    public void setEnableCrop(boolean enableCrop) {
        // When true, the picker crops using aspectRatioX:aspectRatioY, which is 1:1 unless those
        // public fields are changed.
        this.enableCrop = enableCrop;
    }


    @Override
    public void onClick(View v) {
        // Both launch branches dismiss first, so the dialog is gone before the picker screen
        // opens. They then choose the host in the same order as the other methods, activity before
        // fragment.
        switch (v.getId()) {
            case R.id.dialog_photo_picker_photograph://拍照
                super.dismiss();
                // This check runs after dismiss, so the dialog is already closed when the
                // exception is thrown.
                if (mActivity == null && mFragment == null) throw new NullPointerException("Activity或Fragment不能为空");
                if (mActivity != null) mPictureSelector = PictureSelector.create(mActivity);
                else if (mFragment != null) mPictureSelector = PictureSelector.create(mFragment);

                // Camera capture with the shared settings; the result comes back under
                // CHOOSE_REQUEST, which is the code handleResult accepts.
                mPictureSelector
                        .openCamera(PictureMimeType.ofImage())
                        //最大图片选择数量
                        .maxSelectNum(maxSelectNum)
                        //最小选择数量
                        .minSelectNum(minSelectNum)
                        //多选: PictureConfig.MULTIPLE单选: PictureConfig.SINGLE
                        .selectionMode(selectionMode)
                        //是否显示拍照按钮
                        .isCamera(isCamera)
                        //是否开启裁剪
                        .enableCrop(enableCrop)
                        //开启压缩
                        .compress(true)
                        //裁剪比例
                        .withAspectRatio(aspectRatioX, aspectRatioY)
                        //是否自由裁剪
                        .freeStyleCropEnabled(freeStyleCropEnabled)
                        // 是否可旋转裁剪
                        .rotateEnabled(false)
                        //已选中的图片
                        .selectionMedia(selectionMedia)
                        //开启压缩
                        .compress(true)
                        //目标文件夹
                        .setOutputCameraPath("/JinFengGou")
                        //结果回调onActivityResult requestCode
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.dialog_photo_picker_album://相册
                super.dismiss();
                if (mActivity == null && mFragment == null) throw new NullPointerException("Activity或Fragment不能为空");
                if (mActivity != null) mPictureSelector = PictureSelector.create(mActivity);
                else if (mFragment != null) mPictureSelector = PictureSelector.create(mFragment);

                // Gallery selection with the same limits and crop settings; selectionMedia makes
                // earlier picks show as already chosen.
                mPictureSelector
                        //相册
                        .openGallery(PictureMimeType.ofImage())
                        //最大图片选择数量
                        .maxSelectNum(maxSelectNum)
                        //最小选择数量
                        .minSelectNum(minSelectNum)
                        //多选: PictureConfig.MULTIPLE 单选: PictureConfig.SINGLE
                        .selectionMode(selectionMode)
                        //是否显示拍照按钮
                        .isCamera(isCamera)
                        //是否开启裁剪
                        .enableCrop(enableCrop)
                        //开启压缩
                        .compress(true)
                        //裁剪比例
                        .withAspectRatio(aspectRatioX, aspectRatioY)
                        // 是否可旋转裁剪
                        .rotateEnabled(false)
                        //已选中的图片
                        .selectionMedia(selectionMedia)
                        //开启压缩
                        .compress(true)
                        //目标文件夹
                        .setOutputCameraPath("/JinFengGou")
                        //结果回调onActivityResult requestCode
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.dialog_photo_picker_cancel://取消
                // Cancel only closes the dialog, and no picker result follows.
                super.dismiss();
                break;
        }
    }

    /**
     * 通过onActivityResult数据返回的结果处理图片Result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public List<LocalMedia> handleResult(int requestCode, int resultCode, Intent data) {
        // Returns null, not an empty list, when resultCode is not RESULT_OK or the request code
        // belongs to another screen, so callers must null-check. For example, a backed-out capture
        // gives RESULT_CANCELED and this returns null.
        List<LocalMedia> selectList = null;
        if (Activity.RESULT_OK == resultCode && PictureConfig.CHOOSE_REQUEST == requestCode) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
        }
        return selectList;
    }

    /**
     * 清理图片缓存
     */
    public void clearCacheFile() {
        // Uses the same host as the launches, and deletes nothing when neither is set. Call it
        // only once the returned file paths are no longer needed.
        if (mActivity != null) {
            PictureFileUtils.deleteCacheDirFile(mActivity);
            PictureFileUtils.deleteExternalCacheDirFile(mActivity);
        } else if (mFragment != null) {
            PictureFileUtils.deleteCacheDirFile(mFragment.getContext());
            PictureFileUtils.deleteExternalCacheDirFile(mFragment.getContext());
        }
    }

    /**
     * 预览图片
     *
     * @param themeStyle
     * @param position
     * @param selectList
     */
    public void previewImage(int themeStyle, int position, List<LocalMedia> selectList) {
        // position indexes selectList for the first image shown, so 0 opens the first entry;
        // "/custom_file" is the directory argument the library takes for external files.
        if (mActivity != null) mPictureSelector = PictureSelector.create(mActivity);
        else if (mFragment != null) mPictureSelector = PictureSelector.create(mFragment);


        //主题样式设置
        mPictureSelector.themeStyle(themeStyle)
                //预览外部文件，目录名称"/custom_file"
                .openExternalPreview(position, "/custom_file", selectList);
    }

    /**
     * 预览视频
     *
     * @param videoPath 视频路径
     */
    public void previewVideo(String videoPath) {
        // Builds a fresh selector from the host and asks it to play the file at videoPath.
        if (mActivity != null) mPictureSelector = PictureSelector.create(mActivity);
        else if (mFragment != null) mPictureSelector = PictureSelector.create(mFragment);

        //预览视频
        mPictureSelector.externalPictureVideo(videoPath);
    }

}
