/*
 * Shows a paged list of nearby shops with a drop-down filter panel for area, community and
 * category, plus a popularity sort toggle, and reloads the list whenever a filter changes.
 * initView reads the "type" extra, which sets the initial merchant type and picks which level of
 * the area tree feeds the community column. requestData either fetches categories first (types 1
 * to 3, whose callback preselects a category and then loads shops) or loads shops directly. The
 * first shop response that has areas also supplies the area tree, kept in mAreaBeanList for the
 * area and community columns. Selected ids live in the m...Position fields, and getBusinessData
 * adds each one that is set as a request parameter; show and hide slide the panel and fade a mask,
 * sharing the isShowing flag with the touch blocker and the title buttons.
 */
package com.torvelio.jfps.ui.home.activity;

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

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.home.mvp.MallAConTract;
import com.torvelio.jfps.ui.home.mvp.MallAPresenter;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.activity.SearchActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.StarBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MallAConTract.View for the MallAPresenter made in initPresenter, which answers
 * through getBusinessListSuc, getIndustryClassificationSuc and showErrorMsg; paging, refresh
 * state, successAfter and failureAfter come from BaseActivityRefresh.
 */
public class MallActivity extends BaseActivityRefresh<MallAPresenter, NestedScrollView> implements MallAConTract.View {

    @BindView(R.id.mall_area_iv)
    ImageView mNearAreaIv;
    @BindView(R.id.mall_area_tv)
    TextView mAreaTv;
    @BindView(R.id.mall_classify_iv)
    ImageView mNearScreenIv;
    @BindView(R.id.mall_classify_tv)
    TextView mTypeTv;
    @BindView(R.id.mall_popu_tv)
    TextView mPopularityTv;

    /**
     * Container of the filter panel; show measures its height into panelHeight and slides it in
     * from above, and hide slides it back up and then sets it GONE.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    /**
     * Category grid backed by mScreenList; setScreenTextColor shows it in the panel only when the
     * category button is pressed.
     */
    @BindView(R.id.popup_classify_gv)
    GridView mClassifyGv;
    /**
     * Holds the area and community columns; setScreenTextColor shows it in the panel only when the
     * area button is pressed.
     */
    @BindView(R.id.popup_area_layout)
    LinearLayout mAreaLayout;
    /**
     * Dim layer behind the panel; a tap on it closes the panel through onViewClicked.
     */
    @BindView(R.id.popup_screen_view_mask_bg)
    View viewMaskBg;
    @BindView(R.id.popup_area_lv)
    ListView mAreaLv;
    @BindView(R.id.popup_street_lv)
    ListView mStreetLv;
    @BindView(R.id.popup_market_lv)
    ListView mMarketLv;
    @BindView(R.id.screen_pull_empty_layout)
    LinearLayout mStreetEmptyLayout;//暂无小区布局
    @BindView(R.id.common_recyclerView)
    RecyclerView mRvShop;
    /**
     * Shop list container; the touch listener set in initScreenAdapter swallows its touches while
     * the panel is open.
     */
    @BindView(R.id.mRefreshView)
    NestedScrollView mScrollView;
    @BindView(R.id.popup_street_layout)
    LinearLayout mStreetLayout;
    @BindView(R.id.market_line)
    View mMarketLine;

    /**
     * Category grid data; entry 0 is the "全部" item with id -2, added in
     * getIndustryClassificationSuc.
     */
    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;
    private List<NearScreenBean> mScreenList;
    /**
     * Shop rows accumulated across pages; the adapter is cleared and refilled from mList after
     * each response, so click positions index mList directly.
     */
    private CommonAdapter<HomeLikeGoodsBean> mCommonAdapter;
    private List<HomeLikeGoodsBean> mList;
    /**
     * First column: one entry per top-level area of mAreaBeanList, carrying the area id, in the
     * same order.
     */
    private BaseCommonAdapter<NearScreenBean> mAreaAdapter;
    private List<NearScreenBean> mAreaList;
    /**
     * Second column: the communities of the selected area, rebuilt by updateStreetData.
     */
    private BaseCommonAdapter<NearScreenBean> mStreetAdapter;
    private List<NearScreenBean> mStreetList;
    private BaseCommonAdapter<NearScreenBean> mMarketAdapter;
    private List<NearScreenBean> mMarketList;

    /**
     * True from show until hide; the animation end handlers in hide check it, so a panel reopened
     * during the 200 ms slide is not set GONE.
     */
    private boolean isShowing = false;
    /**
     * Measured panel height, captured after layout in show and reused as the slide distance in
     * hide.
     */
    private int panelHeight;
    /**
     * Which title button opened the panel: 0 area, 1 category, -1 none; show reads it to choose
     * which button gets the selected icon.
     */
    private int selectedPosition = -1;
    /**
     * These three hold server ids, not list indexes: the selected area id, the merchant_type value
     * and the community id; -1 means no filter.
     */
    private int mAreaPosition = -1;
    private int mMarketPosition = -1;
    private int mStreetPosition = -1;
    /**
     * These are list indexes: mLeftPosition is the selected area row (also its index in
     * mAreaBeanList), mCenterPosition the second-level child used for types other than 1 to 3,
     * mRightPosition the selected community row.
     */
    private int mLeftPosition = -1;
    private int mCenterPosition = -1;
    private int mRightPosition = -1;
    /**
     * Selected category id; -1 means none and -2 is the "全部" entry, and neither is sent as
     * classification_id.
     */
    private int mScreenPosition = -1;
    /**
     * Toggled by the popularity button in setScreenTextColor and sent as order=1 while true.
     */
    private boolean isOrder = false;//是否按人气排序

    /**
     * Values 4 and 5 are also handled. They choose the market id in setMarketId.
     */
    private int type;//1:生鲜蔬果 2:美食外卖 3:便民超市

    @Override
    public int getLayoutId() {
        return R.layout.act_mall;
    }

    @Override
    public MallAPresenter initPresenter() {
        return new MallAPresenter(this);
    }

    @Override
    public void initView() {
        // Adapters and lists are created before the extra is read, so mScreenList exists for
        // requestData and the click handlers. Without a bundle, type stays 0 and setMarketId is
        // not called, leaving mMarketPosition and mCenterPosition at -1.
        initStateBar();
        initRvAdapter();
        initScreenAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            setMarketId();
        }
    }

    //接口数据
    private void getBusinessData() {
        // With saved coordinates the request goes out at once; otherwise a location lookup runs
        // first and the same request is built in its callback.
        if (LocationSPUtil.hasLatLngAndCity()) {//判断是否已经保存经纬度和城市名称
            // Each request carries location, paging, an empty keyword and the city; the filters
            // below are added only when set.
            Map<String, String> map = new HashMap<>();
            map.put("longitude", LocationSPUtil.getLongitude());
            map.put("latitude", LocationSPUtil.getLatitude());
            map.put("page", getPage());
            map.put("pagesize", getPageSize());
            map.put("keyword", "");
            map.put("city", LocationSPUtil.getCity());

            // Both branches add the same filters. Edit them together, and keep them in step with
            // the location callback below.
            if (type == 4 || type == 5) {
                if (mAreaPosition != -1) {
                    map.put("area_id", "" + mAreaPosition);
                }
                if (mMarketPosition != -1) {
                    map.put("merchant_type", "" + mMarketPosition);
                }
                if (mStreetPosition != -1) {
                    map.put("market_community_id", "" + mStreetPosition);
                }
            } else {
                if (mAreaPosition != -1) {
                    map.put("area_id", "" + mAreaPosition);
                }
                if (mMarketPosition != -1) {
                    map.put("merchant_type", "" + mMarketPosition);
                }
                if (mStreetPosition != -1) {
                    map.put("market_community_id", "" + mStreetPosition);
                }
            }

            // -2 is the id given to the "全部" category entry, so choosing it sends no
            // classification_id, the same as having no selection.
            if (mScreenPosition != -1 && mScreenPosition != -2) {
                map.put("classification_id", "" + mScreenPosition);
            }
            if (isOrder) {
                map.put("order", "1");
            }
            getPresenter().getBusinessList(map);
        } else {
            // The callback reads longitude, latitude and city from LocationSPUtil, not from
            // aMapLocation; a null location means no request is sent.
            AMapLocUtils mAmapLocationUtil = new AMapLocUtils();
            mAmapLocationUtil.getLonLat(this, new AMapLocUtils.LonLatListener() {
                @Override
                public void getLonLat(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("longitude", LocationSPUtil.getLongitude());
                        map.put("latitude", LocationSPUtil.getLatitude());
                        map.put("page", getPage());
                        map.put("pagesize", getPageSize());
                        map.put("keyword", "");
                        map.put("city", LocationSPUtil.getCity());

                        if (type == 4 || type == 5) {
                            if (mAreaPosition != -1) {
                                map.put("area_id", mAreaPosition + "");
                            }
                            if (mMarketPosition != -1) {
                                map.put("merchant_type", mMarketPosition + "");
                            }
                            if (mStreetPosition != -1) {
                                map.put("market_community_id", mStreetPosition + "");
                            }
                        } else {
                            if (mAreaPosition != -1) {
                                map.put("area_id", mAreaPosition + "");
                            }
                            if (mMarketPosition != -1) {
                                map.put("merchant_type", mMarketPosition + "");
                            }
                            if (mStreetPosition != -1) {
                                map.put("market_community_id", mStreetPosition + "");
                            }
                        }

                        if (mScreenPosition != -1 && mScreenPosition != -2) {
                            map.put("classification_id", mScreenPosition + "");
                        }
                        if (isOrder) {
                            map.put("order", "1");
                        }
                        getPresenter().getBusinessList(map);
                    }
                }
            });
        }
    }

    @Override
    public void requestData() {
        // Types 1 to 3 need categories first: getIndustryClassificationSuc preselects the type's
        // category and then calls getBusinessData itself. Once mScreenList is filled, later
        // refreshes go straight to the shop request.
        if (type == 1 || type == 2 || type == 3) {
            if (mScreenList.size() == 0) {
                getPresenter().getIndustryClassification();
            } else {
                getBusinessData();
            }
        } else {
            // Types 4, 5 and any other value load shops first; getBusinessListSuc then fetches
            // categories for types 4 and 5.
            getBusinessData();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the number of rows already shown to failureAfter, matching the successAfter call
        // in getBusinessListSuc.
        failureAfter(mList.size());
    }

    /**
     * Bound to the back button, search, the three title buttons and the mask. Search opens the
     * login screen instead when UserBiz reports no login.
     */
    @OnClick({R.id.title_bar_back, R.id.mall_search_tv, R.id.mall_area_layout, R.id.mall_classify_layout, R.id.mall_popu_layout, R.id.popup_screen_view_mask_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.mall_search_tv://商圈搜索
                if (!UserBiz.getLoginState()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    gotoActivity(SearchActivity.class);
                }
                break;
            case R.id.mall_area_layout://商圈筛选
                // 0 is View.VISIBLE, so a second tap on the area button while its column is open
                // closes the panel.
                if (mAreaLayout.getVisibility() == 0) {
                    hide();
                } else {
                    //选中的区域高亮
                    if (mAreaPosition != -1) {
                        for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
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
                    // Rebuilds the community list from the flagged area row. The rebuilt entries
                    // start unselected, so the loop below marks again the one whose id equals
                    // mStreetPosition.
                    updateStreetData();
                    //选中小区高亮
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
                    }
                    // The community column is made visible here, showing either the list or the
                    // empty layout depending on whether the selected area has communities.
                    mStreetLayout.setVisibility(View.VISIBLE);
                    mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                    mStreetEmptyLayout.setVisibility(mStreetList.size() == 0 ? View.VISIBLE : View.GONE);
                    // Opens the panel on the area column; if the panel is already open on the
                    // category grid, only the visible content is swapped.
                    setScreenTextColor(0);
                }
                break;
            case R.id.mall_classify_layout://分类筛选
                if (mClassifyGv.getVisibility() == View.VISIBLE) {
                    hide();
                } else {
                    // Categories load asynchronously, so the panel opens now and the grid fills
                    // when getIndustryClassificationSuc runs.
                    if (mScreenList.size() == 0) {
                        getPresenter().getIndustryClassification();
                    }
                    //选中的类型高亮
                    if (mScreenPosition != -1) {
                        // Scrolls to the entry flagged as selected rather than searching by
                        // mScreenPosition; for types 4 and 5 each category reload clears those
                        // flags.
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
            case R.id.mall_popu_layout://商圈人气
                // Toggles isOrder and closes the panel before reloading, so the new request
                // includes or drops order=1.
                setScreenTextColor(2);
                getBusinessData();
                break;
            case R.id.popup_screen_view_mask_bg:
                hide();
                break;
        }
    }

    /**
     * Sets up the vertical shop list; each row binds image, star count, title, distance, address
     * and sales from a HomeLikeGoodsBean built in getBusinessListSuc.
     */
    private void initRvAdapter() {
        mList = new ArrayList<>();
        mCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(this, R.layout.item_rv_main_shop) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                ImageView mPicIv = mHolder.getView(R.id.item_rv_main_like_img);
                GlideUtil.loadImg(MallActivity.this, item.getImg(), mPicIv, R.mipmap.default_item_img);
                StarBarLayout starBarLayout = mHolder.getView(R.id.item_rv_main_starBar);
                starBarLayout.setStarCount(item.getStar());
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_distance, item.getDistance());
                mHolder.setText(R.id.item_rv_near_shop_address, item.getAddress());
                mHolder.setVisible(R.id.item_rv_main_like_sales, true);
                mHolder.setText(R.id.item_rv_main_like_sales, "销量" + item.getSales());
            }
        };
        mRvShop.setLayoutManager(new LinearLayoutManager(this));
        mRvShop.addItemDecoration(new GridItemDecoration(this,5, R.color.default_bg_color));
        mRvShop.setAdapter(mCommonAdapter);
        mCommonAdapter.addAllData(mList);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList because the adapter is cleared and refilled from mList
                // after every response.
                bundle.putString("store_id", mList.get(position).getId());
                gotoActivity(ShopHomePagerActivityNew.class,bundle);
            }
        });
        RvUtil.solveNestQuestion(mRvShop);
    }

    /**
     * 显示商圈筛选
     */
    public void show() {
        // Works as a toggle: a call while the panel is open closes it instead.
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                mMaxHeightView.setVisibility(View.VISIBLE);
                // The panel's height is known only after layout, so a one-shot layout listener
                // removes itself, records panelHeight and slides the panel from -panelHeight to 0
                // over 200 ms.
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                panelHeight = mMaxHeightView.getHeight();
                                ObjectAnimator.ofFloat(mMaxHeightView, "translationY", -panelHeight, 0).setDuration(200).start();
                            }
                        }
                );
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(viewMaskBg, "alpha", 0f, 1f).setDuration(200).start();
                // setScreenTextColor sets selectedPosition before it calls show, so the pressed
                // button gets the selected icon and the other keeps its active or default look
                // based on its own filter.
                if (selectedPosition == 0) {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_selected);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mScreenPosition != -1) {
                        mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                        mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
                        mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (selectedPosition == 1) {
                    mNearScreenIv.setImageResource(R.mipmap.near_classify_open_selected);
                    mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mStreetPosition != -1) {
                        mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                }
            }
            // Set before the slide begins on the next layout pass; hide and the scroll view's
            // touch listener both read this flag.
            isShowing = true;
        }
    }

    /**
     * 隐藏商圈筛选
     */
    public void hide() {
        // Does nothing while the panel is closed, so repeated calls from the click handlers have
        // no effect.
        if (isShowing()) {
            selectedPosition = -1;
            isShowing = false;
            // Slides up by the height recorded in show; if show's layout callback has not run yet,
            // panelHeight still holds the previous value, or 0 on first use.
            ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mMaxHeightView, "translationY", 0, -panelHeight).setDuration(200);
            mObjectAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checks isShowing again because show may have reopened the panel during the
                    // 200 ms slide, in which case the view has to stay visible.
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
            mObjectAnimator.start();
            ObjectAnimator backAnimator = ObjectAnimator.ofFloat(viewMaskBg, "alpha", 1f, 0f).setDuration(200);
            backAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isShowing) {
                        viewMaskBg.setVisibility(View.GONE);
                        // Both content views are hidden only after the fade, so they do not vanish
                        // while the panel is still sliding out.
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
            backAnimator.start();
            //筛选标题
            if (mAreaPosition != -1 || mMarketPosition != -1 || mStreetPosition != -1) {
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                // With no filter ids set, the button still shows as active when its label reads
                // "全部".
                if (mAreaTv.getText().toString().equals("全部")) {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
                    mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                }
            }
            if (mScreenPosition != -1) {
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
                mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            }
        }
    }

    private void initScreenTv() {
        //重置筛选按钮状态
        if (mScreenPosition != -1) {
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
            mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            mTypeTv.setText("分类");
        }
        if (mStreetPosition != -1) {
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
            mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
            mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
            if (mAreaTv.getText().toString().equals("全部")) {
                mAreaTv.setText("全部");
            }
        }
        // The popularity label takes its color from isOrder, so a reset never loses the sort
        // state.
        if (isOrder) {
            mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
        }
    }

    /**
     * 返回商圈筛选显示状态
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Handles the three title buttons: 0 opens the area column, 1 the category grid, and 2 toggles
     * popularity sort and closes the panel. initScreenTv runs first, so only the pressed button
     * ends up with the selected icon.
     */
    private void setScreenTextColor(int position) {
        //复位筛选按钮
        initScreenTv();
        switch (position) {
            case 0://筛选条件
                selectedPosition = position;
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_selected);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                mAreaLayout.setVisibility(View.VISIBLE);
                mClassifyGv.setVisibility(View.GONE);
                // show is skipped when the panel is already open, because show would close it.
                if (!isShowing()) {
                    show();
                }
                break;
            case 1://类别筛选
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
                selectedPosition = -1;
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


    /**
     * Area tree from the first shop response that has areas: each area holds second-level
     * children, and each of those holds the communities shown in the second column. Filled only
     * while it is empty.
     */
    List<BusinessListBean.AreaBean> mAreaBeanList = new ArrayList<>();


    /**
     * Maps type to the second-level index and the merchant_type value: type 4 gives index 0 and
     * merchant 1, type 5 index 1 and merchant 2, any other type index 0 and merchant 1. Called
     * from initView and again after area clicks.
     */
    private void setMarketId() {
        if (type == 4) {
            mCenterPosition = 0;
            mMarketPosition = 1;
        } else if (type == 5) {
            mCenterPosition = 1;
            mMarketPosition = 2;
        } else {
            mCenterPosition = 0;
            mMarketPosition = 1;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {
        // Returning isShowing consumes touches on the shop scroll view while the panel is open, so
        // the list behind the mask does not scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isShowing;
            }
        });
        mScreenList = new ArrayList<>();
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_gv_mall_classify) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                TextView title = mHolder.getView(R.id.item_gv_classify_title);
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
                // Stores the clicked category's id, then flags every entry with that id, so
                // entries sharing an id would all show as selected.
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
                // Closes the panel before reloading; choosing "全部" stores -2, which
                // getBusinessData leaves out of the request.
                hide();
                getBusinessData();
            }
        });

        //一级分类
        mAreaList = new ArrayList<>();
        mAreaAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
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
                // Selection is single: all rows are cleared before the clicked one is flagged.
                for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
                    mAreaAdapter.getDataByPosition(i).setSelect(false);
                }
                mAreaAdapter.getDataByPosition(position).setSelect(true);
                mAreaAdapter.notifyDataSetChanged();
                if (mAreaAdapter.getDataByPosition(position).getTitle().equals("全部")) {//无二级数据
                    // INVISIBLE hides the community column but keeps its space. Area and community
                    // filters are cleared, setMarketId restores the type's merchant_type, the list
                    // reloads and the panel closes.
                    mStreetLayout.setVisibility(View.INVISIBLE);
                    mAreaTv.setText(mAreaList.get(position).getTitle());
                    setMarketId();
                    mAreaPosition = -1;
                    mStreetPosition = -1;
                    mLeftPosition = position;//选中的全部位置，给社区赋值
                    mRightPosition = -1;
                    getBusinessData();
                    mStreetList.clear();
                    mStreetAdapter.clearData();
                    hide();
                } else {
                    // A click on the area already filtered only clears community highlights; a
                    // different area is adopted here only while no merchant or community filter is
                    // set.
                    if (mAreaPosition == Integer.valueOf(mAreaAdapter.getDataByPosition(position).getId())) {
                        if (mMarketPosition != -1) {
                            mStreetLv.setVisibility(View.VISIBLE);
                        }
                        if (mStreetPosition != -1) {
                            mStreetLv.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mStreetAdapter.getAllData().size(); i++) {
                                mStreetAdapter.getDataByPosition(i).setSelect(false);
                            }
                            mStreetAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mStreetLv.setVisibility(View.VISIBLE);
                        if (mMarketPosition == -1 && mStreetPosition == -1) {
                            mAreaPosition = Integer.valueOf(mAreaAdapter.getDataByPosition(position).getId());
                            mLeftPosition = position;//给社区赋值
                        }
                    }
                    // Runs before mCenterPosition is reset below, so it uses the index set by the
                    // last setMarketId call.
                    updateStreetData();
                    //赋给一级分类position值
                    if (mStreetPosition == -1) {
                        for (int i = 0; i < mAreaList.size(); i++) {
                            if (mAreaList.get(i).isSelect()) {
                                mAreaPosition = Integer.valueOf(mAreaList.get(i).getId());
                                mLeftPosition = i;
                                break;
                            }
                        }
                    }
                    // Unlike the "全部" case, the panel stays open so a community can be picked
                    // next.
                    mStreetLayout.setVisibility(View.VISIBLE);
                    mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                    mStreetEmptyLayout.setVisibility(mStreetList.size() == 0 ? View.VISIBLE : View.GONE);
                    // Whatever the branches above chose, the clicked row's id becomes the area
                    // filter and the community filter is cleared before reloading. Example: a row
                    // with id "12" sends area_id=12 and no market_community_id.
                    mAreaPosition = StringUtil.getInteger(mAreaList.get(position).getId());
                    mStreetPosition = -1;
                    mLeftPosition = position;
                    // mCenterPosition is cleared and at once restored by setMarketId, so it ends
                    // at 0 or 1 whenever a type extra was read.
                    mCenterPosition = -1;
                    setMarketId();
                    mRightPosition = -1;
                    getBusinessData();
                    mAreaTv.setText(mAreaList.get(position).getTitle());
                }
            }
        });

        //三级菜单
        mStreetList = new ArrayList<>();
        mStreetAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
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
                // Flags rows by id equality, as the category grid does.
                for (int i = 0; i < mStreetList.size(); i++) {
                    if (Integer.valueOf(mStreetList.get(i).getId()).equals(Integer.valueOf(mStreetList.get(position).getId()))) {
                        mStreetList.get(i).setSelect(true);
                    } else {
                        mStreetList.get(i).setSelect(false);
                    }
                }
                mStreetAdapter.notifyDataSetChanged();
                mAreaTv.setText(mStreetList.get(position).getTitle());//赋值给标题
                //赋给一级分类position值
                for (int i = 0; i < mAreaList.size(); i++) {
                    if (mAreaList.get(i).isSelect()) {
                        mAreaPosition = Integer.valueOf(mAreaList.get(i).getId());
                        mLeftPosition = i;
                        break;
                    }
                }
                // The community id becomes market_community_id and the flagged area row's id
                // becomes area_id; the panel stays open after the reload.
                mStreetPosition = Integer.valueOf(mStreetList.get(position).getId());
                mRightPosition = position;
                getBusinessData();
            }
        });
    }

    /**
     * 根据选中的区域更新小区数据
     */
    private void updateStreetData() {
        // Rebuilds mStreetList from the flagged area row; mLeftPosition keeps its previous value
        // when no row is flagged.
        mStreetList.clear();
        for (int i = 0; i < mAreaAdapter.getCount(); i++) {
            if (mAreaAdapter.getDataByPosition(i).isSelect()) {
                mLeftPosition = i;
                break;
            }
        }
        // Types 1 to 3 flatten the communities of every second-level child of the area; other
        // types take only the child at mCenterPosition. Example: an area whose children hold 2 and
        // 3 communities gives 5 rows for type 1, and 3 rows for type 5, where mCenterPosition is
        // 1.
        if (type == 1 || type == 2 || type == 3) {
            if (mLeftPosition != -1 && StringUtil.isListNotEmpty(mAreaBeanList)) {
                for (int j = 0; j < mAreaBeanList.get(mLeftPosition).getChild().size(); j++) {
                    for (int index = 0; index < mAreaBeanList.get(mLeftPosition).getChild().get(j).getChild().size(); index++) {
                        BusinessListBean.AreaBean.ChildBeanX.ChildBean child2Bean = mAreaBeanList.get(mLeftPosition).getChild().get(j).getChild().get(index);
                        NearScreenBean mNearBean = new NearScreenBean();
                        mNearBean.setId(child2Bean.getId());
                        mNearBean.setTitle(child2Bean.getName());
                        mNearBean.setSelect(false);
                        mStreetList.add(mNearBean);
                    }
                }
            }
        } else {
            // These checks leave the list empty when the area has no child at mCenterPosition or
            // that child has no communities.
            if (mLeftPosition != -1 && mCenterPosition != -1) {
                if (StringUtil.isListNotEmpty(mAreaBeanList)
                        && StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild())
                        && mCenterPosition < mAreaBeanList.get(mLeftPosition).getChild().size()
                        && StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild())) {
                    for (int index = 0; index < mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().size(); index++) {
                        BusinessListBean.AreaBean.ChildBeanX.ChildBean child2Bean = mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().get(index);
                        NearScreenBean mNearBean = new NearScreenBean();
                        mNearBean.setId(child2Bean.getId());
                        mNearBean.setTitle(child2Bean.getName());
                        mNearBean.setSelect(false);
                        mStreetList.add(mNearBean);
                    }
                }
            }
        }
        // Callers then choose between the list and the empty layout by the size of mStreetList.
        mStreetAdapter.clearData();
        mStreetAdapter.addAllData(mStreetList);
    }

    @Override
    public void getBusinessListSuc(BusinessListBean bean) {
        if (bean != null) {
            // The area filter is built only from the first response that has areas; later pages
            // and refreshes reuse it.
            if (mAreaBeanList.size() == 0) {
                if (StringUtil.isListNotEmpty(bean.getArea())) {
                    mAreaBeanList.clear();
                    // mAreaBeanList now refers to the response's own list, so its entries share
                    // positions with mAreaList.
                    mAreaBeanList = bean.getArea();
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
                    // For type 4 or 5 the merchant_type filter is set back to 1 or 2, the same
                    // values setMarketId uses.
                    if (type == 4 || type == 5) {
                        for (int i = 0; i < bean.getArea().size(); i++) {
                            if (type == 4) {
                                mMarketPosition = 1;
                            } else if (type == 5) {
                                mMarketPosition = 2;
                            }
                        }
                    }
                }
            }
            //刷新需要清空条数
            if (isRefresh()) {
                mList.clear();
            }
            // Without a refresh, rows are appended, so mList grows page by page.
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (BusinessListBean.ListBean mListBean : bean.getList()) {
                    HomeLikeGoodsBean mRvBean = new HomeLikeGoodsBean();
                    mRvBean.setId(mListBean.getId());
                    // Image paths are prefixed with a fixed base URL.
                    mRvBean.setImg("http://mall.example/" + mListBean.getImg());
                    mRvBean.setTitle(StringUtil.checkNull(mListBean.getName()));
                    mRvBean.setSales(StringUtil.checkNull(mListBean.getSales()));
                    int starCount;
                    // scores has to be an integer string for Integer.valueOf; an empty value means
                    // 0 stars.
                    if (StringUtil.isNotEmpty(mListBean.getScores())) {
                        starCount = Integer.valueOf(mListBean.getScores());
                    } else {
                        starCount = 0;
                    }
                    mRvBean.setStar(starCount);
                    // Distance comes in kilometres: below 1.0 it is shown in metres, so "0.5"
                    // gives "500.0m" and "2.5" gives "2.5km"; an empty value gives "0m".
                    String distance = "0m";
                    if (StringUtil.isNotEmpty(mListBean.getDistance())) {
                        if (Double.valueOf(mListBean.getDistance()) < 1.0) {
                            distance = (Double.valueOf(mListBean.getDistance()) * 1000) + "m";
                        } else {
                            distance = Double.valueOf(mListBean.getDistance()) + "km";
                        }
                    }
                    mRvBean.setDistance(distance);
                    String address = StringUtil.checkNull(mListBean.getCity()) + StringUtil.checkNull(mListBean.getArea()) + StringUtil.checkNull(mListBean.getAddress());
                    mRvBean.setAddress(address);
                    mList.add(mRvBean);
                }
            }
            // The adapter is refilled from the whole mList, keeping row positions equal to mList
            // indexes for item clicks.
            mCommonAdapter.clearData();
            mCommonAdapter.addAllData(mList);
            successAfter(mList.size());
            // Types 4 and 5 reload categories after every shop response; that callback loads shops
            // only for types 1 to 3, so the two calls do not loop. The rebuilt entries start
            // unselected while mScreenPosition keeps its value.
            if (type == 4 || type == 5) {
                getPresenter().getIndustryClassification();
            }
        }
    }

    @Override
    public void getIndustryClassificationSuc(IndustryClassificationBean bean) {
        // A null category list leaves the grid unchanged.
        if (bean.getCate() != null) {
            mScreenList.clear();
            // Entry 0 is "全部" with id -2, so picking it clears the category filter in
            // getBusinessData.
            NearScreenBean mIndexBean = new NearScreenBean();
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
                // For types 1 to 3 the category whose name equals the type's label is preselected
                // and becomes mScreenPosition and the button text; if none matches,
                // mScreenPosition keeps its previous value.
                switch (type) {
                    case 1:
                        //默认为生鲜蔬果
                        if (mCateBean.getName().equals("生鲜蔬果")) {
                            mTypeTv.setText(mCateBean.getName());
                            mScreenPosition = Integer.valueOf(mCateBean.getId());
                            mScreenBean.setSelect(true);
                        }
                        break;
                    case 2://美食外卖
                        if (mCateBean.getName().equals("美食外卖")) {
                            mTypeTv.setText(mCateBean.getName());
                            mScreenPosition = Integer.valueOf(mCateBean.getId());
                            mScreenBean.setSelect(true);
                        }
                        break;
                    case 3://便民超市
                        if (mCateBean.getName().equals("便民超市")) {
                            mTypeTv.setText(mCateBean.getName());
                            mScreenPosition = Integer.valueOf(mCateBean.getId());
                            mScreenBean.setSelect(true);
                        }
                        break;
                }
                mScreenList.add(mScreenBean);
            }
            mScreenAdapter.clearData();
            mScreenAdapter.addAllData(mScreenList);
            // Only types 1 to 3 load shops from here, completing the order begun in requestData;
            // for types 4 and 5 shops were already loaded.
            if (type == 1 || type == 2 | type == 3) {
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                getBusinessData();
            }
        }
    }
}
