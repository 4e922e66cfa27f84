/*
 * Shows an after-sales request screen with a one-row goods list and a grid of evidence photos
 * picked from the gallery. ExhibitionList holds the grid's image paths and always ends with an
 * empty string that renders as the add tile, while selectPics holds the picker's LocalMedia so a
 * reopened picker starts from the current selection. Tapping the add tile opens PictureSelector
 * with request code 17, onActivityResult rebuilds both lists from the result, and tapping a photo
 * opens ShowLargerActivity on the photos without the add tile. The delete icon removes a photo
 * from both lists and the adapter; the submit button only shows a toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.ApplySalesAConTract;
import com.torvelio.jfps.ui.mine.mvp.ApplySalesAPresenter;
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
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplySalesActivity extends BaseActivity<ApplySalesAPresenter> implements ApplySalesAConTract.View {


    @BindView(R.id.act_apply_sale_shop_name)
    TextView actApplySaleShopName;
    @BindView(R.id.act_apply_sale_rv)
    RecyclerView actApplySaleRv;
    @BindView(R.id.act_apply_sale_number)
    TextView actApplySaleNumber;
    @BindView(R.id.act_apply_sale_total_price)
    TextView actApplySaleTotalPrice;
    @BindView(R.id.act_apply_sale_refund_amount_price)
    TextView actApplySaleRefundAmountPrice;
    @BindView(R.id.act_apply_sale_info)
    TextView actApplySaleInfo;
    @BindView(R.id.act_apply_sale_buyer_message)
    EditText actApplySaleBuyerMessage;
    private CommonAdapter<String> mRvAdapter;


    /**
     * LocalMedia from the last picker result; it is null until the first OK result and kept
     * index-aligned with the photo entries of ExhibitionList.
     */
    private List<LocalMedia> selectPics;

    @BindView(R.id.view_photo_picker_gv)
    RecyclerView viewPhotoPickerGv;
    /**
     * Grid paths in display order, with the add tile's empty string as the last entry; it starts
     * as just that entry.
     */
    private List<String> ExhibitionList;
    private CommonAdapter<String> stringBaseCommonAdapter;

    /**
     * Limits the grid size including the add tile in the click check, and is also passed as the
     * picker's maximum less one.
     */
    private final int maxNum=9;
    @Override
    public int getLayoutId() {
        return R.layout.act_apply_sale;
    }

    @Override
    public ApplySalesAPresenter initPresenter() {
        return new ApplySalesAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请售后");
        ExhibitionList = new ArrayList<>();
        // The empty string is the add tile, so the grid shows only that tile before any photo is
        // chosen.
        ExhibitionList.add("");
        //商品列表
        initGoodsList();
        //九宫格图片
        initGridImg();

    }
    //商品列表
    private void initGoodsList() {
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.frg_person_order_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                // Rows reuse an order item layout, with its after-sales button hidden on this
                // screen.
                mHolder.setVisible(R.id.item_apply_after_sales,false);
            }
        };
        actApplySaleRv.setLayoutManager(new LinearLayoutManager(mContext));
        actApplySaleRv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.white, true));
        actApplySaleRv.setAdapter(mRvAdapter);

        // Adds a single blank row; the item binder reads nothing from it.
        for (int i = 0; i < 1; i++) {
            mRvAdapter.addData("");
        }
        RvUtil.solveNestQuestion(actApplySaleRv);
    }

    //九宫格图片
    private void initGridImg() {
        stringBaseCommonAdapter = new CommonAdapter<String>(mContext, R.layout.adapter_gridview) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int pos) {
                ImageView image = mHolder.getView(R.id.adapter_gridview_image);
                // The last position is the add tile, which shows the camera icon and hides delete;
                // any other position loads its path with delete shown.
                if (pos == ExhibitionList.size() - 1) {
                    GlideUtil.loadImg(mContext, R.mipmap.sc_photo, image);
                    mHolder.setVisible(R.id.adapter_gridview_delete, false);
                } else {
                    GlideUtil.loadImg(mContext, item, image);
                    mHolder.setVisible(R.id.adapter_gridview_delete, true);
                }

                mHolder.setOnClickListener(R.id.adapter_gridview_delete, pos, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int pos) {
                        // The same index is removed from the path list, the picker selection and
                        // the adapter data, so the three stay aligned and the add tile stays last.
                        ExhibitionList.remove(pos);
                        selectPics.remove(pos);
                        stringBaseCommonAdapter.getAllData().remove(pos);
                        stringBaseCommonAdapter.notifyDataSetChanged();
                    }
                });
            }

        };
        viewPhotoPickerGv.setLayoutManager(new GridLayoutManager(mContext, 4));
        viewPhotoPickerGv.setAdapter(stringBaseCommonAdapter);
        stringBaseCommonAdapter.addAllData(ExhibitionList);
        stringBaseCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                if (pos == ExhibitionList.size() - 1) {
                    // Worked example: with 8 photos the list holds 9 entries, equal to maxNum, so
                    // the toast appears; with 7 photos the picker opens and allows up to maxNum -
                    // 1 = 8.
                    if (ExhibitionList.size() == maxNum) {
                        showToast("图片数量不超过8张");
                    } else {
                        // Passing selectPics preselects the current photos, so the result replaces
                        // the list rather than adding to it.
                        PictureSelector.create(ApplySalesActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .compress(true)
                                // 是否压缩
                                .maxSelectNum(maxNum - 1)
                                .selectionMedia(selectPics)// 是否传入已选图片
                                .forResult(17);
                    }
                } else {
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mlist = new ArrayList<>();
                    mlist.clear();
                    mlist.addAll(ExhibitionList);
                    // Drops the trailing add tile so ShowLargerActivity receives only photos; pos
                    // is below the last index here, so it still points at the tapped photo.
                    mlist.remove(mlist.size() - 1);
                    mBundle.putStringArrayList("TouchImageList", mlist);
                    mBundle.putInt("TouchImagePosition", pos);
                    Intent mIntent = new Intent(mContext, ShowLargerActivity.class);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }
            }
        });

        RvUtil.solveNestQuestion(viewPhotoPickerGv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is read as a picker result; other result codes leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            selectPics = selectList;
            // The list is rebuilt from scratch because the picker returns the whole selection; for
            // example, three picks give three compressed paths plus the add tile, four entries in
            // all.
            ExhibitionList.clear();
            int size = selectList.size();
            for (int i = 0; i < size; i++) {
                ExhibitionList.add(selectList.get(i).getCompressPath());
            }
            ExhibitionList.add("");
            // The adapter's data is cleared and refilled from the new list before it redraws.
            stringBaseCommonAdapter.clearData();
            stringBaseCommonAdapter.addAllData(ExhibitionList);
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.act_apply_sale_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_apply_sale_submit:
                // Submitting only shows a toast; no request is made to the presenter.
                showToast("提交");
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
