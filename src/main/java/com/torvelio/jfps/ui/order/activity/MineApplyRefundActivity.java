/*
 * Collects a refund request for one item: the user picks a goods state, picks a refund reason from
 * a fixed list, and attaches one to three voucher images, then submits. initView reads the service
 * type and item id from the intent extras, shows the goods-state row only in refund-only mode, and
 * builds the image grid. The grid's trailing add cell opens the picture selector, and
 * onActivityResult replaces both localMedia and mGirdLists, which the adapter renders.
 * onViewClicked opens the reason dialog only once a goods state is set, and submits only with at
 * least one image and a chosen reason.
 */
package com.torvelio.jfps.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.RefundAfterDetailsActivity;
import com.torvelio.jfps.ui.order.mvp.MineApplyRefundAConTract;
import com.torvelio.jfps.ui.order.mvp.MineApplyRefundAPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.ListDialog;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:申请退款
 */
public class MineApplyRefundActivity extends BaseActivity<MineApplyRefundAPresenter> implements MineApplyRefundAConTract.View {
    /**
     * Intent extra keys and the two service-type values; MineSelectServiceTypeActivity writes them
     * into the bundle and initView reads them back.
     */
    public static final String KEY_SERVICE_TYPE = "KeyServiceType";
    public static final String KEY_COMMODITY_ID = "commodityId";
    public static final String TYPE_ONLY_REFUNDS = "TypeOnlyRefunds";
    public static final String TYPE_REFUND_OF_REFUNDS = "TypeRefundOfRefunds";

    //售前售后商品图片
    @BindView(R.id.frg_person_order_rv_item_img)
    ImageView refundCommodityPictureIv;
    //售前售后商品标题
    @BindView(R.id.frg_person_order_rv_item_title)
    TextView refundCommodityNameTv;
    //售前售后商品价格布局的整个布局
    @BindView(R.id.frg_person_order_rv_item_price_lin)
    LinearLayout frg_person_order_rv_item_price_lin;
    //选择商品状态布局
    @BindView(R.id.state_of_goods_ll)
    LinearLayout stateOfGoodsLl;
    //选择退款原因布局
    @BindView(R.id.reasons_for_refunds_ll)
    LinearLayout reasonsForRefundsLl;
    //上传退货凭证
    @BindView(R.id.refund_voucher_gs)
    GridViewScroll mRefundVoucherGs;
    //商品状态内容
    @BindView(R.id.state_of_goods_tv)
    TextView mStateOfGoodsTv;
    //退款原因
    @BindView(R.id.reasons_for_refunds_tv)
    TextView mReasonsForRefundsTv;
    //退货金额
    @BindView(R.id.refund_amount_tv)
    TextView mRefundAmountTv;
    //最大可退货金额
    @BindView(R.id.max_refund_amount_tv)
    TextView mMaxRefundAmountTv;
    //退款说明编辑框
    @BindView(R.id.refunds_et)
    EditText mRefundsEt;


    /**
     * Service type from the extras; stays null when the intent carries no bundle.
     */
    private String type;
    /**
     * Current picker selection, handed back to the picker as its preselection so reopening the
     * gallery shows the existing picks; kept index-aligned with mGirdLists.
     */
    private List<LocalMedia> localMedia;

    private GridAdapter mGridAdapter;
    /**
     * Compressed file paths of the chosen images, one per grid cell before the add cell.
     */
    private ArrayList<String> mGirdLists;
    /**
     * Cap checked by the add cell; the picker's own maximum is set separately to 3 in
     * initGridView.
     */
    private int maxNum = 3;
    private ListDialog CauseOfReturnDialog;    //退货原因
    private ListDialog StateOfGoodsDialog;//商品状态dialog
    /**
     * Text of the chosen refund reason; null until the reason dialog is used, which blocks
     * submission.
     */
    private String CauseOfReturn;
    /**
     * Index into titlte, or -1 when no state is chosen; preset to 1 in return-and-refund mode so
     * the reason dialog opens without a state choice.
     */
    private int StateOfGoods = -1;
    /**
     * Index into refundtitlte of the last chosen reason, or -1; used as the dialog's preselection.
     */
    private int pos = -1;//记录当前选择的退货原因
    private StringBuilder img;
    private String commodityId;

    /**
     * Goods-state labels; a dialog position is stored in StateOfGoods.
     */
    String titlte[] = {"未收到货", "已收到货"};
    /**
     * Refund-reason labels; a dialog position is stored in pos and its text in CauseOfReturn.
     */
    String refundtitlte[] = {"不喜欢，不想要", "空包裹", "未按约定时间发货", "快递，物流一直未送达", "货物破损，已拒签"};

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_refund;
    }

    @Override
    public MineApplyRefundAPresenter initPresenter() {
        return new MineApplyRefundAPresenter(this);
    }

    @Override
    public void initView() {
        frg_person_order_rv_item_price_lin.setVisibility(View.GONE);
        // Capacity 3 matches maxNum.
        localMedia = new ArrayList<>(3);
        img = new StringBuilder();
        setTitleBar("申请退款");
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs, so StateOfGoods stays -1 and the reason row stays
        // blocked until a goods state is picked.
        if (bundle != null) {
            type = bundle.getString(KEY_SERVICE_TYPE);
            commodityId = bundle.getString(KEY_COMMODITY_ID);
            // Refund-only: the user must choose the goods state, so its row is shown; otherwise
            // the state is fixed to the second label of titlte.
            if (TYPE_ONLY_REFUNDS.equals(type)) {//只退款不退货
                stateOfGoodsLl.setVisibility(View.VISIBLE);

            } else {//退货退款
                StateOfGoods = 1;
            }

        }
        // The grid is built whether or not extras were present.
        initGridView();
    }

    /**
     * Nothing is loaded; all choices come from the fixed arrays and the picker.
     */
    @Override
    public void requestData() {

    }

    /**
     * 退货原因Dialog
     */
    private void initDialog() {
        CauseOfReturnDialog = new ListDialog(mContext, refundtitlte, "退款原因");
        CauseOfReturnDialog.setOnClickListener(new ListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                pos = position;
                mReasonsForRefundsTv.setText(refundtitlte[position]);
                CauseOfReturn = refundtitlte[position];//设置当前退款原因

            }
        });
        // Restyles the dialog's cancel button as a themed confirm button.
        TextView dialog_common_cancel = CauseOfReturnDialog.findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        dialog_common_cancel.setText("确定");
        dialog_common_cancel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
        CauseOfReturnDialog.setShowHidden(0);
        CauseOfReturnDialog.setSelectPosition(pos);
        CauseOfReturnDialog.show();
    }

    // 弹出商品状态dialog
    private void showStateGood() {
        StateOfGoodsDialog = new ListDialog(mContext, titlte, "货物状态");
        StateOfGoodsDialog.setOnClickListener(new ListDialog.OnClickListener() {

            @Override
            public void onItemClick(int position) {
                StateOfGoods = position;
                mStateOfGoodsTv.setText(titlte[position]);
            }
        });
        TextView dialog_common_cancel = StateOfGoodsDialog.findViewById(R.id.dialog_common_cancel);
        dialog_common_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        dialog_common_cancel.setText("确定");
        dialog_common_cancel.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
        StateOfGoodsDialog.setShowHidden(0);
        StateOfGoodsDialog.setSelectPosition(StateOfGoods);
        StateOfGoodsDialog.show();
    }

    /**
     * GridView对图片进行设置
     */
    private void initGridView() {
        mGirdLists = new ArrayList<>();
        mGridAdapter = new GridAdapter(mContext, mGirdLists);
        mRefundVoucherGs.setAdapter(mGridAdapter);
        mRefundVoucherGs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mGirdLists.size()) {
                    // At three images the add cell only warns instead of opening the picker.
                    if (mGirdLists.size() == maxNum) {
                        showToast("图片数量不超过" + maxNum + "张");
                    } else {
                        // Passing localMedia as the preselection means the result holds the whole
                        // new set, which is why onActivityResult replaces rather than appends.
                        PictureSelector.create(MineApplyRefundActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .compress(true)
                                .maxSelectNum(3)
                                .selectionMedia(localMedia)
                                .forResult(17);
                    }
                } else {
                    // Tapping an image opens the large-image viewer with a copy of all paths and
                    // the tapped index.
                    Bundle mBundle = new Bundle();
                    ArrayList<String> mlist = new ArrayList<>();
                    mlist.clear();
                    mlist.addAll(mGirdLists);
                    mBundle.putStringArrayList("TouchImageList", mlist);
                    mBundle.putInt("TouchImagePosition", position);// 选中当前点击的下标
                    Intent intent = new Intent(mContext, ShowLargerActivity.class);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Renders mGirdLists plus one trailing add cell; the add cell shows a placeholder and hides
     * its delete control.
     */
    private class GridAdapter extends BaseAdapter {
        private Context mContext;
        private List<String> mLists;

        GridAdapter(Context _Context, List<String> _Lists) {
            this.mContext = _Context;
            this.mLists = _Lists;
        }

        public int getCount() {
            if (null != mLists) {
                // The extra cell is the add button; with a null list only that cell is shown.
                return mLists.size() + 1;
            } else {
                return 1;
            }
        }

        /**
         * Valid only for positions below mLists.size(); getView never calls it for the add cell.
         */
        public String getItem(int position) {
            return mLists.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses the recycled view's holder so inflation and lookups happen once per cell
            // view.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_gridview, null);
                holder.adapter_gridview_image = convertView.findViewById(R.id.adapter_gridview_image);
                holder.adapter_gridview_delete = convertView.findViewById(R.id.adapter_gridview_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == mLists.size()) {
                GlideUtil.loadImg(mContext, R.mipmap.sc_photo, holder.adapter_gridview_image);
                holder.adapter_gridview_delete.setVisibility(View.GONE);
            } else {
                GlideUtil.loadImg(mContext, getItem(position), holder.adapter_gridview_image);
                holder.adapter_gridview_delete.setVisibility(View.VISIBLE);
            }

            // Set on every bind so a recycled view's listener always uses the current position;
            // removes the same index from both lists to keep them aligned, then redraws.
            holder.adapter_gridview_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    localMedia.remove(position);
                    mGirdLists.remove(position);
                    mGridAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView adapter_gridview_image;
            LinearLayout adapter_gridview_delete;
        }
    }

    @OnClick({R.id.state_of_goods_ll, R.id.reasons_for_refunds_ll, R.id.refund_submission_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.state_of_goods_ll://切换货物状态
                showStateGood();
                break;
            case R.id.reasons_for_refunds_ll://切换退货原因
                // The reason dialog is gated on a goods state, which is already set in
                // return-and-refund mode.
                if (StateOfGoods < 0) {
                    showToast("请选择货物状态");
                } else {
                    initDialog();
                }
                break;
            case R.id.refund_submission_tv://提交退货信息
                // Checks run in order, so with no images and no reason only the image prompt
                // appears.
                if (mGirdLists.size() <= 0) {
                    showToast("请添加退货凭证");
                } else if (StringUtil.isEmpty(CauseOfReturn)) {
                    showToast("请选择退款原因");
                } else {
                    List<File> files = new ArrayList<>();
                    for (String path : mGirdLists) {
                        files.add(new File(path));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("TYPE", 6);
                    gotoActivity(RefundAfterDetailsActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 处理图片选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current images unchanged; the request code is not checked.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            localMedia.clear();
            mGirdLists.clear();
            localMedia.addAll(selectList);
            int count = selectList.size();
            for (int i = 0; i < count; i++) {
                // Compressed paths are used because the picker was opened with compress(true).
                mGirdLists.add(selectList.get(i).getCompressPath());
            }
            mGridAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
