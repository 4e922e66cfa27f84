/*
 * Lets the user review one ordered product: it reads order_id, rec_id and good_img from the
 * launching Intent, shows the product image, keeps the star score as a string, and holds up to
 * nine photos in a grid whose last entry is an empty-string add tile. selectPictureList and the
 * adapter's data hold the same photos at the same indexes, with the tile only in the adapter.
 * Publishing from the title bar sends the text, score and compressed photo files through the
 * presenter, and getEvaluationSuc closes the screen with RESULT_OK.
 */
package com.torvelio.jfps.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yang.base.utils.string.StringUtil;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.mvp.RiderEvaluationAConTract;
import com.torvelio.jfps.ui.order.mvp.RiderEvaluationAPresenter;
import com.torvelio.jfps.widget.RatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品评论
 */
public class GoodsEvaluationActivity extends BaseActivity<RiderEvaluationAPresenter> implements RiderEvaluationAConTract.View{


    String order_id;
    String rec_id;
    @BindView(R.id.et_published_evaluation)
    EditText et_published_evaluation;
    private CommonAdapter<String> commonAdapter;
    private final int maxNum = 10;

    /**
     * Picker selection in the same order as the grid's photos; its compressed paths become the
     * uploaded files and it seeds the picker's starting selection.
     */
    List<LocalMedia> selectPictureList;

    @BindView(R.id.view_photo_picker_gv)
    RecyclerView mViewPhotoPickerGv;

    @BindView(R.id.starView)
    RatingBar starView;
    @BindView(R.id.evaluation_pic_iv)
    ImageView evaluation_pic_iv;
    /**
     * Stays null until the user moves the stars; publishing waits for it.
     */
    String Ratingnumber;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluation;
    }

    @Override
    public RiderEvaluationAPresenter initPresenter() {
        return new RiderEvaluationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商品评价");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("发布");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        selectPictureList = new ArrayList<>();
        initRv();
        // The starting Intent must carry extras with keys order_id, rec_id and good_img; good_img
        // is appended to a fixed host prefix to form the image URL.
        Bundle bundle=getIntent().getExtras();
        order_id=bundle.getString("order_id");
        rec_id=bundle.getString("rec_id");
        String good_img=bundle.getString("good_img");
        GlideUtil.loadImg(mContext,"http://shop.example/"+good_img,evaluation_pic_iv);
    }

    @Override
    public void requestData() {
        starView.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Kept as the float's string form, e.g. 4.0 becomes "4.0", which is the score the
                // presenter receives.
                Ratingnumber= String.valueOf(RatingCount);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
    @OnClick(R.id.title_bar_right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:
                // Trimmed, so text made only of spaces is sent as an empty string.
                String content = et_published_evaluation.getText().toString().trim();
                List<File> picList = new ArrayList<>();
                for(int i=0;i<selectPictureList.size();i++){
                    picList.add(new File(selectPictureList.get(i).getCompressPath()));
                }
                // As on the rider's form: no rating, nothing to send (a null score breaks the form body)
                if (StringUtil.isEmpty(Ratingnumber)) {
                    showToast("评价分数不能为空");
                    break;
                }
                getPresenter().getEvaluation("2", order_id, rec_id, content,Ratingnumber, picList);
                break;
            default:
                break;
        }
    }


    private void initRv() {
        commonAdapter = new CommonAdapter<String>(mContext, R.layout.adapter_gridview) {
            @Override
            protected void convert(ViewHolder mHolder, String item, final int pos) {
                ImageView imageView = mHolder.getView(R.id.adapter_gridview_image);
                // With photos [a, b] the data is [a, b, ""], so position 2 shows the upload icon
                // without a delete button.
                if (pos == commonAdapter.getAllData().size() - 1) {
                    GlideUtil.loadImg(mContext, R.mipmap.technician_upload, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, false);
                } else {
                    GlideUtil.loadImg(mContext, item, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, true);
                }

                mHolder.setOnClickListener(R.id.adapter_gridview_delete, pos, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int pos) {
                        // The same index fits both lists because the adapter holds the selection's
                        // paths in order with the tile after them.
                        selectPictureList.remove(pos);
                        commonAdapter.getAllData().remove(pos);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };


        mViewPhotoPickerGv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewPhotoPickerGv.setAdapter(commonAdapter);
        commonAdapter.addData("");
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                if (pos == commonAdapter.getAllData().size() - 1) {//最后一个图标
                    // Ten entries mean nine photos plus the tile, matching the picker's limit of
                    // 9.
                    if (commonAdapter.getAllData().size() == 10) {
                        showToast("图片数量不超过9张");
                    } else {
                        PictureSelector.create(GoodsEvaluationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .compress(true)
                            .maxSelectNum(9)
                            .selectionMedia(selectPictureList)
                            .forResult(17);
                    }
                } else {
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mlist = new ArrayList<String>();
                    mlist.clear();
                    mlist.addAll(commonAdapter.getAllData());
                    // Removes the tile by its index from the copy so the preview receives photos
                    // only.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. The picker was seeded with the current selection, so its
        // result is the whole new set and replaces the old one instead of being appended.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            selectPictureList.clear();
            selectPictureList.addAll(selectList);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                list.add(selectList.get(i).getCompressPath());
            }
            // Rebuilds the grid data as the new paths followed by a single tile, keeping it
            // aligned with selectPictureList.
            commonAdapter.clearData();
            commonAdapter.addAllData(list);
            commonAdapter.addData("");
        }
    }

    @Override
    public void getEvaluationSuc() {
        showToast("评价成功");
        setResult(RESULT_OK);
        finish();
    }
}
