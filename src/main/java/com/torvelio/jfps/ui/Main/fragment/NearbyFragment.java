/*
 * Shows a paged list of nearby shops under a drop-down filter panel that offers a three-level area
 * picker (area, community/market type, street), a category grid and a popularity toggle. Each
 * filter tap stores ids and row indexes in fields, and getBusinessData turns those fields into
 * request parameters for the presenter. getBusinessListSuc fills the shop list. While the area
 * tree is still empty, it also stores the first non-empty area tree, which updateStreetData later
 * reads to build street rows. show and hide animate the shared panel and its mask around the
 * isShowing flag, and setScreenTextColor picks which content the panel holds. A city-change event
 * clears every filter and list and then reloads.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.AreaBean;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.Main.bean.NearbyFBean;
import com.torvelio.jfps.ui.Main.mvp.NearbyFConTract;
import com.torvelio.jfps.ui.Main.mvp.NearbyFPresenter;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.activity.SearchActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.StarBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-附近
 */
@BindEventBus
public class NearbyFragment extends BaseFragmentRefresh<NearbyFConTract.Preseneter,NestedScrollView> implements NearbyFConTract.View{

    @BindView(R.id.frg_near_shop_rv)
    RecyclerView mRvShop;
    @BindView(R.id.near_popup_screen_view_mask_bg)
    View viewMaskBg;/**遮罩背景**/

    /**
     * Container that slides down as the filter panel; it holds both the area columns and the
     * category grid, and its measured height drives both slide animations.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    @BindView(R.id.near_screen_area_tv)
    TextView mAreaTv;
    @BindView(R.id.near_screen_classify_tv)
    TextView mTypeTv;//分类
    @BindView(R.id.near_screen_popularity_tv)
    TextView mPopularityTv;//人气

    @BindView(R.id.near_area_iv)
    ImageView mNearAreaIv;
    @BindView(R.id.near_screen_iv)
    ImageView mNearScreenIv;

    @BindView(R.id.near_popup_area_layout)
    LinearLayout mAreaLayout;
    @BindView(R.id.near_popup_area_lv)
    ListView mAreaLv;
    @BindView(R.id.near_popup_market_lv)
    ListView mMarketLv;
    @BindView(R.id.market_line)
    View mMarketLine;
    @BindView(R.id.near_popup_street_layout)
    LinearLayout mStreetLayout;
    @BindView(R.id.near_popup_street_lv)
    ListView mStreetLv;

    /**
     * Hint shown under the street column when the chosen area and market pair has no streets.
     */
    @BindView(R.id.screen_pull_empty_layout)
    LinearLayout mStreetEmptyLayout;

    @BindView(R.id.popup_classify_gv)
    GridView mClassifyGv;

    /**
     * Also the refresh target of the base class; initScreenAdapter puts a touch listener on it
     * that blocks scrolling while the panel is open.
     */
    @BindView(R.id.mRefreshView)
    NestedScrollView mScrollView;
    /**
     * show sets this true after starting its animations, and hide clears it before starting its
     * own. The animation-end callbacks read it, so a show that follows within the 200 ms hide
     * keeps its views visible.
     */
    private boolean isShowing=false;//筛选框是否正在显示
    /**
     * Only show reads this, to decide which tab icon gets the open look; hide and the popularity
     * tab reset it to -1.
     */
    private int selectedPosition=-1;// 筛选 0-区域,1-分类
    private List<NearScreenBean> mAreaList;//区域列表数据
    private BaseCommonAdapter<NearScreenBean> mAreaAdapter;
    /**
     * Holds the server id of the chosen area, not its row index; -1 means none, which includes the
     * "全部" row.
     */
    private int mAreaPosition=-1;//区域一级
    private List<NearScreenBean> mMarketList;//社区/市场列表数据
    private BaseCommonAdapter<NearScreenBean> mMarketAdapter;
    /**
     * Holds the id of the chosen fixed market row (1 or 2), which is sent as merchant_type; -1
     * means none.
     */
    private int mMarketPosition=-1;//区域二级
    private List<NearScreenBean> mStreetList;//街道列表数据
    private BaseCommonAdapter<NearScreenBean> mStreetAdapter;
    /**
     * Holds the id of the chosen street; it is the only area level that initScreenTv and show
     * treat as an active area filter.
     */
    private int mStreetPosition=-1;//区域三级

    /**
     * Row indexes of the selected entries in the area, market and street columns; updateStreetData
     * uses the first two to index into mAreaBeanList.
     */
    private int mLeftPosition=-1;
    private int mCenterPosition=-1;
    private int mRightPosition=-1;

    private List<NearScreenBean> mScreenList;//分类列表数据
    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;
    /**
     * Holds the chosen category id; -2 is the id given to the prepended "全部" entry, and
     * getBusinessData treats it like no category.
     */
    private int mScreenPosition=-1;//分类一级
    private CommonAdapter<HomeLikeGoodsBean> mCommonAdapter;
    private List<HomeLikeGoodsBean> mList;//商家列表数据
    /**
     * Measured in the layout callback set up by show, and used by hide to slide the panel back up
     * by the same distance; it stays 0 until the panel has been laid out once.
     */
    private int panelHeight;

    @Override
    public int getLayoutId() {
        return R.layout.frg_nearby;
    }

    @Override
    public NearbyFPresenter initPresenter() {
        return new NearbyFPresenter(this);
    }

    /**
     * Toggled by the popularity tab; when true, the request carries order=1.
     */
    private boolean isOrder=false;//人气排序
    private boolean isOpen=false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        initRvAdapter();
        initScreenAdapter();
    }

    /**
     * 商家列表
     */
    private void getBusinessData() {
        if (LocationSPUtil.hasLatLngAndCity()) {
            Map<String, String> map = new HashMap<>();
            map.put("longitude", LocationSPUtil.getLongitude());
            map.put("latitude", LocationSPUtil.getLatitude());
            map.put("page", getPage());
            map.put("pagesize", getPageSize());
            map.put("keyword", "");
            map.put("city", LocationSPUtil.getCity());
            // Each filter is added only when it is set, with the id written as a decimal string.
            if (mAreaPosition != -1) {
                map.put("area_id", "" + mAreaPosition);
            }
            if (mMarketPosition != -1) {
                map.put("merchant_type", "" + mMarketPosition);
            }
            if (mStreetPosition != -1) {
                map.put("market_community_id", "" + mStreetPosition);
            }
            // -2 marks the "全部" category, so it adds no category filter.
            if (mScreenPosition != -1 && mScreenPosition != -2) {
                map.put("classification_id", "" + mScreenPosition);
            }
            if (isOrder) {
                map.put("order", "1");
            }
            getPresenter().getBusinessList(map);
        } else {
            // Same map as the branch above, so any change to the parameters has to be made in both
            // places.
            new AMapLocUtils().getLonLat(getActivity(), aMapLocation -> {
                if (aMapLocation != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("longitude", LocationSPUtil.getLongitude());
                    map.put("latitude", LocationSPUtil.getLatitude());
                    map.put("page", getPage());
                    map.put("pagesize", getPageSize());
                    map.put("keyword", "");
                    map.put("city", LocationSPUtil.getCity());
                    if (mAreaPosition != -1) {
                        map.put("area_id", "" + mAreaPosition);
                    }
                    if (mMarketPosition != -1) {
                        map.put("merchant_type", "" + mMarketPosition);
                    }
                    if (mStreetPosition != -1) {
                        map.put("market_community_id", "" + mStreetPosition);
                    }
                    if (mScreenPosition != -1 && mScreenPosition != -2) {
                        map.put("classification_id", "" + mScreenPosition);
                    }
                    if (isOrder) {
                        map.put("order", "1");
                    }
                    getPresenter().getBusinessList(map);
                }
            });
        }
    }

    /**
     * Runs on the main thread when a NearbyFBean event arrives. It resets every filter field and
     * label before calling initScreenTv, so that the tab colours are computed from the cleared
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(NearbyFBean bean) {
        //切换城市时，清空条件
        selectedPosition = -1;
        mAreaPosition = -1;
        mMarketPosition = -1;
        mStreetPosition = -1;
        mLeftPosition = -1;
        mCenterPosition = -1;
        mRightPosition = -1;
        mScreenPosition = -1;

        mTypeTv.setText("分类");
        mAreaTv.setText("附近");
        isOrder = false;
        // Closes an open panel so that it does not keep showing rows from the old city.
        if (isShowing()) {
            hide();
        }
        initScreenTv();

        // Emptying the stored area tree lets the next getBusinessListSuc rebuild the area column
        // for the new city.
        mAreaBeanList.clear();
        mAreaAdapter.clearData();
        mAreaList.clear();
        // The two fixed market rows are built once, so only their selection is reset.
        for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
            mMarketAdapter.getDataByPosition(i).setSelect(false);
        }
        mMarketAdapter.notifyDataSetChanged();
        mStreetAdapter.clearData();
        mStreetList.clear();

        // The shop list is cleared right away, so old-city shops vanish before the new response
        // arrives.
        mCommonAdapter.clearData();
        mList.clear();

        // With the category list empty, getBusinessListSuc asks for categories again after the
        // reload.
        mScreenAdapter.clearData();
        mScreenList.clear();

        getBusinessData();
    }

    @Override
    public void requestData() {
        getBusinessData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current item count to the base class's failureAfter along with the toast.
        failureAfter(mList.size());
    }

    @OnClick({R.id.near_popup_screen_view_mask_bg, R.id.near_screen_classify_layout, R.id.near_screen_popularity_tv, R.id.frg_near_search_tv,R.id.near_screen_area_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.near_popup_screen_view_mask_bg:
                //点击遮罩层，关闭筛选框
                hide();
                break;
            case R.id.near_screen_area_layout:
                // A tap on the area tab while the area columns are visible closes the panel.
                // Otherwise the columns are restored from the stored ids and the panel is opened
                // with setScreenTextColor(0).
                if (mAreaLayout.getVisibility() == View.VISIBLE) {
                    hide();
                } else {
                    // The area column is filled only from a shop-list response, so an empty tree
                    // triggers a reload first.
                    if (mAreaBeanList.size() == 0){
                        getBusinessData();
                    }
                    if (mAreaPosition != -1) {
                        for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
                            // Ids are compared after parsing, so a row id of "07" matches a stored
                            // 7; a non-numeric id would throw here.
                            if (mAreaPosition == Integer.valueOf(mAreaAdapter.getDataByPosition(i).getId())) {
                                mAreaAdapter.getDataByPosition(i).setSelect(true);
                            } else {
                                mAreaAdapter.getDataByPosition(i).setSelect(false);
                            }
                        }
                        mAreaAdapter.notifyDataSetChanged();
                        if (mAreaPosition != -1) {
                            for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
                                if (mAreaAdapter.getDataByPosition(i).isSelect()) {
                                    mAreaLv.smoothScrollToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                    // The matching market row also rebuilds the street rows from the area tree, so
                    // the street column reflects the stored area and market.
                    if (mMarketPosition != -1) {
                        for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                            if (mMarketPosition == Integer.valueOf(mMarketAdapter.getDataByPosition(i).getId())) {
                                mMarketAdapter.getDataByPosition(i).setSelect(true);
                                updateStreetData();
                            } else {
                                mMarketAdapter.getDataByPosition(i).setSelect(false);
                            }
                        }
                        mMarketAdapter.notifyDataSetChanged();
                        if (mMarketPosition != -1) {
                            for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                                if (mMarketAdapter.getDataByPosition(i).isSelect()) {
                                    mMarketLv.smoothScrollToPosition(i);
                                    break;
                                }
                            }
                        }
                    }
                    if (mStreetPosition != -1) {
                        for (int i = 0; i < mStreetAdapter.getAllData().size(); i++) {
                            if (mStreetPosition == Integer.valueOf(mStreetAdapter.getDataByPosition(i).getId())) {
                                mStreetAdapter.getDataByPosition(i).setSelect(true);
                            } else {
                                mStreetAdapter.getDataByPosition(i).setSelect(false);
                            }
                        }
                        mStreetAdapter.notifyDataSetChanged();
                        if (mStreetPosition != -1) {
                            for (int i = 0; i < mStreetAdapter.getAllData().size(); i++) {
                                if (mStreetAdapter.getDataByPosition(i).isSelect()) {
                                    mStreetLv.smoothScrollToPosition(i);
                                    break;
                                }
                            }
                        }
                        // The street layout is shown only when a street was chosen; the list
                        // itself hides when no rows were built.
                        mStreetLayout.setVisibility(View.VISIBLE);
                        mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                    setScreenTextColor(0);
                }
                break;
            case R.id.near_screen_classify_layout://分类
                if (mClassifyGv.getVisibility() == View.VISIBLE) {
                    hide();
                } else {
                    // Categories are fetched lazily the first time the grid opens with no data.
                    if (mScreenList.size() == 0) {
                        getPresenter().getIndustryClassification();
                    }
                    // This only scrolls to the flagged row; the flags themselves were set on the
                    // last grid tap.
                    if (mScreenPosition != -1) {
                        for (int i = 0; i < mScreenAdapter.getAllData().size(); i++) {
                            if (mScreenAdapter.getDataByPosition(i).isSelect()) {
                                mClassifyGv.smoothScrollToPosition(i);
                                break;
                            }
                        }
                    }
                    setScreenTextColor(1);
                }
                break;
            // Popularity toggles isOrder, closes any open panel and reloads right away, with no
            // panel of its own.
            case R.id.near_screen_popularity_tv:
                setScreenTextColor(2);
                getBusinessData();
                break;
            case R.id.frg_near_search_tv:
                gotoActivity(SearchActivity.class);
                break;
        }
    }

    private void initRvAdapter() {
        mList = new ArrayList<>();
        // Each row shows image, star count, title, preformatted distance, address, and sales
        // prefixed with "销量".
        mCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(getActivity(), R.layout.item_rv_main_shop) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                mHolder.loadImage(getActivity(), item.getImg(), R.id.item_rv_main_like_img, R.mipmap.default_item_img);
                StarBarLayout starBarLayout= ((StarBarLayout)mHolder.getView(R.id.item_rv_main_starBar));
                starBarLayout.setStarCount(item.getStar());
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_distance, item.getDistance());
                mHolder.setText(R.id.item_rv_near_shop_address, item.getAddress());
                mHolder.setText(R.id.item_rv_main_like_sales, "销量" + item.getSales());
            }
        };
        mRvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvShop.addItemDecoration(new GridItemDecoration(getActivity(), 5, R.color.default_bg_color));
        mRvShop.setAdapter(mCommonAdapter);
        // mList is still empty here; getBusinessListSuc refills both mList and the adapter later.
        mCommonAdapter.addAllData(mList);

        //条目点击事件
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mList, which matches the adapter because getBusinessListSuc
                // refills the adapter from mList on every response.
                bundle.putString("store_id", mList.get(position).getId());
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
            }
        });
        // Applies RvUtil.solveNestQuestion to mRvShop, since the list sits inside the
        // NestedScrollView.
        RvUtil.solveNestQuestion(mRvShop);
    }

    /**
     * 显示
     */
    public void show() {
        // Calling show while the panel is already open closes it instead.
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                mMaxHeightView.setVisibility(View.VISIBLE);
                //获得高度
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 移除，防止重复回调
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        //获得布局高度
                        panelHeight = mMaxHeightView.getHeight();
                        // 平移动画
                        ObjectAnimator.ofFloat(mMaxHeightView, "translationY", -panelHeight, 0).setDuration(200).start();
                    }
                });
                // 遮罩层渐变动画
                viewMaskBg.setVisibility(View.VISIBLE);
                // The mask fades in over the same 200 ms as the slide.
                ObjectAnimator.ofFloat(viewMaskBg, "alpha", 0.0f, 1.0f).setDuration(200).start();

                // The open tab gets the open icon and theme colour. The other tab shows the chosen
                // look only if it holds a selection, and for the area tab that means a street is
                // chosen.
                if (selectedPosition == 0) {//区域
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_selected);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mScreenPosition != -1) {//已选中
                        mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                        mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
                        mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (selectedPosition == 1) {//分类
                    mNearScreenIv.setImageResource(R.mipmap.near_classify_open_selected);
                    mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mStreetPosition != -1) {//已选中
                        mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                }
            }
            // Set after the animations start; hide and the touch listener both read it.
            isShowing = true;
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Does nothing when the panel is closed, so the mask and popularity paths can call it
        // freely.
        if (isShowing()) {
            selectedPosition = -1;

            // Cleared before the animations start, so their end callbacks can check whether a new
            // show arrived meanwhile.
            isShowing = false;
            // 平移动画
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator.ofFloat(mMaxHeightView, "translationY", 0, -panelHeight).setDuration(200);
            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The panel is hidden only if no show happened during the 200 ms slide.
                    if (!isShowing) {
                        mMaxHeightView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimatorTransFrom.start();
            //遮罩渐变动画
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewMaskBg, "alpha", 1.0f, 0.0F).setDuration(200);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The area columns and the grid are hidden only after the fade, so their
                    // content stays visible while the panel slides away.
                    if (!isShowing) {
                        viewMaskBg.setVisibility(View.GONE);
                        mAreaLayout.setVisibility(View.GONE);
                        mClassifyGv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimator.start();

            // The area tab is highlighted when any of the three levels is chosen, or when its
            // label reads "全部".
            if (mAreaPosition == -1 && mMarketPosition == -1 && mStreetPosition == -1) {
                if ((mAreaTv.getText().toString()).equals("全部")) {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
                    mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                }
            } else {//已选中
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
            }

            // The category tab is highlighted whenever a category id is stored, including -2 from
            // the "全部" entry.
            if (mScreenPosition != -1) {
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
                mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    private void initScreenTv() {
        // Resets both tab icons, colours and the popularity colour from the stored state; it
        // changes the labels only when nothing is selected.
        if (mScreenPosition != -1) {//已选中
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
            mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            mTypeTv.setText("分类");
        }
        // For the area tab only a chosen street counts as a selection here; an area or market
        // alone leaves it in the default colour.
        if (mStreetPosition != -1) {//已选中
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
            mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
            mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
            if ((mAreaTv.getText().toString()).equals("全部")) {
                mAreaTv.setText("全部");
            }
        }
        if (isOrder) {
            mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
        }
    }

    /**
     * 0 opens the area columns, 1 opens the category grid and 2 toggles popularity. It first calls
     * initScreenTv to drop the previous tab's open look. Switching from area to category while the
     * panel is open only swaps the visible content, because show is called only when the panel is
     * closed.
     */
    private void setScreenTextColor(int position) {
        initScreenTv();
        switch (position) {
            case 0://区域
                // Area and category share one panel, so each case shows its own content and hides
                // the other before opening.
                selectedPosition=position;
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_selected);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));

                mAreaLayout.setVisibility(View.VISIBLE);
                mClassifyGv.setVisibility(View.GONE);
                if (!isShowing()) {
                    show();
                }
                break;
            case 1://分类
                selectedPosition = position;
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_selected);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));

                mAreaLayout.setVisibility(View.GONE);
                mClassifyGv.setVisibility(View.VISIBLE);
                if (!isShowing()) {
                    show();
                }
                break;
            case 2://人气
                // Popularity has no panel, so it clears the open-tab marker, flips isOrder and
                // closes whatever is open.
                selectedPosition=-1;
                if (isOrder) {
                    isOrder = false;
                    mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
                } else {
                    isOrder = true;
                    mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
                }
                hide();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {

        //筛选框显示时拦截列表滚动
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return isShowing;
            }
        });

        /**分类*/
        mScreenList = new ArrayList<>();
        // The category grid cells get the theme background and white text when selected, and grey
        // with dark text otherwise.
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(getActivity(), R.layout.item_gv_mall_classify) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                TextView title = (TextView) mHolder.getView(R.id.item_gv_classify_title);
                title.setGravity(Gravity.CENTER);
                title.setText(item.getTitle());
                if (item.isSelect()) {
                    title.setBackgroundResource(R.drawable.shape_theme_2dp_bg);
                    title.setTextColor(getResources().getColor(R.color.white));
                } else {
                    title.setBackgroundResource(R.drawable.shape_gray_2dp_bg);
                    title.setTextColor(getResources().getColor(R.color.light_black));
                }
            }
        };
        mClassifyGv.setAdapter(mScreenAdapter);
        mScreenAdapter.addAllData(mScreenList);
        mClassifyGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped entry's id and flags every row with that id, so exactly one
                // row stays highlighted. Tapping "全部" stores -2, which sends no category. The
                // label takes the title, then the panel closes and the list reloads.
                mScreenPosition = Integer.valueOf(mScreenList.get(position).getId());
                for (int i = 0; i < mScreenList.size(); i++) {
                    if (Integer.valueOf(mScreenList.get(i).getId()) == mScreenPosition) {
                        mScreenList.get(i).setSelect(true);
                    } else {
                        mScreenList.get(i).setSelect(false);
                    }
                }
                mScreenAdapter.notifyDataSetChanged();
                mTypeTv.setText(mScreenList.get(position).getTitle());
                hide();
                getBusinessData();
            }
        });

        /***区域*/
        mAreaList = new ArrayList<>();
        // The area column rows use the bg_selected background and theme-coloured text when
        // flagged.
        mAreaAdapter = new BaseCommonAdapter<NearScreenBean>(getActivity(), R.layout.item_lv_near_screen) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());
                if (item.isSelect()) {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_selected);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_normal);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mAreaLv.setAdapter(mAreaAdapter);
        mAreaAdapter.addAllData(mAreaList);
        mAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: all flags are cleared, then the tapped row is set.
                for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
                    mAreaAdapter.getDataByPosition(i).setSelect(false);
                }
                mAreaAdapter.getDataByPosition(position).setSelect(true);
                mAreaAdapter.notifyDataSetChanged();

                // The "全部" row clears all three levels, hides the market and street columns,
                // reloads and closes the panel at once.
                if (mAreaAdapter.getDataByPosition(position).getTitle().equals("全部")) {
                    mMarketLv.setVisibility(View.INVISIBLE);
                    mMarketLine.setVisibility(View.INVISIBLE);
                    mStreetLayout.setVisibility(View.INVISIBLE);

                    mAreaTv.setText(mAreaList.get(position).getTitle());
                    mAreaPosition = -1;
                    mMarketPosition = -1;
                    mStreetPosition = -1;
                    mLeftPosition = position;
                    mCenterPosition = -1;
                    mRightPosition = -1;

                    getBusinessData();

                    for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                        mMarketAdapter.getDataByPosition(i).setSelect(false);
                    }
                    mMarketAdapter.notifyDataSetChanged();

                    mStreetList.clear();
                    mStreetAdapter.clearData();
                    hide();
                } else {
                    // Any other area shows the market column with no market chosen and empties the
                    // street column. Because the street list was just cleared, its list view is
                    // hidden and the empty hint stays off until a market is chosen.
                    mMarketLv.setVisibility(View.VISIBLE);
                    mMarketLine.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                        mMarketAdapter.getDataByPosition(i).setSelect(false);
                    }
                    mMarketAdapter.notifyDataSetChanged();

                    mStreetList.clear();
                    mStreetAdapter.clearData();
                    mStreetLayout.setVisibility(View.VISIBLE);
                    mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                    mStreetEmptyLayout.setVisibility(View.GONE);

                    // The area id is parsed with StringUtil.getInteger; the market and street
                    // levels are reset because they belong to the previous area.
                    mAreaPosition = StringUtil.getInteger(mAreaList.get(position).getId());
                    mMarketPosition = -1;
                    mStreetPosition = -1;
                    mLeftPosition = position;
                    mCenterPosition = -1;
                    mRightPosition = -1;

                    getBusinessData();

                    // The panel stays open after an area tap, so the user can narrow down to a
                    // market and street.
                    mAreaTv.setText(mAreaList.get(position).getTitle());
                }
            }
        });

        /***市场*/
        mMarketList = new ArrayList<>();
        // The market column is fixed to two rows, 社区 with id 1 and 市场 with id 2, built once and
        // only reselected afterwards.
        NearScreenBean bean = new NearScreenBean();
        bean.setId("1");
        bean.setTitle("社区");
        bean.setSelect(false);
        mMarketList.add(bean);

        NearScreenBean bean1 = new NearScreenBean();
        bean1.setId("2");
        bean1.setTitle("市场");
        bean1.setSelect(false);
        mMarketList.add(bean1);

        mMarketAdapter = new BaseCommonAdapter<NearScreenBean>(getActivity(), R.layout.item_lv_near_screen) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());
                if (item.isSelect()) {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_selected);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_normal);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mMarketLv.setAdapter(mMarketAdapter);
        mMarketAdapter.addAllData(mMarketList);

        mMarketLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flags the row whose id equals the tapped row's id, giving a single selection.
                for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                    if (Integer.valueOf(mMarketAdapter.getAllData().get(i).getId()) == Integer.valueOf(mMarketAdapter.getAllData().get(position).getId())) {
                        mMarketAdapter.getAllData().get(i).setSelect(true);
                    } else {
                        mMarketAdapter.getAllData().get(i).setSelect(false);
                    }
                }
                mMarketAdapter.notifyDataSetChanged();
                mStreetLv.setVisibility(View.VISIBLE);
                mStreetLayout.setVisibility(View.VISIBLE);
                // Rebuilds the streets from the area tree using the currently flagged area row and
                // this market row.
                updateStreetData();
                mAreaTv.setText(mMarketList.get(position).getTitle());

                mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                mStreetLayout.setVisibility(View.VISIBLE);
                // After rebuilding, an empty street list hides the list and shows the empty hint
                // instead.
                mStreetEmptyLayout.setVisibility(mStreetList.size()==0?View.VISIBLE:View.GONE);

                // Stores the market id and index and clears the street; mAreaPosition is left as
                // set by the area tap.
                mMarketPosition = StringUtil.getInteger(mMarketList.get(position).getId());
                mStreetPosition = -1;
                mCenterPosition = position;
                mRightPosition = -1;
                getBusinessData();
            }
        });

        /**街道*/
        mStreetList = new ArrayList<>();
        mStreetAdapter = new BaseCommonAdapter<NearScreenBean>(getActivity(), R.layout.item_lv_near_screen) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());
                if (item.isSelect()) {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_selected);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_normal);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mStreetLv.setAdapter(mStreetAdapter);
        mStreetAdapter.addAllData(mStreetList);
        mStreetLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection by id, as in the market column.
                for (int i = 0; i < mStreetList.size(); i++) {
                    if (Integer.valueOf(mStreetList.get(i).getId()).intValue() == Integer.valueOf(mStreetList.get(position).getId()).intValue()) {
                        mStreetList.get(i).setSelect(true);
                    } else {
                        mStreetList.get(i).setSelect(false);
                    }
                }
                mStreetAdapter.notifyDataSetChanged();

                mAreaTv.setText(mStreetList.get(position).getTitle());

                // The area and market ids and indexes are taken again from the rows' select flags;
                // when no row is flagged, the stored values are kept.
                for (int i = 0; i < mAreaList.size(); i++) {
                    if (mAreaList.get(i).isSelect()) {
                        mAreaPosition = Integer.valueOf(mAreaList.get(i).getId());
                        mLeftPosition = i;
                        break;
                    }
                }
                for (int i = 0; i < mMarketList.size(); i++) {
                    if (mMarketList.get(i).isSelect()) {
                        mMarketPosition = Integer.valueOf(mMarketList.get(i).getId());
                        mCenterPosition = i;
                        break;
                    }
                }
                // Choosing a street reloads but leaves the panel open.
                mStreetPosition = Integer.valueOf(mStreetList.get(position).getId());
                mRightPosition = position;
                getBusinessData();
            }
        });
    }

    /**
     * Raw area tree from the response, in which each area has child markets and each market has
     * child streets. getBusinessListSuc fills it by reference, and onCityChange clears it.
     */
    List<BusinessListBean.AreaBean> mAreaBeanList=new ArrayList<>();
    /**
     * Finds the flagged area and market indexes and, when the tree has streets at that pair,
     * copies them as unselected rows. Example: area index 1 and market index 0 give the streets of
     * the tree's area 1, child 0. The market row's position, not its id, picks the child. When no
     * row is flagged, the index fields keep their earlier values.
     */
    private void updateStreetData() {
        mStreetList.clear();
        for (int i = 0; i < mAreaAdapter.getCount(); i++) {
            if (mAreaAdapter.getDataByPosition(i).isSelect()) {
                mLeftPosition = i;
                break;
            }
        }
        for (int i = 0; i < mMarketAdapter.getCount(); i++) {
            if (mMarketAdapter.getDataByPosition(i).isSelect()) {
                mCenterPosition = i;
                break;
            }
        }
        if (mLeftPosition != -1 && mCenterPosition != -1 && StringUtil.isListNotEmpty(mAreaBeanList) && StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild()) && mCenterPosition < mAreaBeanList.get(mLeftPosition).getChild().size() && StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild())) {
            for (int i = 0; i < mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().size(); i++) {
                BusinessListBean.AreaBean.ChildBeanX.ChildBean child2Bean = mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().get(i);
                NearScreenBean mNearBean = new NearScreenBean();
                mNearBean.setId(child2Bean.getId());
                mNearBean.setTitle(child2Bean.getName());
                mNearBean.setSelect(false);
                mStreetList.add(mNearBean);
            }
        }
        // The adapter is refilled even when no streets were found, so stale rows from the previous
        // pair are removed.
        mStreetAdapter.clearData();
        mStreetAdapter.addAllData(mStreetList);
    }

    @Override
    public void getBusinessListSuc(BusinessListBean bean) {
        if (bean != null) {
            // The area tree is taken only while it is empty, so later pages and filtered reloads
            // leave the area columns as they are.
            if (mAreaBeanList.size() == 0) {
                if (StringUtil.isListNotEmpty(bean.getArea())) {
                    mAreaBeanList.clear();
                    mAreaBeanList=bean.getArea();
                    mAreaList.clear();
                    for (BusinessListBean.AreaBean mAreaBean : bean.getArea()) {
                        NearScreenBean mNearBean = new NearScreenBean();
                        mNearBean.setId(mAreaBean.getId());
                        mNearBean.setTitle(mAreaBean.getName());
                        mNearBean.setSelect(false);
                        mAreaList.add(mNearBean);
                    }
                    mAreaAdapter.clearData();
                    mAreaAdapter.addAllData(mAreaList);
                }
            }
            // A refresh replaces the list; a load-more response is appended to the existing items.
            if(isRefresh()){
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (BusinessListBean.ListBean mListBean : bean.getList()) {
                    HomeLikeGoodsBean mRvBean = new HomeLikeGoodsBean();
                    mRvBean.setId(mListBean.getId());
                    // The image field holds a relative path that is joined to a fixed base URL
                    // prefix.
                    mRvBean.setImg("http://shop.example/" + mListBean.getImg());
                    mRvBean.setTitle(StringUtil.checkNull(mListBean.getName()));
                    mRvBean.setSales(StringUtil.checkNull(mListBean.getSales()));
                    int starCount = 0;
                    if (StringUtil.isNotEmpty(mListBean.getScores())) {
                        // The score string is parsed as a whole number of stars, so "4" gives 4; a
                        // missing score gives 0.
                        starCount = Integer.valueOf(mListBean.getScores());
                    }
                    mRvBean.setStar(starCount);
                    String distance = "0m";
                    if (StringUtil.isNotEmpty(mListBean.getDistance())) {
                        // The distance comes in kilometres. Below 1 it is shown in metres, so
                        // "0.5" becomes "500.0m", while "2.3" stays "2.3km". A missing value shows
                        // "0m".
                        if (Double.valueOf(mListBean.getDistance()) < 1.0) {
                            distance = Double.valueOf(mListBean.getDistance()) * 1000 + "m";
                        } else {
                            distance = Double.valueOf(mListBean.getDistance()) + "km";
                        }
                    }
                    mRvBean.setDistance(distance);
                    // City, area and street address are joined without separators, and a null part
                    // is passed through StringUtil.checkNull.
                    mRvBean.setAddress(StringUtil.checkNull(mListBean.getCity()) +
                            StringUtil.checkNull(mListBean.getArea()) +
                            StringUtil.checkNull(mListBean.getAddress()));
                    mList.add(mRvBean);
                }
            }
            // The adapter is refilled from the whole of mList, which keeps item-click positions in
            // line with mList.
            mCommonAdapter.clearData();
            mCommonAdapter.addAllData(mList);
            successAfter(mList.size());
        }

        // This runs even when bean is null, so the categories are still loaded after the first
        // response.
        if (mScreenList.size() == 0) {
            getPresenter().getIndustryClassification();
        }
    }

    @Override
    public void getAreaSuc(AreaBean bean) {
        // Replaces mStreetList with a new list, so later code that uses mStreetList sees these
        // rows.
        mStreetList = new ArrayList<>();
        if (StringUtil.isListNotEmpty(bean.getList())) {
            int position = 0;
            // The flagged market row's index picks which list entry's children become streets; it
            // falls back to 0 when none is flagged.
            for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                if (mMarketAdapter.getDataByPosition(i).isSelect()) {
                    position = i;
                    break;
                }
            }
            for (AreaBean.ListBean.ChildBean mAreaBean : bean.getList().get(position).getChild()) {
                NearScreenBean mNearBean = new NearScreenBean();
                mNearBean.setId(mAreaBean.getId());
                mNearBean.setTitle(mAreaBean.getName());
                // The row whose id matches the stored street id is pre-selected, so the user's
                // choice survives the rebuild.
                if (mStreetPosition == Integer.valueOf(mAreaBean.getId())) {
                    mNearBean.setSelect(true);
                } else {
                    mNearBean.setSelect(false);
                }
                mStreetList.add(mNearBean);
            }

            mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
            mStreetLayout.setVisibility(View.VISIBLE);
            mStreetEmptyLayout.setVisibility(mStreetList.size()==0?View.VISIBLE:View.GONE);
        }
        // The adapter is refilled even for an empty response, which leaves the street column
        // empty.
        mStreetAdapter.clearData();
        mStreetAdapter.addAllData(mStreetList);
    }

    @Override
    public void getIndustryClassificationSuc(IndustryClassificationBean bean) {
        // A response without categories leaves the current grid as it was.
        if (bean.getCate() != null) {
            mScreenList.clear();

            NearScreenBean mIndexBean = new NearScreenBean();
            // The "全部" entry is always first with id -2, so tapping it stores -2 and
            // getBusinessData sends no category.
            mIndexBean.setId("-2");
            mIndexBean.setTitle("全部");
            mIndexBean.setSelect(false);
            mScreenList.add(mIndexBean);
            for (int i = 0; i < bean.getCate().size(); i++) {
                IndustryClassificationBean.CateBean mCateBean = bean.getCate().get(i);
                NearScreenBean mScreenBean = new NearScreenBean();
                mScreenBean.setId(mCateBean.getId());
                mScreenBean.setTitle(mCateBean.getName());
                mScreenBean.setSelect(false);
                mScreenList.add(mScreenBean);
            }
            // Every row starts unselected, so the grid shows no highlight until the next tap even
            // if a category id is still stored.
            mScreenAdapter.clearData();
            mScreenAdapter.addAllData(mScreenList);
        }
    }

}
