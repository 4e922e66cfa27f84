/*
 * Shows an editable merchant profile where the user picks a head image, one ryzz image and up to
 * five dz images, all through one shared PhotoPickerDialog. selectImage stores the target slot in
 * recordFlag before opening the picker. onActivityResult passes the picker's result to
 * handleImageResult, which uses that flag to route the images to the matching view or list. The dz
 * images live in three index-aligned lists: selectionMedia, mDzList and the adapter's data. These
 * are rebuilt together on selection and trimmed together on delete. The title-bar save action only
 * asks for confirmation through a PromptDialog and then finishes the activity.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.BusinessDataAConTract;
import com.torvelio.jfps.ui.Business.mvp.BusinessDataAPresenter;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class BusinessDataActivity extends BaseActivity<BusinessDataAPresenter> implements BusinessDataAConTract.View {


    @BindView(R.id.bus_data_head_circleimageview)
    CircleImageView mHeadView;

    @BindView(R.id.bus_data_nickname_et)
    EditText mNickName;

    @BindView(R.id.bus_data_mobile_tv)
    TextView mMobile;

    @BindView(R.id.bus_data_ryzz_img)
    RoundImageView mRyzzImg;

    @BindView(R.id.bus_data_adimg_layout)
    LinearLayout mDzLayout;

    @BindView(R.id.bus_data_dz_img_rv)
    RecyclerView mDzRv;

    private PhotoPickerDialog mSelectImgDialog;

    /**
     * The previous dz multi-selection, handed back to the picker through setSelectList so it
     * reopens with those picks; kept at the same indexes as mDzList.
     */
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    // 0 头像，1 ryzz图片，2 dz图片列表
    private int recordFlag;

    /**
     * Compressed path of the last chosen ryzz image; stays null until one is picked.
     */
    private String ryzz = null;
    private CommonAdapter<String> mDzAdapter;
    /**
     * Compressed paths of the chosen dz images. The click handler refuses a new pick at 5 and the
     * picker is capped at 5, so this never grows past 5 through selection.
     */
    private List<String> mDzList;


    @Override
    public int getLayoutId() {
        return R.layout.act_business_data;
    }

    @Override
    public BusinessDataAPresenter initPresenter() {
        return new BusinessDataAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商家资料");
        // Turns the right-hand title-bar text into the save action that onViewClicked handles.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("保存");
        imageAdaptive();
        // Creates mDzList, which the dz click case reads, so it has to run before any click can
        // arrive.
        initDzAdapter();
    }

    @Override
    public void requestData() {
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    private PromptDialog mSaveDialog = null;

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_tv, R.id.bus_data_head_circleimageview, R.id.bus_data_mobile_layout, R.id.bus_data_ryzz_img, R.id.bus_data_adimg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv:
                // The dialog is built once and reused; its listener refers to the field, so later
                // shows reuse the same callbacks.
                if (mSaveDialog == null) {
                    mSaveDialog = new PromptDialog(mContext, "将此次资料修改保存？");
                    mSaveDialog.setLeftBtnTextColor(R.color.theme_color);
                    mSaveDialog.setBtnText("不保存", "保存");
                    mSaveDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling only closes the dialog and keeps the user on this screen.
                            mSaveDialog.dismiss();

                        }

                        @Override
                        public void onConfirm() {
                            // Confirming closes the dialog and then this activity.
                            mSaveDialog.dismiss();
                            finish();
                        }
                    });
                }
                mSaveDialog.show();
                break;
            case R.id.bus_data_head_circleimageview:
                selectImage(0);
                break;
            case R.id.bus_data_mobile_layout:
                Bundle bundle = new Bundle();
                // PhoneActivity reads this value under the key "mobile" in its initView; any other
                // key would leave its field empty.
                bundle.putString("mobile", "13000000000");
                gotoActivity(PhoneActivity.class, bundle);
                break;
            case R.id.bus_data_ryzz_img:
                selectImage(1);
                break;
            case R.id.bus_data_adimg_layout:
                // At 5 images a toast replaces the picker; below that the picker opens seeded with
                // the current selection.
                if (mDzList.size() < 5) {
                    selectImage(2);
                } else {
                    showToast("最多只能选择5张照片");
                }

                break;
        }
    }


    private void showImage(String path, ImageView imageView) {
        GlideUtil.loadImg(mContext, path, imageView);
    }

    /**
     * 图片自适应
     */
    private void imageAdaptive() {
        // Example: a screen width of 1080 gives 540 + 50 = 590 wide and 360 high; the margins are
        // raw pixels. One params object is shared by both views.
        int imgWidth = (SystemUtil.getScreenWidth() / 2) + 50;
        int imgHeight = SystemUtil.getScreenWidth() / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        params.setMargins(10, 10, 10, 10);
        mRyzzImg.setLayoutParams(params);
        mDzLayout.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog exists only after selectImage has run once, so results arriving before that
        // are ignored; handleResult turns the intent data into the media list.
        if (mSelectImgDialog != null) {
            handleImageResult(mSelectImgDialog.handleResult(requestCode, resultCode, data));
        }
    }

    /**
     * 弹出小弹窗
     */
    private void selectImage(int flag) {
        if (mSelectImgDialog == null) {
            mSelectImgDialog = new PhotoPickerDialog(this);

        }
        // Options are reset on every call because the dialog is reused. Flag 0 stays single-select
        // with no crop, flag 1 is single-select with crop, and flag 2 switches to multi-select,
        // max 5, seeded with selectionMedia and cropped.
        mSelectImgDialog.selectionMode = 1;
        mSelectImgDialog.setEnableCrop(false);
        if (flag == 2) {
            mSelectImgDialog.selectionMode = 2;
            mSelectImgDialog.setMaxSelectNum(5);
            mSelectImgDialog.setSelectList(selectionMedia);
            mSelectImgDialog.setEnableCrop(true); //多选裁剪
        }
        if (flag == 1) {
            mSelectImgDialog.setEnableCrop(true); //单选裁剪
        }

        // Recorded before showing, so the later result in handleImageResult lands in the slot that
        // opened the picker.
        recordFlag = flag;
        mSelectImgDialog.show();
    }

    /**
     * 处理图片
     */
    private void handleImageResult(List<LocalMedia> selectMedia) {
        // An empty result, such as a cancelled pick, changes nothing.
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LogUtil.eSuper(selectMedia);
            // Slots 0 and 1 use only the first item's compressed path; case 2 walks every item.
            String compressPath = selectMedia.get(0).getCompressPath();

            switch (recordFlag) {
                case 0:
                    showImage(compressPath, mHeadView);
                    break;
                case 1:
                    ryzz = compressPath;
                    showImage(compressPath, mRyzzImg);
                    break;
                case 2:
                    // The picker was given selectionMedia as its starting list, so its result is
                    // treated as the whole new selection and replaces the old one. Example: with 2
                    // kept and 1 added, 3 come back and all lists become 3 long.
                    selectionMedia.clear();
                    selectionMedia.addAll(selectMedia);

                    mDzList.clear();
                    for (int i = 0; i < selectMedia.size(); i++) {
                        mDzList.add(selectMedia.get(i).getCompressPath());
                    }
                    // The adapter's data is cleared and refilled from mDzList so it matches the
                    // new selection.
                    mDzAdapter.clearData();
                    mDzAdapter.addAllData(mDzList);
                    checkRvData();
                    break;
            }
        }
    }

    /**
     * 验证集合有无数据
     */
    private void checkRvData() {
        // An empty list hides the RecyclerView with GONE, so it takes no layout space.
        if (mDzList.size() > 0) {
            mDzRv.setVisibility(View.VISIBLE);
        } else {
            mDzRv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化地址图片集合
     */
    private void initDzAdapter() {
        mDzList = new ArrayList<>();
        // Each row gets the same 590×360-style sizing as imageAdaptive, but as FrameLayout params
        // for the row's image.
        mDzAdapter = new CommonAdapter<String>(this, R.layout.item_rv_dz_img_layout) {
            @Override
            protected void convert(ViewHolder mHolder, String item, final int position) {
                /* 圖片自適應 */
                int imgWidth = (SystemUtil.getScreenWidth() / 2) + 50;
                int imgHeight = SystemUtil.getScreenWidth() / 3;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imgWidth, imgHeight);
                params.setMargins(10, 10, 10, 10);
                mHolder.getView(R.id.item_rv_dz_img).setLayoutParams(params);

                GlideUtil.loadImg(BusinessDataActivity.this, item, (RoundImageView) mHolder.getView(R.id.item_rv_dz_img));

                //刪除
                mHolder.setOnClickListener(R.id.item_rv_dz_img_del, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int mPosition) {
                        // Deletes the same index from mDzList, selectionMedia and the adapter's
                        // data to keep the three aligned. The index is the position captured when
                        // the row was bound. notifyDataSetChanged rebinds the rows so the
                        // remaining rows capture their new positions.
                        mDzAdapter.notifyItemRemoved(position);
                        mDzList.remove(position);
                        selectionMedia.remove(position);
                        mDzAdapter.getAllData().remove(position);
                        mDzAdapter.notifyDataSetChanged();
                        checkRvData();
                    }
                });


            }
        };
        mDzRv.setLayoutManager(new LinearLayoutManager(this));
        mDzRv.setAdapter(mDzAdapter);
        // The list is empty here, so the RecyclerView starts with no rows until a dz pick arrives.
        mDzAdapter.addAllData(mDzList);

        RvUtil.solveNestQuestion(mDzRv);
    }
}
