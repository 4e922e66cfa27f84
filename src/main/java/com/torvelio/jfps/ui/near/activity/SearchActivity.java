/*
 * A keyword search screen for nearby stores, with a dropdown filter panel and, when opened from
 * the home page, a second tab for goods. A search starts when the user confirms typed text or taps
 * a hot-search or history tag: doSearchPost clears every filter, and getBusinessData builds a
 * query from the stored location, the keyword and the filter fields, then hands it to the
 * presenter. The presenter answers through the view callbacks at the end of the class.
 * getBusinessListSuc fills the store list, builds the area menu from the first response that
 * carries areas, and asks for hot-search and history tags again. The filter state lives in the
 * m*Position ints, where -1 means no filter; show and hide animate the panel, and the isShowing
 * flag is shared with the tab and touch handlers.
 */
package com.torvelio.jfps.ui.near.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.home.bean.SearchGoodsABean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.near.bean.SearchABean;
import com.torvelio.jfps.ui.near.mvp.SearchAConTract;
import com.torvelio.jfps.ui.near.mvp.SearchAPresenter;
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
import com.yang.base.utils.tablayout.TabLayoutUtils;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.StarBarLayout;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is built with this activity as its view and reports back through the
 * SearchAConTract.View methods overridden below; the NestedScrollView type argument is the
 * refreshing container bound as mScrollView.
 */
public class SearchActivity extends BaseActivityRefresh<SearchAPresenter, NestedScrollView> implements SearchAConTract.View {


    @BindView(R.id.search_edit_et)
    EditText mSearchEdit;
    @BindView(R.id.search_clean_ibtn)
    ImageButton mCleanTextIbtn;
    @BindView(R.id.search_confirm_tv)
    TextView mSearchTv;
    @BindView(R.id.search_hotsearch_flowlayout)
    TagFlowLayout mHotSearchFlowlayout;//热搜

    @BindView(R.id.base_titlebar_layout)
    LinearLayout mSearchTitleLayout;
    /**
     * Container for the result list and its empty view; checkSearchResult shows it after a search
     * and the text watcher hides it once the input is emptied.
     */
    @BindView(R.id.search_listview_layout)
    LinearLayout mSearchListviewLayout;
    @BindView(R.id.search_history_flowlayout)
    TagFlowLayout mHistoryFlowlayout;//历史搜索
    /**
     * Store results, driven by mCommonAdapter over mList.
     */
    @BindView(R.id.common_recyclerView)
    RecyclerView mSearchRv;
    /**
     * Goods results; its adapter exists only in home-search mode, where initGoodRv creates it.
     */
    @BindView(R.id.search_goods_rv)
    RecyclerView mSearchGoodsRv;
    /**
     * Empty-result view that checkSearchResult toggles from the size of mList.
     */
    @BindView(R.id.mLinearEmpty)
    LinearLayout mMLinearEmpty;

    /**
     * History section, visible only while mHistoryList has entries (see checkHistoryList).
     */
    @BindView(R.id.search_history_layout)
    LinearLayout mHistoryLayout;
    /**
     * Filter bar with area, classification and popularity buttons; the goods tab hides it and the
     * store tab shows it again.
     */
    @BindView(R.id.search_screen_Layout)
    LinearLayout mScreenLayout;
    /**
     * Area button label: doSearchPost resets it to the "all" text, and area or street clicks set
     * it to the chosen name.
     */
    @BindView(R.id.search_area_tv)
    TextView mAreaTv;
    /**
     * The touch listener set in initScreenAdapter blocks scrolling here while the filter panel is
     * open on the store tab.
     */
    @BindView(R.id.mRefreshView)
    NestedScrollView mScrollView;

    /**
     * Rows behind mCommonAdapter, in the same order as the adapter, so item clicks can read the
     * store id by position; cleared on refresh and whenever the trimmed input becomes empty.
     */
    private List<HomeLikeGoodsBean> mList = new ArrayList<>();
    private CommonAdapter<HomeLikeGoodsBean> mCommonAdapter;
    /**
     * Goods rows; addTestData replaces this list with a new one each time the goods tab is
     * selected.
     */
    private List<SearchGoodsABean> mGoodsList = new ArrayList<>();
    private CommonAdapter<SearchGoodsABean> mGoodsAdapter;

    private boolean isSearch = false;
    /**
     * Kept in step with the edit box by afterTextChanged, trimmed, and sent as the keyword
     * parameter of every store query.
     */
    private String keyword = "";
    private TagAdapter<String> mHotSearchTagAdapter;
    private TagAdapter<String> mHistoryTagAdapter;
    /**
     * Tag lists are rebuilt from mHotStr and mHistoryStr each time a hot-search or history
     * response arrives.
     */
    private List<String> mHotSearchList;
    private List<String> mHistoryList;
    private String[] mHotStr;
    private String[] mHistoryStr;
    /**
     * Read from the intent extras; only when it is true are the tabs and the goods list set up.
     */
    private boolean isHomeSearch = false;
    /**
     * True on the store tab; together with isShowing it decides whether the scroll view swallows
     * touches.
     */
    private boolean isSearchStore = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    /**
     * The presenter keeps this activity as its view, so its results arrive in the Suc callbacks
     * below.
     */
    @Override
    public SearchAPresenter initPresenter() {
        return new SearchAPresenter(this);
    }

    /**
     * initScreenAdapter runs here before any request can return, because getBusinessListSuc and
     * updateStreetData write into the lists and adapters it creates.
     */
    @Override
    public void initView() {
        initStateBar();
        initCommonAdapter();
        initEditListener();
        initScreenAdapter();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            isHomeSearch = bundle.getBoolean("isHomeSearch");
            if (isHomeSearch) {
                initHomeSearch();
            }
        }
    }

    /**
     * The only path that creates mGoodsAdapter, so outside home-search mode the goods list is
     * never shown and addTestData only rebuilds mGoodsList.
     */
    private void initHomeSearch() {
        mTabLayout.setVisibility(View.VISIBLE);
        initTabLayout();
        initGoodRv();

    }

    /**
     * Builds eight fixed goods entries in which pairs of positions share an image (0 with 7, 1
     * with 6, and so on); price and sale are string concatenations, so i = 3 gives price "13.9"
     * and sale "533".
     */
    private void addTestData() {
        mGoodsList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            SearchGoodsABean bean = new SearchGoodsABean();
            switch (i) {
                case 0:
                case 7:
                    bean.setImg("http://img.zcool.cn/community/01c4b25a4f0b7aa801206ed3e7a159.jpg@2o.jpg");
                    break;
                case 1:
                case 6:
                    bean.setImg("http://img.zcool.cn/community/0137c758bebba9a801219c77d5aa20.png");
                    break;
                case 2:
                case 5:
                    bean.setImg("http://img.zcool.cn/community/01e80d5a4f0b46a801219741fa87b7.jpg@2o.jpg");
                    break;
                case 3:
                case 4:
                    bean.setImg("http://pic.90sjimg.com/design/00/03/33/26/56fe0733bdb0c.jpg");
                    break;
            }
            bean.setTitle("龟苓膏广州特产传统 原味金银花6杯仙草蜜");
            bean.setPrice("1" + i + ".9");
            bean.setSale("5" + i + "3");
            mGoodsList.add(bean);
        }
        // mGoodsAdapter is null unless initHomeSearch has run, so the list is only pushed to the
        // view in home-search mode.
        if (mGoodsAdapter != null) {
            mGoodsAdapter.clearData();
            mGoodsAdapter.addAllData(mGoodsList);
        }

    }

    /**
     * Popularity sort toggle: when true the query carries order=1. setScreenTextColor(2) flips it
     * and doSearchPost clears it.
     */
    private boolean isOrder = false;

    /**
     * Sends the store query at once when a location is cached; otherwise it first asks for the
     * current location, caches it, and sends the same query from the callback.
     */
    private void getBusinessData() {
        if (LocationSPUtil.hasLatLngAndCity()) {
            Map<String, String> map = new HashMap<>();
            map.put("longitude", LocationSPUtil.getLongitude());
            map.put("latitude", LocationSPUtil.getLatitude());
            // Page and page size come from the refresh base class, so a refresh or a load-more
            // reuses the same filters with another page.
            map.put("page", getPage());
            map.put("pagesize", getPageSize());
            map.put("keyword", keyword);
            map.put("city", LocationSPUtil.getCity());
            // The m*Position fields hold the ids of the chosen rows, not list indexes; each is
            // added only when it is not -1. Example: area id 12, market -1, street -1 and
            // classification -2 send only area_id=12.
            if (mAreaPosition != -1) {
                map.put("area_id", mAreaPosition + "");
            }
            if (mMarketPosition != -1) {
                map.put("merchant_type", mMarketPosition + "");
            }
            if (mStreetPosition != -1) {
                map.put("market_community_id", mStreetPosition + "");
            }
            // -2 is the id of the "all" entry that getIndustryClassificationSuc puts first, so
            // choosing "all" sends no classification filter.
            if (mScreenPosition != -1 && mScreenPosition != -2) {
                map.put("classification_id", mScreenPosition + "");
            }
            if (isOrder) {
                map.put("order", "1");
            }
            map.put("user_id", UserBiz.getUserId());
            getPresenter().getBusinessList(map);
        } else {
            // When no location comes back, no query is sent at all and the list stays as it was.
            new AMapLocUtils().getLonLat(this, new AMapLocUtils.LonLatListener() {
                @Override
                public void getLonLat(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        // Caching the location first means later calls take the direct branch
                        // above.
                        LocationSPUtil.setCity(aMapLocation.getCity());
                        LocationSPUtil.setLatitude(aMapLocation.getLatitude() + "");
                        LocationSPUtil.setLongitude(aMapLocation.getLongitude() + "");

                        // Same parameters as the branch above; a change to the query has to be
                        // made in both places.
                        Map<String, String> map = new HashMap<>();
                        map.put("longitude", LocationSPUtil.getLongitude());
                        map.put("latitude", LocationSPUtil.getLatitude());
                        map.put("page", getPage());
                        map.put("pagesize", getPageSize());
                        map.put("keyword", keyword);
                        map.put("city", LocationSPUtil.getCity());
                        if (mAreaPosition != -1) {
                            map.put("area_id", mAreaPosition + "");
                        }
                        if (mMarketPosition != -1) {
                            map.put("merchant_type", mMarketPosition + "");
                        }
                        if (mStreetPosition != -1) {
                            map.put("market_community_id", mStreetPosition + "");
                        }
                        if (mScreenPosition != -1 && mScreenPosition != -2) {
                            map.put("classification_id", mScreenPosition + "");
                        }
                        if (isOrder) {
                            map.put("order", "1");
                        }
                        map.put("user_id", UserBiz.getUserId());
                        getPresenter().getBusinessList(map);
                    }
                }
            });
        }

    }

    /**
     * Until the first store response succeeds, isFirstLoad stays true and each request only loads
     * hot-search and history tags; getBusinessListSuc clears the flag, and after that requests
     * reload the stores.
     */
    @Override
    public void requestData() {
        if (isFirstLoad()) {
            getPresenter().getHotSearchOrHistory(UserBiz.getUserId());
        } else {
            getBusinessData();
        }
    }

    /**
     * Tab 0 is stores and tab 1 is goods; the listener below switches lists and the filter bar by
     * position.
     */
    private void initTabLayout() {
        TabLayout.Tab tab1 = mTabLayout.newTab();
        tab1.setText("店铺");
        mTabLayout.addTab(tab1);
        TabLayout.Tab tab2 = mTabLayout.newTab();
        tab2.setText("商品");
        mTabLayout.addTab(tab2);
        TabLayoutUtils.setIndicator(mTabLayout, 50, 50);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.isSelected()) {
                    switch (tab.getPosition()) {
                        case 0:
                            isSearchStore = true;
                            // Going back to stores brings back the filter bar and, if the panel
                            // was left open, its mask and panel, which the goods tab hid without
                            // clearing isShowing.
                            if (mScreenLayout.getVisibility() == View.GONE) {
                                mScreenLayout.setVisibility(View.VISIBLE);
                            }
                            if (isShowing()) {
                                viewMaskBg.setVisibility(View.VISIBLE);
                                mMaxHeightView.setVisibility(View.VISIBLE);
                            }
                            if (mSearchRv.getVisibility() == View.GONE) {
                                mSearchRv.setVisibility(View.VISIBLE);
                            }
                            if (mSearchGoodsRv.getVisibility() == View.VISIBLE) {
                                mSearchGoodsRv.setVisibility(View.GONE);
                            }

                            break;
                        case 1:
                            // With isSearchStore false, the scroll view's touch listener stops
                            // blocking scrolling even though isShowing may still be true.
                            isSearchStore = false;
                            if (mScreenLayout.getVisibility() == View.VISIBLE) {
                                mScreenLayout.setVisibility(View.GONE);
                            }
                            // The goods list is rebuilt each time this tab is selected.
                            addTestData();
                            // Only the views are hidden here; isShowing stays true so the store
                            // tab can show the panel again as it was.
                            if (isShowing()) {
                                viewMaskBg.setVisibility(View.GONE);
                                mMaxHeightView.setVisibility(View.GONE);
                            }
                            if (mSearchGoodsRv.getVisibility() == View.GONE) {
                                mSearchGoodsRv.setVisibility(View.VISIBLE);
                            }
                            if (mSearchRv.getVisibility() == View.VISIBLE) {
                                mSearchRv.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * failureAfter receives the current row count, so a failed load-more keeps the rows already
     * shown.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mList.size());
    }

    /**
     * The area and classification buttons toggle their panel; tapping the mask closes it; the
     * popularity button toggles sorting and reloads.
     */
    @OnClick({R.id.search_back_ibtn, R.id.search_clean_ibtn, R.id.search_history_delete_tv, R.id.search_confirm_tv,
            R.id.search_classify_layout, R.id.search_popu_layout, R.id.search_area_layout, R.id.popup_screen_view_mask_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back_ibtn:
                finish();
                break;
            case R.id.search_confirm_tv:
                // Nothing is sent for empty input; a toast asks for text instead.
                if (StringUtil.isNotEmpty(mSearchEdit.getText().toString())) {
                    doSearchPost();
                } else {
                    showToast("请输入要搜索的内容");
                }
                break;
            case R.id.search_clean_ibtn:
                // Clearing the text also fires afterTextChanged, which empties the adapter and
                // hides the result container.
                mSearchEdit.setText("");
                mList.clear();
                hide();
                break;
            case R.id.search_history_delete_tv:
                // The history is deleted only after the dialog is confirmed.
                initDialog();
                break;
            case R.id.popup_screen_view_mask_bg:
                hide();
                break;
            case R.id.search_area_layout:
                // A second tap on the area button while its panel is open closes the panel.
                if (mAreaLayout.getVisibility() == View.VISIBLE) {
                    hide();
                    return;
                }
                // Before opening, each column's selection flags are rebuilt from the stored ids
                // and the column scrolls to the selected row. Integer.valueOf needs numeric ids
                // here, or it throws NumberFormatException.
                if (mAreaPosition != -1) {
                    //左列表已选中有数据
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
                if (mMarketPosition != -1) {
                    //中列表有选中数据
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
                    //右列表有数据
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


                // Resets all labels, then marks the area button and opens the panel if it is
                // closed.
                setScreenTextColor(0);
                break;
            case R.id.search_classify_layout:
                if (mClassifyGv.getVisibility() == View.VISIBLE) {
                    hide();
                    return;
                }
                // The classifications arrive asynchronously; the grid opens empty and fills when
                // getIndustryClassificationSuc runs.
                if (mScreenList.size() == 0) {
                    //没有分类数据
                    getPresenter().getIndustryClassification();
                }
                if (mScreenPosition != -1) {
                    //分类已选中有数据
                    for (int i = 0; i < mScreenAdapter.getAllData().size(); i++) {
                        if (mScreenAdapter.getDataByPosition(i).isSelect()) {
                            mClassifyGv.smoothScrollToPosition(i);
                            break;
                        }
                    }
                }
                // When the area panel is already open, this only swaps its content to the grid;
                // the panel stays open.
                setScreenTextColor(1);

                break;
            case R.id.search_popu_layout:
                // Flips isOrder and closes the panel; the reload then uses the new sort.
                setScreenTextColor(2);
                getBusinessData();
                break;
        }
    }

    /**
     * Keeps the keyword, the clear button and the confirm button in step with the input.
     */
    public void initEditListener() {
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state uses the raw length and the keyword uses the trimmed text.
                // Example: "  " enables confirm, but the keyword is "" and the list is cleared
                // below.
                keyword = s.toString().trim();
                mCleanTextIbtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mSearchTv.setEnabled(s.length() > 0);
                mSearchTv.setClickable(s.length() > 0);
                if (mSearchListviewLayout.getVisibility() == View.VISIBLE) {//有数据
                    if (s.length() == 0) {
                        mSearchListviewLayout.setVisibility(View.GONE);
                    }
                }
                if (s.toString().trim().length() == 0) {
                    mList.clear();
                    mCommonAdapter.clearData();
                }

            }
        });
    }

    /**
     * Rebuilds the hot-search tags from mHotStr; it is called only after getHotSearchOrHistorySuc
     * has filled that array with at least one entry.
     */
    public void initHotSearchFlowLayout() {
        mHotSearchList = new ArrayList<>();
        for (String str : mHotStr) {
            mHotSearchList.add(str);
        }
        mHotSearchTagAdapter = new TagAdapter<String>(mHotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_tagflowlayout_search_tv,
                        mHotSearchFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHotSearchFlowlayout.setAdapter(mHotSearchTagAdapter);
        mHotSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped tag runs a full search with its text, the same way as confirming typed
                // input.
                onFlowClick(mHotSearchList.get(position));
                return true;

            }
        });
    }

    /**
     * Same steps as the hot-search tags, built from mHistoryStr.
     */
    public void initHistoryFlowLayout() {
        mHistoryList = new ArrayList<>();
        for (String str : mHistoryStr) {
            mHistoryList.add(str);
        }

        mHistoryTagAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_tagflowlayout_search_tv,
                        mHistoryFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHistoryFlowlayout.setAdapter(mHistoryTagAdapter);
        mHistoryFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onFlowClick(mHistoryList.get(position));
                return true;
            }
        });

    }


    /**
     * setText fires the text watcher, which updates keyword before doSearchPost reads it; the
     * cursor is then put at the end of the text.
     */
    public void onFlowClick(String text) {
        mSearchEdit.setText(text);
        mSearchEdit.setSelection(text.length());
        doSearchPost();
    }


    /**
     * Acts only when there are no store results; the null checks cover the time before the first
     * history response creates the list and its adapter.
     */
    public void checkHistoryList() {
        if (mList.size() == 0) {
            //没有数据
            if (mHistoryTagAdapter != null) {
                mHistoryTagAdapter.notifyDataChanged();
            }
            if (mHistoryList != null) {
                mHistoryLayout.setVisibility(mHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * A new search drops every filter and the sort, so results are never narrowed by choices made
     * for an earlier keyword.
     */
    public void doSearchPost() {
        mAreaPosition = -1;
        mMarketPosition = -1;
        mStreetPosition = -1;
        mScreenPosition = -1;
        isOrder = false;
        mAreaTv.setText("全部");
        initScreenTv();
        // The keyboard is hidden before the query is sent.
        HideKeyboard(mSearchEdit);
        getBusinessData();
    }

    /**
     * Each row shows the store image, stars, title, distance and address; the sales view is
     * hidden.
     */
    public void initCommonAdapter() {
        mCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(this, R.layout.item_rv_main_shop) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                ImageView mPicIv = mHolder.getView(R.id.item_rv_main_like_img);
                GlideUtil.loadImg(SearchActivity.this, item.getImg(), mPicIv);
                StarBarLayout starBarLayout = mHolder.getView(R.id.item_rv_main_starBar);
                starBarLayout.setStarCount(item.getStar());
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_distance, item.getDistance());
                mHolder.setText(R.id.item_rv_near_shop_address, item.getAddress());
                mHolder.setVisible(R.id.item_rv_main_like_sales, false);
            }
        };
        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchRv.addItemDecoration(new GridItemDecoration(this, 5, R.color.default_bg_color));
        mSearchRv.setAdapter(mCommonAdapter);
        // mList is still empty here; getBusinessListSuc replaces the contents later.
        mCommonAdapter.addAllData(mList);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Reads the id from mList by adapter position, which works because both are
                // refilled together in getBusinessListSuc.
                bundle.putString("store_id", mList.get(position).getId());
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
            }
        });
        RvUtil.solveNestQuestion(mSearchRv);
    }

    /**
     * Goods rows show image, title, price and a sold count with a prefix label; tapping a row only
     * shows a toast.
     */
    private void initGoodRv() {
        mGoodsAdapter = new CommonAdapter<SearchGoodsABean>(SearchActivity.this, R.layout.item_rv_search_goods) {
            @Override
            protected void convert(ViewHolder mHolder, SearchGoodsABean item, int position) {
                GlideUtil.loadImg(SearchActivity.this, item.getImg(), (RoundImageView) mHolder.getView(R.id.item_rv_search_goods_img_iv));
                mHolder.setText(R.id.item_rv_search_goods_title, item.getTitle());
                mHolder.setText(R.id.item_rv_search_goods_price_tv, item.getPrice());
                mHolder.setText(R.id.item_rv_search_goods_sale_tv, "已售" + item.getSale());
            }
        };
        mSearchGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchGoodsRv.setAdapter(mGoodsAdapter);
        mGoodsAdapter.addAllData(mGoodsList);
        mGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                showToast("商品详情");
            }
        });
        RvUtil.solveNestQuestion(mSearchGoodsRv);
    }


    /**
     * Confirming routes through getSearchHistoryList(2), then the presenter, and ends in
     * delHistorySuc, which empties the history tags.
     */
    private void initDialog() {
        PromptDialog promptDialog = new PromptDialog(mContext, "确定清除历史记录吗");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                getSearchHistoryList(2);
            }
        });
        promptDialog.show();
    }

    /**
     * Runs after every successful store load: it updates the history section, shows the result
     * container, and switches between list and empty view.
     */
    private void checkSearchResult() {
        //刷新历史搜索列表
        getSearchHistoryList(1);
        if (mSearchListviewLayout.getVisibility() == View.GONE) {
            mSearchListviewLayout.setVisibility(View.VISIBLE);

        }
        if (mList.size() != 0) {
            //有数据
            mMLinearEmpty.setVisibility(View.GONE);

        } else {
            //没有数据
            mMLinearEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getSearchType() {
        mHotSearchTagAdapter.notifyDataChanged();
    }

    /**
     * State 1 refreshes the history section and 2 asks the server to delete the history; any other
     * value does nothing.
     */
    private void getSearchHistoryList(int state) {
        if (state == 1) {
            //刷新并且判断历史搜索中有无数据

            checkHistoryList();
        } else if (state == 2) {
            //清空历史记录

            getPresenter().delHistory(UserBiz.getUserId());

        }
    }


    /**
     * ***********************************************
     * 筛选（附近）
     * ***********************************************
     **/

    private int selectedPosition = -1;

    /**
     * Open state of the filter panel. hide clears it before its animations start, and their end
     * callbacks read it, so a show during the closing animation keeps the views visible.
     */
    private boolean isShowing = false;
    @BindView(R.id.search_area_iv)
    ImageView mNearAreaIv;
    @BindView(R.id.search_popu_tv)
    TextView mPopularityTv;
    @BindView(R.id.search_classify_iv)
    ImageView mNearScreenIv;
    @BindView(R.id.search_classify_tv)
    TextView mTypeTv;
    /**
     * Ids of the chosen area, market type and street (-1 for none); these are the values sent in
     * the query.
     */
    private int mAreaPosition = -1;
    private int mMarketPosition = -1;
    private int mStreetPosition = -1;
    /**
     * Row indexes of the chosen area, market and street; updateStreetData uses the left and centre
     * ones to index into mAreaBeanList.
     */
    private int mLeftPosition = -1;
    private int mCenterPosition = -1;
    private int mRightPosition = -1;
    @BindView(R.id.search_tabLayout)
    TabLayout mTabLayout;

    /****************筛选菜单相关***************************************/

    @BindView(R.id.popup_classify_gv)
    GridView mClassifyGv;
    /**
     * Three-column area panel (area, market type, street), shown in place of the classification
     * grid.
     */
    @BindView(R.id.popup_area_layout)
    LinearLayout mAreaLayout;
    /**
     * Classification entries; after a response the first one is the "all" entry with id -2.
     */
    private List<NearScreenBean> mScreenList;
    /**
     * Area rows mirroring mAreaBeanList, built once from the first response that has areas.
     */
    private List<NearScreenBean> mAreaList;
    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;
    private BaseCommonAdapter<NearScreenBean> mAreaAdapter;
    private BaseCommonAdapter<NearScreenBean> mMarketAdapter;
    private BaseCommonAdapter<NearScreenBean> mStreetAdapter;
    /**
     * Two fixed market types with ids 1 and 2; the chosen id is sent as merchant_type.
     */
    private List<NearScreenBean> mMarketList;
    /**
     * Street rows rebuilt by updateStreetData from the selected area and market.
     */
    private List<NearScreenBean> mStreetList;

    @BindView(R.id.popup_area_lv)
    ListView mAreaLv;

    @BindView(R.id.popup_market_lv)
    ListView mMarketLv;

    @BindView(R.id.popup_street_lv)
    ListView mStreetLv;

    /**
     * Shown after a market click when the chosen market has no streets.
     */
    @BindView(R.id.screen_pull_empty_layout)
    LinearLayout mStreetEmptyLayout;

    /**
     * Id of the chosen classification; -1 means none and -2 means the "all" entry, which is not
     * sent in the query.
     */
    private int mScreenPosition = -1;
    /**
     * The dropdown panel that show and hide slide vertically.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    @BindView(R.id.popup_screen_view_mask_bg)
    View viewMaskBg;

    @BindView(R.id.market_line)
    View mMarketLine;

    @BindView(R.id.popup_street_layout)
    LinearLayout mStreetLayout;

    /**
     * Measured on each open and reused by hide to slide the panel back up by the same distance; it
     * stays 0 until the first open's layout pass.
     */
    private int panelHeight;

    /**
     * Works as a toggle: when the panel is open it closes it. Opening makes the panel visible,
     * waits for layout to measure it, slides it down from minus its height to 0 over 200 ms, fades
     * the mask in, and highlights the buttons based on selectedPosition.
     */
    public void show() {
        if (isShowing())
            hide();
        else {
            if (!isShowing()) {
                mMaxHeightView.setVisibility(View.VISIBLE);
                //打开动画
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first call, so later layout passes do
                        // not restart the animation.
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = mMaxHeightView.getHeight();
                        ObjectAnimator.ofFloat(mMaxHeightView, "translationY", -panelHeight, 0).setDuration(200).start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(viewMaskBg, "alpha", 0, 1).setDuration(200).start();
                // With area selected (0), the classification button stays highlighted only if a
                // classification is chosen; case 1 applies the same rule the other way round,
                // based on the street.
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
            // Set after the animation is scheduled; the layout callback runs later, so it cannot
            // see the old value.
            isShowing = true;
        }
    }

    /**
     * Clears the flag first, then slides the panel up and fades the mask; the end callbacks hide
     * the views only if the panel has not been reopened meanwhile.
     */
    public void hide() {
        if (isShowing()) {
            selectedPosition = -1;
            isShowing = false;
            // Uses the height measured at the last open, so it mirrors the opening slide.
            ObjectAnimator oa = ObjectAnimator.ofFloat(mMaxHeightView, "translationY", 0, -panelHeight).setDuration(200);
            oa.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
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
            oa.start();

            ObjectAnimator oa2 = ObjectAnimator.ofFloat(viewMaskBg, "alpha", 1, 0).setDuration(200);
            oa2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // After the fade, both panel contents are hidden, so the next open shows only the
                // one chosen by setScreenTextColor.
                @Override
                public void onAnimationEnd(Animator animation) {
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
            oa2.start();
            if (mAreaPosition == -1 && mMarketPosition == -1 && mStreetPosition == -1) {
                if (mAreaTv.getText().toString().equals("全部")) {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
                    mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                }

            } else {
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
            }
            // After closing, the classification button is highlighted only when a classification
            // is chosen.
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

    /**
     * Syncs the filter bar with the filter state: with no classification the label is reset to its
     * default text, the area button is highlighted only when a street is chosen, and the
     * popularity colour follows isOrder.
     */
    private void initScreenTv() {
        if (mScreenPosition != -1) {
            //分类已选中有数据
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
            mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            //分类处于全部状态
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            mTypeTv.setText("分类");
        }
        if (mStreetPosition != -1) {
            //区域已选中有数据
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_del);
            mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));

        } else {
            //区域处于全部状态
            mNearAreaIv.setImageResource(R.mipmap.near_classify_open_def);
            mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
            if (!mAreaTv.getText().toString().equals("全部")) {

            } else {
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
     * initScreenTv clears any previous highlight first; the chosen button then overrides it.
     */
    private void setScreenTextColor(int position) {
        initScreenTv();
        switch (position) {
            case 0:
                //区域
                selectedPosition = position;
                mNearAreaIv.setImageResource(R.mipmap.near_classify_open_selected);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                mAreaLayout.setVisibility(View.VISIBLE);
                mClassifyGv.setVisibility(View.GONE);
                // The panel opens only if it is closed, so switching from area to classification
                // while it is open swaps the content without animating.
                if (!isShowing()) {
                    show();
                }
                break;
            case 1:
                //分类
                selectedPosition = position;
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_selected);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                mAreaLayout.setVisibility(View.GONE);
                mClassifyGv.setVisibility(View.VISIBLE);
                if (!isShowing()) {
                    show();
                }

                break;
            case 2:
                //人气排序切换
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
     * Builds the classification, area, market and street adapters with their click handlers; all
     * lists start empty except the two fixed market types.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {
        //筛选面板展开时拦截店铺列表的滑动
        mScrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returning true consumes the touch, so the store list cannot scroll under the
                // open panel.
                return isSearchStore && isShowing;
            }
        });
        //筛选菜单
        mScreenList = new ArrayList<>();
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_gv_mall_classify) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                TextView title = mHolder.getView(R.id.item_gv_classify_title);
                title.setGravity(Gravity.CENTER);
                title.setText(item.getTitle());
                // Selected cells get the theme background with white text; all others use the gray
                // style.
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
                // Stores the id, not the grid position. Choosing "all" gives -2, which the query
                // leaves out but which initScreenTv still counts as a choice because it is not -1.
                mScreenPosition = Integer.valueOf(mScreenList.get(position).getId());
                //只选中点击项
                for (int i = 0; i < mScreenList.size(); i++) {
                    if (Integer.valueOf(mScreenList.get(i).getId()) == mScreenPosition) {
                        mScreenList.get(i).setSelect(true);
                    } else {
                        mScreenList.get(i).setSelect(false);
                    }
                }

                mScreenAdapter.notifyDataSetChanged();
                // The classification button shows the chosen title, the panel closes, and the list
                // reloads with the filter.
                mTypeTv.setText(mScreenList.get(position).getTitle());
                hide();

                //重新加载数据
                getBusinessData();
            }
        });
        //区域菜单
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
                // Single selection: all rows are cleared before the clicked one is marked.
                for (int i = 0; i < mAreaAdapter.getAllData().size(); i++) {
                    mAreaAdapter.getDataByPosition(i).setSelect(false);
                }
                mAreaAdapter.getDataByPosition(position).setSelect(true);
                mAreaAdapter.notifyDataSetChanged();
                // Rows are matched by their title against the "all" text, so the row with that
                // name works as a reset.
                if (mAreaAdapter.getDataByPosition(position).getTitle().equals("全部")) {
                    // Resetting the area hides the market and street columns and clears all three
                    // ids, then reloads and closes the panel.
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
                    //重新刷新数据
                    getBusinessData();

                    //刷新市场、街道数据
                    for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                        mMarketAdapter.getDataByPosition(i).setSelect(false);
                    }
                    mMarketAdapter.notifyDataSetChanged();
                    //右列表
                    mStreetList.clear();
                    mStreetAdapter.clearData();

                    hide();
                } else {
                    // A real area shows the market column with nothing selected and empties the
                    // street column; the panel stays open so a market can be picked.
                    mMarketLv.setVisibility(View.VISIBLE);
                    mMarketLine.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mMarketAdapter.getAllData().size(); i++) {
                        mMarketAdapter.getDataByPosition(i).setSelect(false);
                    }
                    mMarketAdapter.notifyDataSetChanged();


                    for (int i = 0; i < mStreetAdapter.getAllData().size(); i++) {
                        mStreetAdapter.getDataByPosition(i).setSelect(false);
                    }
                    mStreetAdapter.notifyDataSetChanged();


                    //右列表
                    mStreetList.clear();
                    mStreetAdapter.clearData();

                    mStreetLayout.setVisibility(View.VISIBLE);
                    mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                    mStreetEmptyLayout.setVisibility(View.GONE);

                    // The query narrows to the area right away; market and street are cleared
                    // because they belonged to the old area.
                    mAreaPosition = StringUtil.getInteger(mAreaList.get(position).getId());
                    mMarketPosition = -1;
                    mStreetPosition = -1;
                    mLeftPosition = position;
                    mCenterPosition = -1;
                    mRightPosition = -1;
                    getBusinessData();
                    mAreaTv.setText(mAreaList.get(position).getTitle());
                }
            }
        });


        //市场、街道菜单
        mMarketList = new ArrayList<>();
        // The market types are fixed here, not loaded from the server.
        NearScreenBean bean = new NearScreenBean();
        bean.setId("1");
        bean.setTitle("社区");
        bean.setSelect(false);
        mMarketList.add(bean);
        bean = new NearScreenBean();
        bean.setId("2");
        bean.setTitle("市场");
        bean.setSelect(false);
        mMarketList.add(bean);
        mMarketAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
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
                //只选中点击项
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
                // Must run after the selection flags are set, because updateStreetData finds the
                // market row by its isSelect flag.
                updateStreetData();
                mStreetLv.setVisibility(mStreetList.size() > 0 ? View.VISIBLE : View.GONE);
                mStreetLayout.setVisibility(View.VISIBLE);
                // The empty view shows when the selected area and market have no streets in the
                // saved tree.
                mStreetEmptyLayout.setVisibility(mStreetList.size() == 0 ? View.VISIBLE : View.GONE);
                // Sets the market filter, clears any street and reloads; the panel stays open.
                mMarketPosition = StringUtil.getInteger(mMarketList.get(position).getId());
                mStreetPosition = -1;
                mCenterPosition = position;
                mRightPosition = -1;
                getBusinessData();

            }
        });

        //街道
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
                // Marks the clicked street, then reads the area and market ids from their selected
                // rows, so all three filters match what the columns show.
                for (int i = 0; i < mStreetList.size(); i++) {
                    if (Integer.valueOf(mStreetList.get(i).getId()).equals(Integer.valueOf(mStreetList.get(position).getId()))) {
                        mStreetList.get(i).setSelect(true);
                    } else {
                        mStreetList.get(i).setSelect(false);
                    }
                }

                mStreetAdapter.notifyDataSetChanged();
                // The area button then shows the street name rather than the area name.
                mAreaTv.setText(mStreetList.get(position).getTitle());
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
                // All three ids are set before the reload, so the query carries area_id,
                // merchant_type and market_community_id together.
                mStreetPosition = Integer.valueOf(mStreetList.get(position).getId());
                mRightPosition = position;
                getBusinessData();

            }
        });

    }

    /**
     * Rebuilds mStreetList from the third level of the saved area tree, using the selected area
     * row and the selected market row as indexes. Example: area row 2 and market row 1 read
     * mAreaBeanList.get(2).getChild().get(1).getChild(). The market row index doubles as an index
     * into the area's children, so the market rows must be in the same order as those children.
     */
    private void updateStreetData() {
        mStreetList.clear();
        //更新街道数据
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
        // If no index is known, or the tree has no matching children, the street list stays empty;
        // the adapter is still refilled below, which empties the column.
        if (mLeftPosition == -1 || mCenterPosition == -1) {
            //刷新街道数据失败
        } else {
            if (!StringUtil.isListNotEmpty(mAreaBeanList)
                    || !StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild())
                    || mCenterPosition >= mAreaBeanList.get(mLeftPosition).getChild().size()
                    || !StringUtil.isListNotEmpty(mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild())
                    ) {
                //添加数据失败
            } else {
                for (int i = 0; i < mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().size(); i++) {
                    BusinessListBean.AreaBean.ChildBeanX.ChildBean child2Bean = mAreaBeanList.get(mLeftPosition).getChild().get(mCenterPosition).getChild().get(i);
                    NearScreenBean mNearBean = new NearScreenBean();
                    mNearBean.setId(child2Bean.getId());
                    mNearBean.setTitle(child2Bean.getName());
                    mNearBean.setSelect(false);
                    mStreetList.add(mNearBean);
                }
            }

        }
        // Always replaces the adapter contents, so the column never keeps streets from an earlier
        // area or market.
        mStreetAdapter.clearData();
        mStreetAdapter.addAllData(mStreetList);

    }

    /**
     * Area tree (area, then market type, then street) from the first response that has areas;
     * later responses do not replace it.
     */
    List<BusinessListBean.AreaBean> mAreaBeanList = new ArrayList<>();

    /**
     * The first success ends the first-load phase, so later requestData calls reload stores
     * instead of tags.
     */
    @Override
    public void getBusinessListSuc(BusinessListBean bean) {
        if (isFirstLoad()) {
            setFirstLoad(false);
        }
        if (bean != null) {
            // The area menu is built only once, from the first response with a non-empty area
            // list.
            if (mAreaBeanList.size() == 0 && StringUtil.isListNotEmpty(bean.getArea())) {
                mAreaBeanList.clear();
                mAreaBeanList = bean.getArea();
                //初始化区域菜单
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
            // A refresh replaces the rows; a load-more appends the new page to the rows already
            // held.
            if (isRefresh()) {
                mList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (BusinessListBean.ListBean mListBean : bean.getList()) {
                    HomeLikeGoodsBean mRvBean = new HomeLikeGoodsBean();
                    mRvBean.setId(mListBean.getId());
                    // The image path is joined to a fixed base address.
                    mRvBean.setImg("http://shop.example/" + mListBean.getImg());
                    mRvBean.setTitle(StringUtil.checkNull(mListBean.getName()));
                    mRvBean.setSales(StringUtil.checkNull(mListBean.getSales()));
                    // Distance defaults to "0m". Values below 1 are shown in metres, others in
                    // kilometres. Example: "0.5" gives 0.5 * 1000 + "m" = "500.0m", and "2.5"
                    // gives "2.5km".
                    String distance = "0m";
                    int starCount = 0;
                    if (StringUtil.isNotEmpty(mListBean.getScores())) {
                        // Scores must be a whole-number string; Integer.valueOf throws on anything
                        // else, such as "4.5".
                        starCount = Integer.valueOf(mListBean.getScores());
                    }
                    mRvBean.setStar(starCount);
                    if (StringUtil.isNotEmpty(mListBean.getDistance())) {
                        if (Double.valueOf(mListBean.getDistance()) < 1) {
                            distance = Double.valueOf(mListBean.getDistance()) * 1000 + "m";
                        } else {
                            distance = Double.valueOf(mListBean.getDistance()) + "km";
                        }
                    }
                    mRvBean.setDistance(distance);
                    // The address joins city, area and street address; checkNull is applied to
                    // each part.
                    mRvBean.setAddress(StringUtil.checkNull(mListBean.getCity()) +
                            StringUtil.checkNull(mListBean.getArea()) +
                            StringUtil.checkNull(mListBean.getAddress()));
                    mList.add(mRvBean);
                }
            }
            // The adapter is refilled with the whole list, which mirrors mList row for row for the
            // click handler.
            mCommonAdapter.clearData();
            mCommonAdapter.addAllData(mList);
            successAfter(mList.size());
            // With no results the panel is closed so the empty view is not covered.
            if (mList.size() == 0) {
                hide();
            }
            checkSearchResult();
            //刷新热门搜索、历史搜索
            getPresenter().getHotSearchOrHistory(UserBiz.getUserId());

        }
        // Runs even when bean is null, so the classification grid can be filled after any
        // successful response.
        if (mScreenList.size() == 0) {
            //没有分类数据
            getPresenter().getIndustryClassification();
        }
    }

    /**
     * Rebuilds the grid with an "all" entry first (id -2), then one entry per category; a null
     * category list leaves the grid as it was.
     */
    @Override
    public void getIndustryClassificationSuc(IndustryClassificationBean bean) {
        if (bean.getCate() != null) {
            mScreenList.clear();
            NearScreenBean mIndexBean = new NearScreenBean();
            mIndexBean.setId("-2");
            mIndexBean.setTitle("全部");
            mIndexBean.setSelect(false);
            mScreenList.add(mIndexBean);
            IndustryClassificationBean.CateBean mCateBean;
            NearScreenBean mScreenBean;
            for (int i = 0; i < bean.getCate().size(); i++) {
                mCateBean = bean.getCate().get(i);
                mScreenBean = new NearScreenBean();
                mScreenBean.setId(mCateBean.getId());
                mScreenBean.setTitle(mCateBean.getName());
                mScreenBean.setSelect(false);
                mScreenList.add(mScreenBean);
            }
            mScreenAdapter.clearData();
            mScreenAdapter.addAllData(mScreenList);


        }
    }


    /**
     * Tags are rebuilt only from non-empty lists, so an empty history in the response leaves the
     * previous history tags in place; the history section is then checked again.
     */
    @Override
    public void getHotSearchOrHistorySuc(SearchABean bean) {
        if (bean != null) {
            if (StringUtil.isListNotEmpty(bean.getHotsearch())) {
                mHotStr = new String[bean.getHotsearch().size()];
                for (int i = 0; i < bean.getHotsearch().size(); i++) {
                    mHotStr[i] = bean.getHotsearch().get(i).getKeyword();
                }
                initHotSearchFlowLayout();
            }
            if (StringUtil.isListNotEmpty(bean.getHistory())) {
                mHistoryStr = new String[bean.getHistory().size()];
                for (int i = 0; i < bean.getHistory().size(); i++) {
                    mHistoryStr[i] = bean.getHistory().get(i).getKeyword();
                }
                initHistoryFlowLayout();
            }
            getSearchHistoryList(1);
        }
    }

    /**
     * Empties mHistoryList and refreshes the tags; checkHistoryList then hides the history
     * section, but only while there are no store results.
     */
    @Override
    public void delHistorySuc() {
        mHistoryList.clear();
        mHistoryTagAdapter.notifyDataChanged();
        checkHistoryList();
    }
}
