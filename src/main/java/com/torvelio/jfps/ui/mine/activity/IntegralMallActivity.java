/*
 * Points-mall screen that shows the user's point balance, a header ad image, and a two-column grid
 * of redeemable goods loaded page by page through the presenter. requestData asks for the page and
 * page size held by the refresh base class. getIntegralSuc appends a page to mList, or replaces
 * mList on refresh, then copies it into the adapter. Both the success path and the error path
 * report the list size back to the base class. Tapping a good opens IntegralGoodDetailsActivity
 * with its id, and data is requested again on each resume after the first successful load.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.IntegralMallABean;
import com.torvelio.jfps.ui.mine.mvp.IntegralMallAConTract;
import com.torvelio.jfps.ui.mine.mvp.IntegralMallAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivityRefresh<IntegralMallAPresenter, NestedScrollView> implements IntegralMallAConTract.View {
    @BindView(R.id.act_integral_mall_myintegral_tv)
    TextView mMyIntegralTv;
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    @BindView(R.id.act_integra_mall_head_img)
    ImageView act_integra_mall_head_img;
    /**
     * Goods shown in the grid. The adapter is always refilled from this list, so its order matches
     * the positions the click handler uses.
     */
    private List<IntegralMallABean.ItemInfoBean> mList;
    private CommonAdapter<IntegralMallABean.ItemInfoBean> commonAdapter;
    /**
     * 列表项布局高度
     */
    int width_Lin;
    @Override
    public int getLayoutId() {
        return R.layout.act_integral_mall;
    }

    @Override
    public IntegralMallAPresenter initPresenter() {
        return new IntegralMallAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("积分商城");
        setEmptyDataLayoutIcon(R.mipmap.no_data);
        setEmptyDataLayoutText("暂无数据");
        initRv();
        //动态获取广告图片高度
        int imgWidth = SystemUtil.getScreenWidth() / 3;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imgWidth);
        act_integra_mall_head_img.setLayoutParams(linearParams);
        RvUtil.solveNestQuestion(mRefreshView);
    }
   /**
     * 初始化数据清单
     */
    private void initRv() {
        // Each grid cell is two thirds of the screen width plus 30 px tall. For example, 1080 px
        // gives (1080 / 3) * 2 + 30 = 750 px, with the integer division applied first.
        width_Lin = (SystemUtil.getScreenWidth() / 3 ) *2 + 30;
        mList = new ArrayList<>();
        commonAdapter = new CommonAdapter<IntegralMallABean.ItemInfoBean>(mContext, R.layout.item_integra_mall) {
            @Override
            protected void convert(ViewHolder mHolder, IntegralMallABean.ItemInfoBean item, int position) {
                // The image path is relative and gets the site base URL prepended. The points
                // value is shown with a 积分 suffix.
                mHolder.loadImage(mContext, "http://mall.example/" + item.getImg(), R.id.item_integra_mall_good_img, R.mipmap.default_goods_banner_img);
                mHolder.setText(R.id.item_integral_contetn_tv, item.getTitle());
                mHolder.setText(R.id.item_integral_integral_tv, item.getIntegral() + "积分");
                //设置行高
                RelativeLayout item_integra_mall_Lin = mHolder.getView(R.id.item_integra_mall_Lin);
                // Every bound cell gets the fixed width_Lin height, whatever its content.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width_Lin);
                item_integra_mall_Lin.setLayoutParams(linearParams);

            }
        };
        //设置自动测量
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the grid size itself to its items inside the NestedScrollView.
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRefreshView.setLayoutManager(gridLayoutManager);
        mRefreshView.addItemDecoration(new GridItemDecoration(this, 5.0f, R.color.default_bg_color));
        mRefreshView.setAdapter(commonAdapter);
        // mList is still empty at this point; items are added when the first page arrives.
        commonAdapter.addAllData(mList);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //详情页
                Bundle bundle = new Bundle();
                // The position maps straight into mList, which relies on the adapter holding the
                // same items in the same order.
                bundle.putString("item_id", mList.get(position).getId());
                gotoActivity(IntegralGoodDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().getIntegral(UserBiz.getUserId(), getPage(), getPageSize());
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On failure the current item count is reported to the base class, as getIntegralSuc does
        // on success.
        failureAfter(mList.size());
    }



    @OnClick({R.id.act_integral_mall_myintegral, R.id.act_integral_mall_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_integral_mall_myintegral:
                gotoActivity(IntegralMallDetailsActivity.class);
                break;
            case R.id.act_integral_mall_record:
                gotoActivity(MineMemberActivity.class);
                break;
        }
    }

    @Override
    public void getIntegralSuc(IntegralMallABean bean) {
        // Marks the first load as done, so onResume requests fresh data from now on.
        setFirstLoad(false);
        if (bean != null) {
            // 我的积分
            mMyIntegralTv.setText(StringUtil.isNotEmpty(bean.getIntegral()) ? bean.getIntegral() : "0");
            //广告图
            if (bean.getAd() != null) {
                GlideUtil.loadImg(mContext, "http://mall.example/" + bean.getAd().getContent(), act_integra_mall_head_img, R.mipmap.default_banner_img);
            }
            // 商品列表
            if (StringUtil.isListNotEmpty(bean.getItem_info())) {
                // A refresh replaces the list, while a later page is appended to it.
                if (isRefresh()) {
                    mList.clear();
                }
                mList.addAll(bean.getItem_info());
                // The adapter is emptied and refilled from mList so it mirrors it. A page with no
                // goods leaves both unchanged, even on a refresh.
                commonAdapter.clearData();
                commonAdapter.addAllData(mList);
            }

        }
        // Runs even when the bean is null, reporting the unchanged count.
        successAfter(mList.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until a first load has succeeded.
        if (!isFirstLoad()) {
            requestData();
        }
    }
}
