/*
 * Shows a paged list of product reviews under a row of single-select filter tags for all, good,
 * medium and bad reviews. initView reads the product and store ids from the arguments and builds
 * both adapters. requestData then asks the presenter for the current page, passing the selected
 * filter as the type, and the presenter answers through getEvaluateSuc or showErrorMsg. The tag
 * labels and the reviews live in mScreenList and mList, which those callbacks change in place
 * before refreshing the adapters. The base class's refresh state decides whether a response
 * replaces the list or extends it.
 */
package com.torvelio.jfps.ui.commodity.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.commodity.bean.CommodityEvaluationFBean;
import com.torvelio.jfps.ui.commodity.mvp.CommodityEvaluationFConTract;
import com.torvelio.jfps.ui.commodity.mvp.CommodityEvaluationFPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.RoundAngleFrameLayout;
import com.yang.base.widgets.StarBarLayout;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 商品评价
 *
 */

public class CommodityEvaluationFragment extends BaseFragmentRefresh<CommodityEvaluationFConTract.Preseneter,
        NestedScrollView> implements CommodityEvaluationFConTract.View {
    @BindView(R.id.evaluate_flowlayout)
    TagFlowLayout         mTagFlowLayout;
    @BindView(R.id.evaluate_recycleView)
    RecyclerView          mRecycler;
    private CommonAdapter<CommodityEvaluationFBean.ListBean> mAdapter;
    /**
     * Holds the four filter labels in a fixed order, and the tag position doubles as the type
     * value sent with each request. getEvaluateSuc overwrites the labels by index.
     */
    private List<String>  mScreenList;
    private TagAdapter<String> mScreenTagAdapter;
    /**
     * Collects reviews across pages; it is cleared when a refresh response arrives and copied into
     * mAdapter after each load.
     */
    private List<CommodityEvaluationFBean.ListBean> mList;

    private int type = 0;// 评级级别 0为全部 1好评 2中评 3差评
    /**
     * Index of the selected tag, used so that clicking the active tag again does not reload.
     */
    private int defaultPosition = 0;
    /**
     * Read from the fragment arguments; it stays null when no arguments were set.
     */
    private String good_id;
    private String store_id;

    @Override
    public int getLayoutId() {
        return R.layout.frg_commodity_evaluation;
    }

    @Override
    public CommodityEvaluationFPresenter initPresenter() {
        return new CommodityEvaluationFPresenter(this);
    }

    @Override
    public void initView() {
        setEmptyDataLayoutIcon(R.mipmap.no_data);
        setEmptyDataLayoutText("暂无评价");
        // Must run before any request, since good_id and store_id are sent with every getEvaluate
        // call.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            good_id = mBundle.getString("good_id");
            store_id = mBundle.getString("store_id");
        }
        mScreenList = new ArrayList<>();
        mList = new ArrayList<>();
        // Pull-to-refresh is off, so a reload here only comes from startRefresh when the filter
        // tag changes.
        mRefreshLayout.setEnableRefresh(false);
        initRvAdapter();
        // initFlowAdapter never reads its parameter; the labels come from its own array.
        initFlowAdapter(null);
    }

    @Override
    public void requestData() {
        // The all filter (type 0) sends null rather than "0"; other filters send their index as a
        // string, e.g. the bad-review tag at position 3 sends "3".
        getPresenter().getEvaluate(good_id, store_id, type==0?null:type+"", getPage(),
                getPageSize());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The list is left as it was after a failed load; only its current size goes to the base
        // class.
        failureAfter(mList.size());
    }

    //筛选数据
    private void initFlowAdapter(final List<String> mSList) {
        // Zero counts are placeholders until the first response fills in real totals; the order
        // must match the type codes 0 to 3.
        String[] mArray = {"全部(0)", "好评(0)", "中评(0)", "差评(0)"};
        for (int i = 0; i < mArray.length; i++) {
            mScreenList.add(mArray[i]);
        }

        mScreenTagAdapter = new TagAdapter<String>(mScreenList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_tagflowlayout_evaluate_screen_tv, mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        // Preselects the tag at defaultPosition, initially the all filter, before the adapter is
        // attached.
        mScreenTagAdapter.setSelectedList(defaultPosition);
        // Limits the row to one selected tag at a time.
        mTagFlowLayout.setMaxSelectCount(1);
        mTagFlowLayout.setAdapter(mScreenTagAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //刷新界面
                mScreenTagAdapter.setSelectedList(position);
                // Clicking the active tag only reapplies its selection; a different tag updates
                // both defaultPosition and type and then starts a refresh.
                if (defaultPosition != position) {
                    defaultPosition = position;
                    type = position;
                    startRefresh();
                }
                return true;
            }

        });
    }

    public void initRvAdapter() {
        // Binds each review row: a thumbnail grid for its images, then avatar, nickname, date,
        // star score and text.
        mAdapter = new CommonAdapter<CommodityEvaluationFBean.ListBean>(getActivity(), R.layout.item_rv_evaluate) {
            @Override
            protected void convert(ViewHolder holder, final CommodityEvaluationFBean.ListBean item, int position) {
                RecyclerView mImageRecyclerView = holder.getView(R.id.item_rv_gridView);
                final List<CommodityEvaluationFBean.ListBean.ImagesBean> imgList = item.getImages();
                if (StringUtil.isListNotEmpty(imgList)) {
                    mImageRecyclerView.setVisibility(View.VISIBLE);
                    final List<String> mImageList = new ArrayList<>();
                    // At most the first three image paths become thumbnails, e.g. five images give
                    // three thumbnails and a "+2" overlay on the third.
                    if (imgList.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            mImageList.add(imgList.get(i).getImg());
                        }
                    } else {
                        for (int i = 0; i < imgList.size(); i++) {
                            mImageList.add(imgList.get(i).getImg());
                        }
                    }
                    CommonAdapter<String> mImageAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_gv_evaluate_image) {
                        @Override
                        protected void convert(ViewHolder mHolder, String item, int position) {
                            RoundAngleFrameLayout mImageLayout = mHolder.getView(R.id.item_gv_evaluate_image_layout);
                            ImageView mImageView = mHolder.getView(R.id.item_gv_evaluate_image_iv);
                            //设置imageView布局
                            if (position != mImageList.size() - 1) {
                                DisplayUtil.setMargins(mImageLayout, 0, 0, DisplayUtil.dip2px(5), 0);
                            } else {
                                DisplayUtil.setMargins(mImageLayout, 0, 0, 0, 0);
                            }
                            // Each cell is a square one third of the screen width after
                            // subtracting 30dp; e.g. a 1080px screen with dip2px(30) giving 90px
                            // yields (1080 - 90) / 3 = 330px.
                            mImageLayout.setLayoutParams(new ViewGroup.LayoutParams((DisplayUtil.getMobileWidth(getActivity()) - DisplayUtil.dip2px(30)) / 3, (DisplayUtil.getMobileWidth(getActivity()) - DisplayUtil.dip2px(30)) / 3));
                            // The overlay is set only on the third cell, and only when the review
                            // has more than three images, showing how many were left out.
                            if (imgList.size() > 3 && mImageList.size() == 3 && position == mImageList.size() - 1) {
                                View mBgView = mHolder.getView(R.id.item_gv_evaluate_count_bg_view);
                                TextView mCountTv = (TextView) mHolder.getView(R.id.item_gv_evaluate_count_tv);
                                mBgView.setVisibility(View.VISIBLE);
                                mCountTv.setVisibility(View.VISIBLE);
                                mCountTv.setText("+" + (imgList.size() - 3));
                            }
                            // Image paths are relative, so the image host prefix is prepended
                            // before loading.
                            GlideUtil.loadImg(getActivity(), "http://images.example/" + item, mImageView, R.mipmap.default_item_img);
                        }
                    };
                    GridLayoutManager mgr = new GridLayoutManager(getActivity(), 3);
                    mImageRecyclerView.setLayoutManager(mgr);
                    mImageRecyclerView.setAdapter(mImageAdapter);
                    mImageAdapter.addAllData(mImageList);
                    RvUtil.solveNestQuestion(mImageRecyclerView);
                    mImageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                            // Builds full URLs for all of the review's images, not just the three
                            // thumbnails, so the viewer can page through every image starting at
                            // the clicked one.
                            ArrayList<String> mImageList = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                mImageList.add("http://images.example/" + imgList.get(i).getImg());
                            }
                            BigPhotoUtil.showBigPhoto(getActivity(), mImageList, position);
                        }
                    });
                } else {
                    mImageRecyclerView.setVisibility(View.GONE);
                }

                GlideUtil.loadImg(getActivity(), "http://images.example/" + item.getAvatar(), (ImageView) holder.getView(R.id.hotel_details_comment_head_iv));
                holder.setText(R.id.hotel_details_comment_name_tv, StringUtil.isNotEmpty(item.getNickname()) ? item.getNickname() : "");
                // A missing add_time falls back to the string "0", which is still passed to
                // DateUtil for formatting.
                String addTime = "0";
                if (StringUtil.isNotEmpty(item.getAdd_time())) {
                    addTime = item.getAdd_time();
                }
                holder.setText(R.id.hotel_details_comment_time_tv, DateUtil.timeStamp2Strtime(addTime, "yyyy-MM-dd"));
                StarBarLayout starBarLayout = holder.getView(R.id.hotel_details_comment_user_starbar);
                // An empty score gives zero stars; a non-numeric score makes Integer.valueOf throw
                // NumberFormatException.
                starBarLayout.setStarCount(StringUtil.isEmpty(item.getScore()) ? 0 : Integer.valueOf(item.getScore()));
                holder.setText(R.id.hotel_details_comment_tv, StringUtil.isNotEmpty(item.getContent()) ? item.getContent() : "");
            }
        };
        mRecycler.setAdapter(mAdapter);
        // mList is still empty at this point, so the adapter starts with no rows.
        mAdapter.addAllData(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        RvUtil.solveNestQuestion(mRecycler);
    }

    @Override
    public void getEvaluateSuc(CommodityEvaluationFBean bean) {
        if (bean != null){
            if (bean.getInfo() != null){
                // The counts arrive as strings and are converted with StringUtil.getInteger.
                int goodEvaluateCount = StringUtil.getInteger(bean.getInfo().getHpnum());
                int centerEvaluateCount = StringUtil.getInteger(bean.getInfo().getZpnum());
                int bedEvaluateCount = StringUtil.getInteger(bean.getInfo().getCpnum());

                // The all total is the sum of the three levels, e.g. 12 good, 3 medium and 1 bad
                // reviews give 全部(16).
                int allEvaluateCount = goodEvaluateCount + centerEvaluateCount + bedEvaluateCount;

                mScreenList.set(0, "全部(" + allEvaluateCount + ")");
                mScreenList.set(1, "好评(" + goodEvaluateCount + ")");
                mScreenList.set(2, "中评(" + centerEvaluateCount + ")");
                mScreenList.set(3, "差评(" + bedEvaluateCount + ")");

                // The labels were changed in place in the list handed to the tag adapter; this
                // notify redraws them.
                mScreenTagAdapter.notifyDataChanged();
            }

            // A refresh response replaces the collected reviews, while any other response appends
            // the new page to them.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())){
                mList.addAll(bean.getList());
            }
            // The adapter is cleared and refilled from mList every time, so its rows always match
            // mList.
            mAdapter.clearData();
            mAdapter.addAllData(mList);
        }
        // Also runs for a null bean, passing the unchanged item count so the load still completes.
        successAfter(mList.size());

    }

}
