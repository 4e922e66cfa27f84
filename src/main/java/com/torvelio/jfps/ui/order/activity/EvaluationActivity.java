/*
 * Builds a review screen of four cards, each with a star rating, a text box and a photo grid, and
 * keeps each card's data in per-card lists indexed by the card's adapter position (0 to 3). Rating
 * and text changes write straight into that card's UploadEvaluationBean. Tapping a grid's add tile
 * stores the card in index and opens the image picker; onActivityResult then uses index to replace
 * that card's photos and redraws every card. Each list shown in a grid ends with one empty string,
 * which is drawn as the add tile. On submit, each card's photo paths are joined with commas into
 * its bean, then RechargeSuccessActivity is opened.
 */
package com.torvelio.jfps.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.RechargeSuccessActivity;
import com.torvelio.jfps.ui.order.bean.UploadEvaluationBean;
import com.torvelio.jfps.ui.order.mvp.EvaluationAConTract;
import com.torvelio.jfps.ui.order.mvp.EvaluationAPresenter;
import com.torvelio.jfps.widget.RatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.request.JsonUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity<EvaluationAPresenter> implements EvaluationAConTract.View {


    @BindView(R.id.evaluation_list)
    RecyclerView commercialCityEvaluationList;
    public static final String KEY_ORDER_ID = "orderId";

    private List<String> listBeans;
    /**
     * Per-card photo paths read on submit; each starts as the same list object that sparseArray
     * holds for that card, and onActivityResult replaces it with a new list of paths without the
     * trailing tile.
     */
    private List<List<String>> lists;

    /**
     * One bean per card holding its score, text and joined image paths; it is filled to maxNum
     * before any card is bound, so get(position) in the listeners finds an entry for every card.
     */
    private List<UploadEvaluationBean> beanList;


    private String orderId;

    private CommonAdapter<String> commonAdapter;


    /**
     * Per-card picker selections, handed back to the picker as its starting selection so a card
     * reopens with its earlier photos checked.
     */
    private List<List<LocalMedia>> selectPics;
    /***
     * 图片路径
     **/
    private List<String> ExhibitionList;

    /**
     * Per-card grid data: compressed paths followed by one empty string drawn as the add tile, so
     * a card with two photos holds three entries.
     */
    private SparseArray<List<String>> sparseArray;
    private final int maxNum = 4;
    /**
     * 选中项
     **/
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    public EvaluationAPresenter initPresenter() {
        return new EvaluationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发表评价");
        initAdapter();
    }

    @Override
    public void requestData() {


    }

    /**
     * Creates all per-card state before the adapter gets any items, then adds one placeholder item
     * per card; the item string is never read, only its position keys the state.
     */
    private void initAdapter() {
        selectPics = new ArrayList<>();
        ExhibitionList = new ArrayList<>();
        sparseArray = new SparseArray<>();
        listBeans = new ArrayList<>();
        lists = new ArrayList<>();
        beanList = new ArrayList<>();
        for (int i = 0; i < maxNum; i++) {
            List<String> strings = new ArrayList<>();
            lists.add(strings);
            selectPics.add(new ArrayList<LocalMedia>());
            beanList.add(new UploadEvaluationBean("1", "1"));
            strings.add("");
            sparseArray.put(i, strings);
        }
        RvUtil.solveNestQuestion(commercialCityEvaluationList);
        commonAdapter = new CommonAdapter<String>(mContext, R.layout.commodity_reviews_item_layout) {

            // Runs for every card again on each notifyDataSetChanged, and each run builds a fresh
            // grid adapter, which is how photo changes reach the inner grids.
            @Override
            protected void convert(ViewHolder mHolder, String item, final int position) {
                RecyclerView mViewPhotoPickerGv = mHolder.getView(R.id.view_photo_picker_gv);
                RatingBar starView = mHolder.getView(R.id.starView);
                EditText etPublishedEvaluation = mHolder.getView(R.id.et_published_evaluation);

                starView.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float RatingCount) {
                        // The score is kept as the float's string form, e.g. 3.5 becomes "3.5".
                        beanList.get(position).setScores(String.valueOf(RatingCount));
                    }
                });

                // An EditText keeps every TextWatcher added to it, so the one from the previous
                // bind is kept in a view tag and removed here; otherwise a recycled box would also
                // keep writing into the bean of the card it showed before.
                Object oldWatcher = etPublishedEvaluation.getTag(R.id.et_published_evaluation);
                if (oldWatcher instanceof TextWatcher) {
                    etPublishedEvaluation.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        beanList.get(position).setContent(s.toString());

                    }
                };
                etPublishedEvaluation.addTextChangedListener(watcher);
                etPublishedEvaluation.setTag(R.id.et_published_evaluation, watcher);


                initGridImg(position, mViewPhotoPickerGv);


            }
        };
        commercialCityEvaluationList.setLayoutManager(new LinearLayoutManager(mContext));

        commercialCityEvaluationList.addItemDecoration(new ListItemDecoration(mContext, 10.0F, R.color.layout_gray_bg, true));
        commercialCityEvaluationList.setAdapter(commonAdapter);
        for (int i = 0; i < maxNum; i++) {
            commonAdapter.addData("");
        }

    }

    /**
     * The last entry of the card's list is the add tile: tapping it opens the picker for up to 3
     * images, and tapping a photo opens a full-screen preview. With 3 photos the list has 4
     * entries, so a tile tap only shows a toast.
     */
    private void initGridImg(final int SelectPosition, RecyclerView mViewPhotoPickerGv) {
        CommonAdapter<String> stringBaseCommonAdapter = new CommonAdapter<String>(mContext, R.layout.adapter_gridview) {
            @Override
            protected void convert(ViewHolder mHolder, String item, final int pos) {
                ImageView imageView = mHolder.getView(R.id.adapter_gridview_image);
                // For ["a.jpg", ""] position 1 gets the placeholder icon and no delete button,
                // position 0 loads the photo.
                if (pos == sparseArray.get(SelectPosition).size() - 1) {
                    GlideUtil.loadImg(mContext, R.mipmap.sc_photo, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, false);
                } else {
                    GlideUtil.loadImg(mContext, item, imageView);
                    mHolder.setVisible(R.id.adapter_gridview_delete, true);
                }

                mHolder.setOnClickListener(R.id.adapter_gridview_delete, pos, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int pos) {
                        // Removes entry pos from this card's lists, then redraws all cards, which
                        // rebuilds this grid from sparseArray.
                        sparseArray.get(SelectPosition).remove(pos);
                        lists.get(SelectPosition).remove(pos);
                        selectPics.get(SelectPosition).remove(pos);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };


        mViewPhotoPickerGv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewPhotoPickerGv.setAdapter(stringBaseCommonAdapter);
        stringBaseCommonAdapter.addAllData(sparseArray.get(SelectPosition));
        stringBaseCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // Recorded before the picker opens; onActivityResult reads it to know which card
                // the result belongs to.
                index=SelectPosition;
                if (pos == sparseArray.get(SelectPosition).size() - 1) {//最后一个图标
                    if (sparseArray.get(SelectPosition).size() == 4) {
                        showToast("图片数量不超过3张");
                    } else {
                        PictureSelector.create(EvaluationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .compress(true)
                            .maxSelectNum(3)
                            .selectionMedia(selectPics.get(SelectPosition))
                            .forResult(17);
                    }
                } else {
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mlist = new ArrayList<String>();
                    mlist.clear();
                    mlist.addAll(sparseArray.get(SelectPosition));
                    // Drops the trailing tile so the preview gets photos only; pos still points at
                    // the tapped photo because the tile is last.
                    mlist.remove(mlist.size() - 1);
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
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.commercial_city_evaluation_submit)
    public void onViewClicked() {


        // Joins each card's paths with commas, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"; the
        // first element goes in without a comma because the builder is still empty.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String string : lists.get(i)) {
                    if (StringUtil.isEmpty(builder.toString())) {
                        builder.append(string);
                    } else {
                        builder.append(",").append(string);
                    }
                }
                beanList.get(i).setImage(builder.toString());
            }

        }


        JsonUtil.toString(beanList);

        gotoActivity(RechargeSuccessActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any OK result is taken as picker output for the card in
        // index.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            selectPics.set(index, new ArrayList<LocalMedia>());
            selectPics.set(index, selectList);
            List<File> files = new ArrayList<>();

            ExhibitionList.clear();
            for (int i = 0, count = selectList.size(); i < count; i++) {
                ExhibitionList.add(selectList.get(i).getCompressPath());
                files.add(new File(selectList.get(i).getCompressPath()));

            }

            // The list object the card's grid is built from, cleared and refilled in place so
            // sparseArray needs no new entry.
            List<String> strings = sparseArray.get(index);

            strings.clear();
            strings.addAll(ExhibitionList);
            List<String> mList = new ArrayList<String>();
            for (int i = 0; i < selectList.size(); i++) {
                mList.add(selectList.get(i).getCompressPath());
            }

            // lists gets its own list of paths without the tile, so submit joins only photos.
            lists.set(index, mList);
            // Puts the add tile back at the end before all cards are redrawn.
            strings.add("");
            commonAdapter.notifyDataSetChanged();


        }
    }


}
