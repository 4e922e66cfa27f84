/*
 * Runs a store's home screen. initView reads store_id from the intent extras and sets up the
 * collapsing app bar, the two category lists, the three-cell block grid and the goods list.
 * requestData builds the query from store_id, the optional cate_id and order filters, the user id
 * and paging, and hands it to the presenter. The presenter answers through getShopDataSuc, which
 * fills the title, collection flag, cart badge, address fields, banner and goods rows, and builds
 * the category tree while that tree is still empty. A goods row's add button fetches that goods'
 * specs, and getGoodsSpecSuc opens a bottom panel. In that panel the chosen options form an
 * underscore-joined key, which the confirm button sends with the quantity, so showShoppingCar must
 * have run before the confirm or count handlers read its views.
 */
package com.torvelio.jfps.ui.near.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.HomeBlockBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.near.bean.ClassificationBean;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.torvelio.jfps.ui.near.mvp.ShopHomePagerAConTract;
import com.torvelio.jfps.ui.near.mvp.ShopHomePagerAPresenter;
import com.torvelio.jfps.utils.AppBarStateChangeListener;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;
import com.yang.base.widgets.lbanners.LMBanners;
import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店首页
 * 包含头布局 -> 轮播图、title
 * 包含信息
 * 包含分类规格
 * 包含推荐商品
 * 最底下有一个购买按钮
 */

public class ShopHomePagerActivityNew extends BaseActivityRefresh<ShopHomePagerAPresenter, NestedScrollView> implements ShopHomePagerAConTract.View {

    @BindView(R.id.common_right_tv)
    TextView common_right_tv;
    //头部轮播图
    @BindView(R.id.frg_home_banner)
    LMBanners mBanner;
    //分类规格
    @BindView(R.id.near_screen_classify_layout)
    LinearLayout mScreenTypeLayout;
    @BindView(R.id.near_screen_classify_tv)
    TextView mTypeTv;
    @BindView(R.id.near_screen_sale_tv)
    TextView mSaleTv;
    @BindView(R.id.near_screen_popularity_layout)
    LinearLayout mPriceLayout;
    @BindView(R.id.near_screen_popularity_tv)
    TextView mPopularityTv;
    @BindView(R.id.near_screen_popularity_iv)
    ImageView mNearPriceIv;
    @BindView(R.id.near_screen_iv)
    ImageView mNearScreenIv;
    /**
     * Dimmed mask behind the attribute panel. show fades it in and hide fades it out and then
     * hides it. Tapping it reaches onViewClicked, which also calls hide.
     */
    @BindView(R.id.near_popup_screen_view_mask_bg)//遮罩图
            View viewMaskBg;
    /**
     * Cart badge. getShopDataSuc sets it from the server's cart count and hides it when that count
     * is zero. addShoppingCarSuc adds the confirmed quantity to the number it already shows.
     */
    @BindView(R.id.shop_homepager_carnumber_tv)
    TextView mCarNumTv;
    /**
     * Bottom-bar labels for the goods added while this screen is open, fed from mAddGoodsNum and
     * mAddGoodsPrice in addShoppingCarSuc.
     */
    @BindView(R.id.shop_homepager_goodsnumber_tv)
    TextView mGoodsNumTv;
    @BindView(R.id.shop_homepager_totalprice_tv)
    TextView mTotalPriceTv;
    //主推荐
    @BindView(R.id.shop_homepager_block_gv)
    GridViewScroll mGvBlack;
    /**
     * Titles and icons of the three block cells, paired by index in initBlockAdapter. The click
     * handler's positions 0, 1 and 2 follow this order, so both arrays must keep the same length
     * and order.
     */
    private String[] mBlockTitle = {"限时抢购", "今日特价", "优惠券"};
    private int[] mBlockImg = {R.mipmap.page_buying, R.mipmap.page_special, R.mipmap.page_coupons};
    private List<HomeBlockBean> mBlockList;
    private BaseCommonAdapter<HomeBlockBean> mBlockCommonAdapter;

    @BindView(R.id.shop_homepager_goods_rv)
    RecyclerView mRvGoods;
    @BindView(R.id.shop_homepager_goods_layout)
    LinearLayout mGoodsLayout;
    /**
     * Backing list of the goods RecyclerView. The row and add-button handlers index into it by
     * adapter position, so it must hold exactly the rows the adapter shows.
     */
    private List<HomeLikeGoodsBean> mLikeList;
    private CommonAdapter<HomeLikeGoodsBean> mLikeCommonAdapter;
    /**
     * Whether the store is in the user's collection. It decides between the add and cancel
     * requests and, together with mState, which heart icon setCollection shows.
     */
    private boolean isCollection = false;
    //筛选商品
    private String cate_id = "-1";
    /**
     * Sort parameter; together with cate_id above, the value "-1" means the filter is left out of
     * the query. The sales tab sets "1" and the price tab alternates "3" and "2".
     * setScreenTextColor reads this value to color the tabs.
     */
    private String order = "-1";
    private boolean isSales = false;
    /**
     * Direction toggle for the price tab. Because it starts true, the first tap sets order "3" and
     * the next sets "2". The sales tab resets it to false, so the first price tap after sales
     * gives "2".
     */
    private boolean isPrice = true;
    @BindView(R.id.common_title_tv)
    TextView mTvForTitle;
    @BindView(R.id.common_title_left)
    ImageButton mImgvForLeft;
    @BindView(R.id.common_title_right)
    ImageButton mImgvForRight;
    /**
     * True while the toolbar shows the expanded-style icons. The listener then swaps icons only
     * when the bar crosses between collapsed and not collapsed, not on every offset event.
     */
    private boolean isSet = false;
    @BindView(R.id.base_titlebar_layout)
    Toolbar mToolbar;
    @BindView(R.id.commodity_main_collapsing)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.commodity_main_appbar)
    AppBarLayout mAppBarLayout;
    /**
     * Last app-bar state reported by the listener. It is null until the listener first fires, and
     * setCollection treats null like any non-collapsed state.
     */
    private AppBarStateChangeListener.State mState;
    @BindView(R.id.commodity_CoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    //底部弹窗
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    //加入购物车的商品
    private int mAddGoodsNum = 0;
    /**
     * Sum of quantity times unit price over successful additions, rounded to two decimals after
     * each one in addShoppingCarSuc. The count in mAddGoodsNum grows alongside it.
     */
    private double mAddGoodsPrice = 0;
    //轮播图
    private List<String> images = new ArrayList<>();
    private ShopHomePagerABean mDataBean;
    /**
     * Merchant id taken from the store response and passed to the info and coupon screens. It is
     * null until the first response arrives.
     */
    private String merchant_id;
    /**
     * Store identifier from the launching intent's extras. It is sent with every request and
     * forwarded to child screens.
     */
    private String store_id;
    //分类列表
    @BindView(R.id.shop_homepager_top_classification_rv)
    RecyclerView mTopClaRv;
    /**
     * First-level categories. getShopDataSuc fills this list only while it is empty, always
     * starting with a synthetic "全部" entry whose id is "-1".
     */
    private List<ClassificationBean> mTopList;
    private CommonAdapter<ClassificationBean> mTopAdapter;
    //分类列表-临时
    private String[] mTopStr = {"新鲜水果", "车厘子/樱桃", "蓝莓/草莓", "奇异果", "西瓜/蜜瓜", "提子/葡萄", "热带水果", "柑橘橙柚", "应季水果"};
    //推荐分类
    @BindView(R.id.shop_homepager_second_classification_rv)
    RecyclerView mSecondClaRv;
    //推荐分类-临时
    private String[] mSecondStr = {"全部", "苹果", "草莓", "樱桃", "西瓜", "葡萄", "哈密瓜", "柑橘", "奇异果", "柚子", "香蕉"};
    //推荐分类-隐藏
    @BindView(R.id.shop_homepager_second_classification_layout)
    RelativeLayout mSecondClassificationRvLayout;
    /**
     * Children of the selected first-level category, shown in a horizontal row. The layout around
     * the row is hidden whenever the list is empty.
     */
    private List<ClassificationBean.ChildrenBean> mSecondList;
    private CommonAdapter<ClassificationBean.ChildrenBean> mSecondAdapter;
    @BindView(R.id.goods_details_info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.goods_details_name_tv)
    TextView mHotelDetailsNameTv;
    /**
     * Opening hours built as start and end time joined by "-" in getShopDataSuc, then passed to
     * the info screen.
     */
    private String mBusinessHours;
    private String mAddress;
    private String startLongitude;
    private String startLatitude;
    private String startAddress;
    /**
     * Destination longitude, latitude and address copied from the store response and passed to the
     * info screen.
     */
    private String endLongitude;
    private String endLatitude;
    private String endAddress;

    //属性
    private ListView mAttributeLv;
    /**
     * Spec groups of the goods whose panel is open. Each group's selectedPosition is -1 when
     * nothing is picked, or the index of the chosen option, and its options' select flags mirror
     * that index.
     */
    private List<GoodsSpecBean.InfoBean.FilterSpecBean> mAttributeList;
    private BaseCommonAdapter<GoodsSpecBean.InfoBean.FilterSpecBean> mAttributeAdapter;

    /**
     * Installs the toolbar without its default title, then calls initStateBar and initAdapter.
     * initView calls this before anything else that touches the lists, so mTopList, mSecondList
     * and their adapters exist before any response reaches getShopDataSuc.
     */
    public void setActionBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        initStateBar();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_home_pager_new;
    }

    @Override
    public ShopHomePagerAPresenter initPresenter() {
        return new ShopHomePagerAPresenter(this);
    }

    @Override
    public void initView() {
        // Icon and text for the empty-data state of the refresh layout.
        setEmptyDataLayoutIcon(R.mipmap.no_data);
        setEmptyDataLayoutText("暂无商品");

        // When the intent carries no extras, store_id stays null and requestData puts a null id
        // into its map.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            store_id = bundle.getString("store_id");
        }

        // Pull-to-refresh is switched off. Reloads here come from the sort and category handlers
        // calling startRefresh.
        mRefreshLayout.setEnableRefresh(false);
        setDrakMode(true);
        setActionBar();
        setAppBarLayoutListener();

        // These views are made non-focusable so that loading their content does not pull the
        // nested scroll position toward them.
        mBanner.setFocusable(false);
        mGvBlack.setFocusable(false);
        mRvGoods.setFocusable(false);

        // Both adapters must exist before the first response, because getShopDataSuc writes into
        // mLikeList and mLikeCommonAdapter directly.
        initGoodsRvAdapter();
        initBlockAdapter();
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", store_id);
        // The "-1" sentinels keep unset filters out of the map. For example, in the default state
        // only id, user_id, page and pagesize are sent. After tapping sales, order "1" is added,
        // and after picking a child category its id goes in as cate_id.
        if (!cate_id.equals("-1")) {
            map.put("cate_id", cate_id);
        }
        if (!order.equals("-1")) {
            map.put("order", order);
        }
        map.put("user_id", UserBiz.getUserId());
        // Paging values come from the refresh base, so loading a later page reuses the same
        // filters with a different page number.
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        getPresenter().getShopData(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current row count to failureAfter, just as getShopDataSuc passes it to
        // successAfter on success.
        failureAfter(mLikeList.size());
    }

    @OnClick({R.id.near_popup_screen_view_mask_bg, R.id.dsCar_confirm_btn,//弹窗属性
            R.id.common_title_left, R.id.shop_homepager_info_layout, R.id.shop_homepager_evaluate_layout,//左上
            R.id.near_screen_classify_layout, R.id.near_screen_sale_tv, R.id.near_screen_popularity_layout,//分类
            R.id.common_title_right,//收藏
            R.id.shop_homepager_confirm_btn, R.id.shop_homepager_shoppingcar_iv//底部
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.near_popup_screen_view_mask_bg:
                hide();
                break;
            // Confirm button of the attribute panel. It reads mSpecBean, key and numberTv, which
            // are set only after showShoppingCar has run for a goods row.
            case R.id.dsCar_confirm_btn:
                if (UserBiz.getLoginState()) {
                    // Goods with spec groups need one chosen option per group. key holds the
                    // chosen item ids joined by "_". For example, with three groups and key
                    // "12_40", the split gives 2 parts, fewer than 3, so the request is refused
                    // with a toast.
                    if (StringUtil.isListNotEmpty(mSpecBean.getInfo().getFilter_spec())) {
                        if (StringUtil.isEmpty(key)) {
                            showToast("请选择商品属性");
                            return;
                        }
                        String[] keyStr = key.split("_");
                        if (keyStr.length < mSpecBean.getInfo().getFilter_spec().size()) {
                            showToast("请选择商品属性");
                            return;
                        }
                        String goods_num = numberTv.getText().toString().trim();
                        // The quantity text must parse to a positive integer. A sold-out item
                        // whose panel shows 0 stops here.
                        if (StringUtil.getInteger(goods_num) <= 0) {
                            showToast("数量超出范围~");
                            return;
                        }
                        getPresenter().addShoppingCar(goods_id, key, goods_num, UserBiz.getUserId(), store_id);
                    } else {
                        String goods_num = numberTv.getText().toString().trim();
                        if (StringUtil.getInteger(goods_num) <= 0) {
                            showToast("数量超出范围~");
                            return;
                        }
                        // Goods without spec groups are sent with a null key and only the
                        // quantity.
                        getPresenter().addShoppingCar(goods_id, null, goods_num, UserBiz.getUserId(), store_id);
                    }
                } else {
                    showToast("请先登录");
                    // When the user is not logged in, the tap goes to the login screen instead of
                    // adding anything.
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.common_title_left:
                finish();
                break;
            // Passes the address, coordinates and hours that getShopDataSuc stored. Before the
            // first response arrives, these extras are null.
            case R.id.shop_homepager_info_layout://信息
                Bundle bundle = new Bundle();
                bundle.putString("merchant_id", merchant_id);
                bundle.putString("store_id", store_id);
                bundle.putString("address", mAddress);
                bundle.putString("endLongitude", endLongitude);
                bundle.putString("endLatitude", endLatitude);
                bundle.putString("endAddress", endAddress);
                bundle.putString("businessHours", mBusinessHours);
                gotoActivity(ShopInfoActivity.class, bundle);
                break;
            case R.id.shop_homepager_evaluate_layout://评价
                gotoActivity(EvaluateListActivity.class);
                break;
            // The default tab clears only the sort. Whatever category is selected in cate_id stays
            // in force.
            case R.id.near_screen_classify_layout://默认
                order = "-1";
                setScreenTextColor(0);
                startRefresh();
                break;
            // isSales flips on each tap, but the order sent is "1" either way. isPrice is cleared
            // so the next price tap starts from "2".
            case R.id.near_screen_sale_tv://销量
                if (isSales) {
                    isSales = false;
                } else {
                    isSales = true;
                }
                order = "1";
                isPrice = false;
                setScreenTextColor(1);
                startRefresh();
                break;
            case R.id.near_screen_popularity_layout://价格
                // Alternates the price sort. Starting from isPrice true, the taps give "3", then
                // "2", then "3", and setScreenTextColor shows the low-price icon for "3" and the
                // high-price icon for "2".
                if (isPrice) {
                    isPrice = false;
                    order = "3";
                } else {
                    isPrice = true;
                    order = "2";
                }
                setScreenTextColor(2);
                startRefresh();
                break;
            case R.id.common_title_right://收藏
                // The add or cancel request is picked from isCollection. The flag and icon change
                // only when the presenter reports success through getAddCollectionSuc or
                // getCancelCollectionSuc.
                if (UserBiz.getLoginState()) {
                    if (!isCollection) {
                        getPresenter().getAddCollection(UserBiz.getUserId(), store_id, "1", null);
                    } else {
                        getPresenter().getCancelCollection(UserBiz.getUserId(), store_id, "1", null);
                    }
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.shop_homepager_confirm_btn://跳转购物车界面
            case R.id.shop_homepager_shoppingcar_iv:
                // Posts a MainBean built with 2 and a ShoppingCartBean on the event bus, then
                // unwinds to MainActivity through the lifecycle manager.
                if (UserBiz.getLoginState()) {
                    EventBusUtil.post(new MainBean(2));
                    EventBusUtil.post(new ShoppingCartBean());
                    ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
        }
    }

    //region 初始化轮播图广告
    private void initBanner() {
        // Sizes the banner to the full screen width and half that height. For example, a
        // 1080-pixel-wide screen gets a 1080 by 540 banner, and integer division drops any odd
        // pixel.
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(this), DisplayUtil.getMobileWidth(this) / 2 * 1));
        mBanner.setAdapter(new LBaseAdapter<String>() {
            @Override
            public View getView(LMBanners banner, Context context, final int position, String data) {
                // Each page inflates its own layout, and the image URL is loaded with the default
                // banner image as placeholder.
                final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
                final ImageView imageView = (ImageView) view.findViewById(R.id.banner_img);
                GlideUtil.loadImg(ShopHomePagerActivityNew.this, data, imageView, R.mipmap.default_banner_img);

                // Tapping a page opens the full-screen viewer over a copy of every banner URL,
                // starting at this page's position.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            imgList.add(images.get(i));
                        }
                        BigPhotoUtil.showBigPhoto(ShopHomePagerActivityNew.this, imgList, position);
                    }
                });
                return view;
            }
        }, images);
        // Horizontal, looping auto-play with the default transition. The library receives 1000 as
        // the scroll duration and 3000 as the page duration, plus bottom-centred indicator
        // drawables.
        mBanner.setAutoPlay(true);
        mBanner.setVertical(false);
        mBanner.setScrollDurtion(1000);
        mBanner.setCanLoop(true);
        mBanner.setHoriZontalTransitionEffect(TransitionEffect.Default);
        mBanner.setDurtion(3000);
        mBanner.showIndicatorLayout();
        mBanner.setIndicatorPosition(LMBanners.IndicaTorPosition.BOTTOM_MID);
        mBanner.setSelectIndicatorRes(R.drawable.page_indicator_select);
        mBanner.setUnSelectUnIndicatorRes(R.drawable.page_indicator_unselect);
    }
    //endregion

    //region 设置appbarlayout的监听事件：主要是为了监听收缩和展开时toolbar里面内容（title）显示和消失
    private void setAppBarLayoutListener() {
        // Expanded and intermediate states are handled alike: the title is hidden and the
        // expanded-style icons are shown. Only the collapsed state shows the title and the dark
        // icons. For example, scrolling from expanded to halfway leaves the icons alone because
        // isSet is already true. Reaching collapsed clears isSet and sets back_nav and the dark
        // heart. Going back to halfway sets isSet again with the arrow and the light heart.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // mState is stored before anything else because setCollection, called below, reads
                // it to pick the heart icon.
                mState = state;
                if (state == State.EXPANDED) {//展开状态
                    //toolbar的title隐藏
                    mTvForTitle.setVisibility(View.INVISIBLE);
                    if (!isSet) {
                        isSet = true;
                        mImgvForLeft.setImageResource(R.mipmap.arrow);
                        setCollection();
                    }
                } else if (state == State.COLLAPSED) {//折叠状态
                    //toolbar的title显示
                    mTvForTitle.setVisibility(View.VISIBLE);
                    if (isSet) {
                        isSet = false;
                        mImgvForLeft.setImageResource(R.mipmap.back_nav);
                        setCollection();
                    }
                } else {//中间状态
                    //toolbar的title隐藏
                    mTvForTitle.setVisibility(View.INVISIBLE);
                    if (!isSet) {
                        isSet = true;
                        mImgvForLeft.setImageResource(R.mipmap.arrow);
                        setCollection();
                    }
                }
            }
        });
    }

    /**
     * Picks one of four heart icons from two facts: whether the store is collected and whether the
     * bar is collapsed. For example, collected while expanded gives commodity_collect_selected2,
     * and not collected while collapsed gives commodity_collect_del_black.
     */
    public void setCollection() {
        if (isCollection) {
            if (mState == AppBarStateChangeListener.State.COLLAPSED) {
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected);
            } else {
                //收藏按钮当前显示应该是全展开状态的背景色
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected2);
            }
        } else {
            if (mState == AppBarStateChangeListener.State.COLLAPSED) {
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_del_black);
            } else {
                //收藏按钮当前显示应该是全展开状态的背景色
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_del);
            }
        }
    }
    //endregion

    private void initGoodsRvAdapter() {
        // Sets up the vertical goods list. Each row shows image, title, price and sales, has an
        // add button that fetches specs, and opens the goods details when the row itself is
        // tapped.
        mLikeList = new ArrayList<>();
        mLikeCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(this, R.layout.item_rv_shop_goods_type2) {

            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                ImageView mPicIv = (ImageView) mHolder.getView(R.id.item_rv_main_like_img);
                GlideUtil.loadImg(ShopHomePagerActivityNew.this, item.getImg(), mPicIv, R.mipmap.default_item_img);
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                // The price label is the ¥ sign plus the price string as received. getShopDataSuc
                // fills that string from the promotion price.
                mHolder.setText(R.id.item_rv_main_like_price, "¥ " + item.getPrice());
                mHolder.setText(R.id.item_rv_main_like_sales, "销量" + item.getSales() + "笔");
                // goods_id is stored before the spec request because the confirm button later
                // sends it with the chosen key. The panel opens only if getGoodsSpecSuc receives a
                // non-null bean.
                mHolder.setOnClickListener(R.id.item_rv_main_like_add_btn, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        goods_id = mLikeList.get(position).getId();
                        getPresenter().getGoodsSpec(UserBiz.getUserId(), mLikeList.get(position).getId(), store_id); // 根据商品id获取属性内容
                    }
                });
            }
        };
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Half-unit dividers in the default background color separate the rows.
        mRvGoods.addItemDecoration(new GridItemDecoration(this, 0.5f, R.color.default_bg_color));
        mRvGoods.setAdapter(mLikeCommonAdapter);
        // mLikeList is still empty here, so the list starts blank until getShopDataSuc refills the
        // adapter.
        mLikeCommonAdapter.addAllData(mLikeList);
        RvUtil.solveNestQuestion(mRvGoods);
        // A row tap opens the goods details screen with this row's goods id and the current store
        // id.
        mLikeCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                ImageView view1 = (ImageView) view.findViewById(R.id.item_rv_main_like_img);
                //组织数据
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mLikeList.get(position).getId());
                bundle.putString("store_id",store_id);
                gotoActivity(CommodityDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Colors the three sort tabs from order. "-1" highlights the default tab, "1" highlights
     * sales, and any other value highlights price, with the low-price icon for "3" and the
     * high-price icon for "2". The switch then highlights the tab for position as well, and every
     * caller passes the position that matches the order it has just set.
     */
    private void setScreenTextColor(int position) {
        if (order.equals("-1")) {
            mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
            mSaleTv.setTextColor(getResources().getColor(R.color.light_black));
            mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
            mNearPriceIv.setImageResource(R.mipmap.commodity_priced_del);
        } else if (order.equals("1")) {
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            mSaleTv.setTextColor(getResources().getColor(R.color.theme_color));
            mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
            mNearPriceIv.setImageResource(R.mipmap.commodity_priced_del);
        } else {
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
            mSaleTv.setTextColor(getResources().getColor(R.color.light_black));
            mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
            if (order.equals("3")) {
                mNearPriceIv.setImageResource(R.mipmap.commodity_low_priced);
            } else if (order.equals("2")) {
                mNearPriceIv.setImageResource(R.mipmap.commodity_high_priced);
            }
        }

        switch (position) {
            case 0:
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                mSaleTv.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }

    //初始化今日特价,限时抢购,优惠券
    private void initBlockAdapter() {
        // Pairs mBlockTitle and mBlockImg by index into three beans, so the grid cells appear in
        // the same order the click switch expects.
        mBlockList = new ArrayList<>();
        for (int i = 0; i < mBlockTitle.length; i++) {
            HomeBlockBean blockBean = new HomeBlockBean();
            blockBean.setImg(mBlockImg[i]);
            blockBean.setTitle(mBlockTitle[i]);
            mBlockList.add(blockBean);
        }
        mBlockCommonAdapter = new BaseCommonAdapter<HomeBlockBean>(ShopHomePagerActivityNew.this, R.layout.item_gv_main_block) {
            @Override
            protected void convert(BaseViewHolder mHolder, HomeBlockBean item, int position) {
                mHolder.setText(R.id.item_gv_main_block_title, item.getTitle());
                mHolder.setImageResource(R.id.item_gv_main_block_img, item.getImg());
            }
        };
        mGvBlack.setAdapter(mBlockCommonAdapter);
        mBlockCommonAdapter.addAllData(mBlockList);
        //主要推荐点击事件
        mGvBlack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 2, the coupon cell, opens a screen. It requires login and passes
                // merchant_id, which is null until getShopDataSuc has run. Positions 0 and 1 only
                // show a toast.
                switch (position) {
                    case 0:
                        showToast("开发中，敬请期待~");
                        break;
                    case 1:
                        showToast("开发中，敬请期待~");
                        break;
                    case 2:
                        if (UserBiz.getLoginState()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("merchant_id", merchant_id);
                            bundle.putString("store_id", store_id);
                            gotoActivity(ShopCouponActivity.class, bundle);
                        } else {
                            gotoActivity(LoginActivity.class);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 页面停止,暂停广告滚动
     */
    @Override
    protected void onPause() {
        // The banner timer is stopped while the screen is in the background, and onResume starts
        // it again.
        super.onPause();
        //停止广告滚动
        mBanner.stopImageTimerTask();
    }

    /**
     * 页面开始,广告继续轮播
     */
    @Override
    protected void onResume() {
        super.onResume();
        //开启广告滚动
        mBanner.startImageTimerTask();
    }

    /**
     * 页面销毁,清空图片轮播资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the banner's timer task once the activity is being destroyed.
        if (mBanner != null) {
            mBanner.clearImageTimerTask();
        }
    }

    /**
     * Applies a store response. It sets the header, collection state and cart badge and stores the
     * address fields. It rebuilds the banner only when its URLs differ, merges the goods rows into
     * mLikeList, and builds the category tree once. A null bean skips all of this but still
     * reports success with the current row count.
     */
    @Override
    public void getShopDataSuc(ShopHomePagerABean bean) {
        if (bean != null) {
            mDataBean = bean;

            // Stored for the info and coupon screens. The same name fills both the collapsed
            // toolbar title and the name in the info block.
            merchant_id = bean.getInfo().getMerchant_id();
            mTvForTitle.setText(StringUtil.checkNull(bean.getInfo().getName()));
            mHotelDetailsNameTv.setText(StringUtil.checkNull(bean.getInfo().getName()));

            if (bean.getInfo() != null) {
                // is_collect is parsed as an integer, where 0 means not collected and any other
                // value means collected; for example, "1" sets isCollection true. setCollection
                // then redraws the heart.
                int mCollect = StringUtil.getInteger(bean.getInfo().getIs_collect());
                if (mCollect == 0) {
                    isCollection = false;
                } else {
                    isCollection = true;
                }
                setCollection();
            }
            // For example, a cart count of "3" shows the badge with 3, and "0" hides it. An empty
            // count leaves the badge as it was.
            if (StringUtil.isNotEmpty(bean.getInfo().getCart_num())) {
                if (Integer.valueOf(bean.getInfo().getCart_num()) > 0) {
                    if (mCarNumTv.getVisibility() == View.GONE) {
                        mCarNumTv.setVisibility(View.VISIBLE);
                    }
                    mCarNumTv.setText(bean.getInfo().getCart_num());
                } else {
                    if (mCarNumTv.getVisibility() == View.VISIBLE) {
                        mCarNumTv.setVisibility(View.GONE);
                    }
                }
            }
            // For example, start "08:00" and end "22:00" give "08:00-22:00". The address joins
            // city, area and street with no separator, after checkNull on each part.
            mBusinessHours = StringUtil.checkNull(bean.getInfo().getStart_time()) + "-" + StringUtil.checkNull(bean.getInfo().getEnd_time());
            mAddress = StringUtil.checkNull(bean.getInfo().getCity()) + StringUtil.checkNull(bean.getInfo().getArea()) + StringUtil.checkNull(bean.getInfo().getAddress());
            endLongitude = StringUtil.checkNull(bean.getInfo().getLongitude());
            endLatitude = StringUtil.checkNull(bean.getInfo().getLatitude());
            endAddress = mAddress;

            //轮播图广告
            List<String> mCheckBannerList = new ArrayList<>();
            for (ShopHomePagerABean.InfoBean.AdImgsBean adImgBean : bean.getInfo().getAd_imgs()) {
                mCheckBannerList.add("http://shop-host.example/" + adImgBean.getImg());
            }
            if (checkBannerList(mCheckBannerList)) {
                images.clear();
                // When the new list differs but the response has no ad images, images keeps a
                // single empty entry, so the banner still gets one page. If images was already
                // empty and there are no ads, the lists match and the banner is not set up.
                images.add("");
                if (StringUtil.isListNotEmpty(bean.getInfo().getAd_imgs())) {
                    images.clear();
                    for (ShopHomePagerABean.InfoBean.AdImgsBean adImgBean : bean.getInfo().getAd_imgs()) {
                        images.add("http://shop-host.example/" + adImgBean.getImg());
                    }
                }
                initBanner();//初始化轮播
            }

            //推荐商品
            if (isRefresh()) {
                mLikeList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (ShopHomePagerABean.ListBean mListBean : bean.getList()) {
                    HomeLikeGoodsBean mGoodBean = new HomeLikeGoodsBean();
                    mGoodBean.setId(mListBean.getId());
                    // Image URLs are built from a fixed host prefix plus the relative path. The
                    // shown price is the promotion price, and the market price is kept as the old
                    // price.
                    mGoodBean.setImg("http://shop-host.example/" + mListBean.getOriginal_img());
                    mGoodBean.setTitle(mListBean.getGoods_name());
                    mGoodBean.setPrice(mListBean.getGood_prom_price());
                    mGoodBean.setOldPrice(mListBean.getMarket_price());
                    mGoodBean.setSales(mListBean.getSales_sum());
                    mLikeList.add(mGoodBean);
                }
            }
            // The adapter is emptied and refilled from the whole of mLikeList, so its rows match
            // what the click handlers index into.
            mLikeCommonAdapter.clearData();
            mLikeCommonAdapter.addAllData(mLikeList);
            mLikeCommonAdapter.notifyDataSetChanged();

            //分类
            if (mTopList.size() == 0) {
                ClassificationBean mIndexBean = new ClassificationBean();
                mIndexBean.setId("-1");
                mIndexBean.setName("全部");
                mIndexBean.setSelect(true);
                mIndexBean.setChildren(new ArrayList<ClassificationBean.ChildrenBean>());
                mTopList.add(mIndexBean);

                if (StringUtil.isListNotEmpty(bean.getGoods_category())) {
                    for (int i = 0; i < bean.getGoods_category().size(); i++) {
                        ClassificationBean mBean = new ClassificationBean();
                        mBean.setId(bean.getGoods_category().get(i).getId() + "");
                        mBean.setName(bean.getGoods_category().get(i).getName() + "");
                        mBean.setSelect(false);

                        List<ClassificationBean.ChildrenBean> childrenBeanList = new ArrayList<>();

                        // mSecondList is cleared only for the first real category, because that
                        // category's children seed the second row and later categories must not
                        // overwrite it.
                        if (i == 0) {
                            mSecondList.clear();
                        }

                        if (StringUtil.isListNotEmpty(bean.getGoods_category().get(i).getChildren())) {
                            for (int j = 0; j < bean.getGoods_category().get(i).getChildren().size(); j++) {
                                ClassificationBean.ChildrenBean mChildBean = new ClassificationBean.ChildrenBean();
                                mChildBean.setId(bean.getGoods_category().get(i).getChildren().get(j).getId() + "");
                                mChildBean.setName(bean.getGoods_category().get(i).getChildren().get(j).getName() + "");
                                mChildBean.setSelect(false);
                                childrenBeanList.add(mChildBean);
                            }

                            //刷新第二个
                            if (i == 0) {
                                mSecondList.addAll(childrenBeanList);
                                mSecondAdapter.clearData();
                                mSecondAdapter.addAllData(mSecondList);

                                if (mSecondList.size() == 0) {
                                    if (mSecondClassificationRvLayout.getVisibility() == View.VISIBLE) {
                                        mSecondClassificationRvLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // If the first category has no children, the second row is hidden. For
                            // later categories, mSecondList already holds the first category's
                            // children, so this check hides the row only when those were empty
                            // too.
                            if (mSecondList.size() == 0) {
                                if (mSecondClassificationRvLayout.getVisibility() == View.VISIBLE) {
                                    mSecondClassificationRvLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Each category keeps its own child list, which the top list's click
                        // handler later copies into mSecondList.
                        mBean.setChildren(childrenBeanList);
                        mTopList.add(mBean);
                    }
                    // The top adapter is refreshed only when the server sent categories. The
                    // synthetic "全部" entry alone is added to mTopList without reaching the
                    // adapter.
                    mTopAdapter.clearData();
                    mTopAdapter.addAllData(mTopList);
                }
            }
        }
        successAfter(mLikeList.size());
    }

    /**
     * Returns true when mList differs from images in length or in any entry compared with equals.
     * For example, images [a, b] against [a, c] counts one difference and gives true. Identical
     * lists, or two empty lists, give false.
     */
    private boolean checkBannerList(List<String> mList) {
        boolean changed = false;

        if (mList.size() > images.size() || mList.size() < images.size()) {
            changed = true;
        } else {
            int differentCount = 0;
            for (int i = 0; i < images.size(); i++) {
                if (!images.get(i).equals(mList.get(i))) {
                    differentCount++;
                }
            }
            changed = differentCount > 0;
        }
        return changed;
    }

    @Override
    public void getGoodsSpecSuc(GoodsSpecBean goodsSpecBean) {
        // Keeps the spec bean for the confirm handler and opens the panel. A null result leaves
        // the panel closed and mSpecBean as it was.
        if (goodsSpecBean != null) {
            mSpecBean = goodsSpecBean;
            showShoppingCar(goodsSpecBean);
        }
    }

    //region 分类列表初始化
    private void initAdapter() {
        //一级菜单的adapter
        mTopList = new ArrayList<>();
        // Each top-level row's root view is a CheckBox whose checked state mirrors the bean's
        // select flag.
        mTopAdapter = new CommonAdapter<ClassificationBean>(this, R.layout.item_rv_top_classification) {

            @Override
            protected void convert(ViewHolder mHolder, ClassificationBean item, int position) {
                CheckBox mItem = (CheckBox) mHolder.getConvertView();
                mItem.setText(item.getName());
                mItem.setChecked(item.isSelect());
            }
        };
        // Single selection: every entry's flag is set to whether it is the tapped one. cate_id
        // takes the tapped id, so tapping "全部" sets "-1" and drops the filter from the query. The
        // children are then copied into the second row with their flags cleared, the row is shown
        // or hidden to match, and the list reloads.
        mTopAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //处理选中状态
                for (int i = 0; i < mTopAdapter.getAllData().size(); i++) {
                    mTopAdapter.getDataByPosition(i).setSelect(i == position);
                }
                mTopAdapter.notifyDataSetChanged();
                //刷新第二个
                cate_id = mTopList.get(position).getId();
                mSecondList.clear();
                if (StringUtil.isListNotEmpty(mTopList.get(position).getChildren())) {
                    for (int i = 0; i < mTopList.get(position).getChildren().size(); i++) {
                        ClassificationBean.ChildrenBean childrenBean = mTopList.get(position).getChildren().get(i);
                        // Clears any selection left from an earlier visit to this category, so the
                        // second row always opens with nothing checked.
                        childrenBean.setSelect(false);
                        mSecondList.add(childrenBean);
                    }
                }
                if (mSecondList.size() == 0) {
                    if (mSecondClassificationRvLayout.getVisibility() == View.VISIBLE) {
                        mSecondClassificationRvLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (mSecondClassificationRvLayout.getVisibility() == View.GONE) {
                        mSecondClassificationRvLayout.setVisibility(View.VISIBLE);
                    }
                }
                mSecondAdapter.clearData();
                mSecondAdapter.addAllData(mSecondList);
                startRefresh();
            }
        });
        // The first-level list is vertical with thin line dividers. Its focus is turned off like
        // the other nested lists in initView.
        mTopClaRv.setLayoutManager(new LinearLayoutManager(this));
        mTopClaRv.addItemDecoration(new GridItemDecoration(this, 0.5f, R.color.line));
        mTopClaRv.setAdapter(mTopAdapter);
        mTopAdapter.addAllData(mTopList);
        mTopClaRv.setFocusable(false);

        //二级菜单的adapter
        mSecondList = new ArrayList<>();
        // Second-level rows are also CheckBoxes bound to the child bean's select flag.
        mSecondAdapter = new CommonAdapter<ClassificationBean.ChildrenBean>(this, R.layout.item_rv_second_classification) {
            @Override
            protected void convert(ViewHolder mHolder, ClassificationBean.ChildrenBean item, int position) {
                CheckBox mItem = (CheckBox) mHolder.getConvertView();
                mItem.setText(item.getName());
                mItem.setChecked(item.isSelect());
            }
        };
        // Picking a child narrows cate_id to that child's id and reloads. The first-level
        // highlight stays where it was.
        mSecondAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //处理选中状态
                for (int i = 0; i < mSecondAdapter.getAllData().size(); i++) {
                    mSecondAdapter.getDataByPosition(i).setSelect(i == position);
                }
                mSecondAdapter.notifyDataSetChanged();

                cate_id = mSecondList.get(position).getId();
                startRefresh();
            }
        });
        // The second-level row scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSecondClaRv.setLayoutManager(layoutManager);
        mSecondClaRv.setAdapter(mSecondAdapter);
        mSecondAdapter.addAllData(mSecondList);
        RvUtil.solveNestQuestion(mSecondClaRv);
    }
    //endregion

    //region 属性弹出框
    private TextView mInventory;
    /**
     * Price label of the panel. addShoppingCarSuc reads this text back to compute the running
     * total, so its "¥ " prefix format matters there.
     */
    private TextView mPrice;
    private RoundImageView mImg;
    /**
     * URL of the image currently shown in the panel, updated with each load so that tapping the
     * image opens the same picture full-screen.
     */
    private String mImgUrl;
    private TextView mSelectText;
    /**
     * Quantity shown in the panel. The confirm and add-success handlers read it directly, and num
     * copies it whenever the plus or minus button changes it.
     */
    private TextView numberTv;
    private ImageButton addBtn;
    private ImageButton reduceBtn;
    /**
     * Spec data of the goods whose panel was last opened. The confirm handler reads its
     * filter_spec to decide whether a key is required.
     */
    private GoodsSpecBean mSpecBean;
    /**
     * Goods id of the row whose add button was last tapped. It is sent with the cart request.
     */
    private String goods_id;
    /**
     * Stock cap for the plus button. It is the goods' total stock until a full spec combination
     * matches, and then that combination's stock.
     */
    private int gInventory = 0;
    private int num = 1;
    private String gSelect = "";
    /**
     * True while the panel is open. show, hide, onBackPressed and the animation end listeners read
     * it.
     */
    private boolean isShowing = false;
    /**
     * Measured panel height, used as the off-screen translationY for both the slide-in and the
     * slide-out. It is zero until the first layout pass after show.
     */
    private int panelHeight;

    private String item_id;//规格项ID(规格项组合)
    //key 规格项组合 多个下划线分开 每项规格组合的唯一识别
    private String key;
    private String price;
    private String name;

    /**
     * Resets the selection state for a newly chosen goods item and binds the panel views that are
     * already in the layout. It then fills the header with the goods' total stock, range price and
     * image, builds one tag row per spec group, wires the buttons and calls show.
     */
    private void showShoppingCar(GoodsSpecBean bean) {
        gSelect = "";
        key = "";
        item_id = "";
        gInventory = 0;
        price = "";
        // The quantity starts at 1, or at 0 when the goods' stock parses to zero or less, so the
        // confirm check blocks sold-out goods.
        num = StringUtil.getInteger(bean.getInfo().getStore_count()) <= 0 ? 0 : 1;
        name = "";

        mAttributeList = new ArrayList<>();
        if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
            mAttributeList.addAll(bean.getInfo().getFilter_spec());
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The panel views are looked up in the activity layout each time, and setting their
        // listeners again replaces those from an earlier opening.
        reduceBtn = (ImageButton) findViewById(R.id.dsCar_reduce_btn);
        addBtn = (ImageButton) findViewById(R.id.dsCar_add_btn);
        numberTv = (TextView) findViewById(R.id.dsCar_number_tv);
        ImageButton closeBtn = (ImageButton) findViewById(R.id.dsCar_close);
        mImg = (RoundImageView) findViewById(R.id.dsCar_img);
        mPrice = (TextView) findViewById(R.id.dsCar_price);
        mSelectText = (TextView) findViewById(R.id.dsCar_select_text);
        mInventory = (TextView) findViewById(R.id.dsCar_inventory);

        numberTv.setText(num + "");

        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotEmpty(mImgUrl)) {
                    BigPhotoUtil.showBigPhoto(ShopHomePagerActivityNew.this, mImgUrl);
                }
            }
        });

        // The header lists groups that have no selection yet. For example, unset groups Color and
        // Size give "选择" followed by an en quad space and then "Color,Size".
        StringBuffer mAttributeBuffer = new StringBuffer();
        mAttributeBuffer.append("选择\u2000");
        for (int i = 0; i < mAttributeList.size(); i++) {
            if (mAttributeList.get(i).getSelectedPosition() == -1) {
                mAttributeBuffer.append(mAttributeList.get(i).getName());
                if (i != mAttributeList.size() - 1) {
                    mAttributeBuffer.append(",");
                }
            }
        }
        mSelectText.setText(mAttributeBuffer.toString());

        GlideUtil.loadImg(this, "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
        mImgUrl = "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
        mInventory.setText("库存" + bean.getInfo().getStore_count());
        // An empty stock string gives 0, so the plus button cannot raise the count until a
        // matching combination provides its own stock.
        gInventory = StringUtil.isNotEmpty(bean.getInfo().getStore_count()) ? Integer.valueOf(bean.getInfo().getStore_count()) : 0;
        mPrice.setText("¥ " + bean.getInfo().getPrice_range());
        price = bean.getInfo().getPrice_range();

        //属性list
        mAttributeLv = (ListView) findViewById(R.id.dsCar_attribute_rv);
        // For group mPosition, builds a TagFlowLayout of its options and restores any earlier
        // choice through selectedPosition.
        mAttributeAdapter = new BaseCommonAdapter<GoodsSpecBean.InfoBean.FilterSpecBean>(this, R.layout.item_rv_shoppingcar_dialog_attribute) {
            @Override
            protected void convert(BaseViewHolder mHolder, GoodsSpecBean.InfoBean.FilterSpecBean item, int mPosition) {
                mHolder.setText(R.id.item_attribute_title, item.getName());
                final TagFlowLayout mFlowLayout = (TagFlowLayout) mHolder.getView(R.id.item_attribute_flowlayout);
                List<GoodsSpecBean.InfoBean.FilterSpecBean.ListBean> mChooseColorList = new ArrayList<>();
                for (GoodsSpecBean.InfoBean.FilterSpecBean.ListBean mListBean : item.getList()) {
                    mChooseColorList.add(mListBean);
                }

                TagAdapter<GoodsSpecBean.InfoBean.FilterSpecBean.ListBean> mTagAdapter = new TagAdapter<GoodsSpecBean.InfoBean.FilterSpecBean.ListBean>(mChooseColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpecBean.InfoBean.FilterSpecBean.ListBean s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.layout_tagflowlayout_tv, mFlowLayout, false);
                        tv.setText(s.getItem());
                        return tv;
                    }
                };
                mFlowLayout.setAdapter(mTagAdapter);
                if (item.getSelectedPosition() != -1) {
                    mTagAdapter.setSelectedList(item.getSelectedPosition());
                }
                // Toggles one option within this group only: tapping the selected option clears it
                // and sets selectedPosition to -1, and tapping another selects it and clears its
                // siblings. For example, with A selected and B not, tapping B makes B selected
                // with position 1, and tapping B again gives -1.
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {//点击属性
                        //同一属性每次只能选中一个，再次点击取消选中
                        for (int i = 0; i < mAttributeList.size(); i++) {
                            if (i == mPosition) {
                                for (int j = 0; j < mAttributeList.get(i).getList().size(); j++) {
                                    if (j == position) {
                                        boolean select = mAttributeList.get(i).getList().get(j).isSelect();
                                        mAttributeList.get(i).getList().get(j).setSelect(!select);
                                        mAttributeList.get(i).setSelectedPosition(select ? -1 : j);
                                    } else {
                                        mAttributeList.get(i).getList().get(j).setSelect(false);
                                    }
                                }
                            }
                        }

                        // Selections are gathered in group order, so key joins item ids in that
                        // same order; for example, color id 12 then size id 40 give "12_40". The
                        // panel image switches to the last chosen option's src, or back to the
                        // goods image when that src is empty or nothing is chosen.
                        List<Map<String, String>> mList = new ArrayList<>();
                        for (int i = 0; i < mAttributeList.size(); i++) {
                            for (int j = 0; j < mAttributeList.get(i).getList().size(); j++) {
                                if (mAttributeList.get(i).getList().get(j).isSelect()) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("id", mAttributeList.get(i).getList().get(j).getItem_id());
                                    map.put("item", mAttributeList.get(i).getList().get(j).getItem());
                                    map.put("src", mAttributeList.get(i).getList().get(j).getSrc());
                                    mList.add(map);
                                }
                            }
                        }

                        StringBuffer mSelectedStr = new StringBuffer();
                        StringBuffer mSelectedID = new StringBuffer();

                        for (int i = 0; i < mList.size(); i++) {
                            mSelectedStr.append("“" + mList.get(i).get("item") + "”");
                            mSelectedID.append(mList.get(i).get("id"));
                            if (i != mList.size() - 1) {
                                mSelectedStr.append(" ");
                                mSelectedID.append("_");
                            }
                            if (i == mList.size() - 1) {
                                if (StringUtil.isNotEmpty(mList.get(i).get("src"))) {
                                    GlideUtil.loadImg(ShopHomePagerActivityNew.this, "http://shop-host.example/" + StringUtil.checkNull(mList.get(i).get("src")), mImg, R.mipmap.default_item_img);
                                    mImgUrl = "http://shop-host.example/" + StringUtil.checkNull(mList.get(i).get("src"));
                                } else {
                                    GlideUtil.loadImg(ShopHomePagerActivityNew.this, "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
                                    mImgUrl = "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
                                }
                            }
                        }

                        if (mList.size() == 0) {
                            GlideUtil.loadImg(ShopHomePagerActivityNew.this, "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
                            mImgUrl = "http://shop-host.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
                        }
                        // The confirm handler splits this key on "_" and needs one part per spec
                        // group before it will send the request.
                        key = mSelectedID.toString();
                        LogUtil.e(new Gson().toJson(mAttributeList));
                        gSelect = mSelectedStr.toString();
                        mSelectText.setText("已选:" + gSelect);

                        // If any group is still unset, the label goes back to the 选择 prompt
                        // listing those groups, replacing the 已选 text set just above.
                        List<String> mAttributeBufferList = new ArrayList<>();
                        for (int i = 0; i < mAttributeList.size(); i++) {
                            if (mAttributeList.get(i).getSelectedPosition() == -1) {
                                mAttributeBufferList.add(mAttributeList.get(i).getName());
                            }
                        }
                        if (mAttributeBufferList.size() > 0) {
                            StringBuffer mAttributeBuffer = new StringBuffer();
                            for (int i = 0; i < mAttributeBufferList.size(); i++) {
                                mAttributeBuffer.append(mAttributeBufferList.get(i));
                                if (i != mAttributeBufferList.size() - 1) {
                                    mAttributeBuffer.append(",");
                                }
                            }
                            mSelectText.setText("选择\u2000" + mAttributeBuffer.toString());
                        }

                        // key is matched against the spec_goods_price entries, so only a complete
                        // combination matches. On a match, the stock, quantity and promotion price
                        // come from that entry. For example, a quantity of 5 with stock 3 becomes
                        // 3, and a quantity of 0 with stock 4 becomes 1.
                        boolean isSelect = false;
                        for (int i = 0; i < bean.getInfo().getSpec_goods_price().size(); i++) {
                            GoodsSpecBean.InfoBean.SpecGoodsPriceBean mBean = bean.getInfo().getSpec_goods_price().get(i);
                            if (mBean.getKey().equals(mSelectedID.toString())) {
                                isSelect = true;
                                mInventory.setText("库存" + mBean.getStore_count());
                                //加入数量的
                                int mSelectCount = StringUtil.getInteger(numberTv.getText().toString());
                                int mStoreCount = StringUtil.getInteger(mBean.getStore_count());
                                if (mStoreCount > 0 && mSelectCount <= 0) {
                                    numberTv.setText("1");
                                } else {
                                    numberTv.setText((mSelectCount <= mStoreCount ? mSelectCount : mStoreCount)+"");
                                }
                                // gInventory now follows this combination's stock, so the plus
                                // button stops at it. The check below caps the count again against
                                // it.
                                gInventory = StringUtil.isNotEmpty(mBean.getStore_count()) ? Integer.valueOf(mBean.getStore_count()) : 0;
                                String mCarNum = numberTv.getText().toString();
                                if (Integer.valueOf(mCarNum) > gInventory) {
                                    numberTv.setText(gInventory+"");
                                }
                                mPrice.setText("¥ " + mBean.getGood_prom_price());
                                price = mBean.getGood_prom_price();
                                item_id = mBean.getItem_id();
                            }
                        }
                        // Without a match, the header falls back to the range price and total
                        // stock, and the quantity resets to 1, or 0 when out of stock. gInventory
                        // keeps the last value it was given.
                        if (!isSelect) {
                            mPrice.setText("¥ " + bean.getInfo().getPrice_range());
                            price = bean.getInfo().getPrice_range();
                            mInventory.setText("库存" + bean.getInfo().getStore_count());
                            numberTv.setText((StringUtil.getInteger(bean.getInfo().getStore_count()) <= 0 ? 0 : 1)+"");
                        }
                        return true;
                    }
                });

            }
        };
        mAttributeLv.setAdapter(mAttributeAdapter);
        mAttributeAdapter.addAllData(mAttributeList);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // The minus button never goes below 1. From a count of 1 or 0 the tap changes nothing.
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gNum = Integer.parseInt(numberTv.getText().toString());
                if (gNum > 1) {
                    num = gNum - 1;
                    numberTv.setText("" + num);
                }
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When spec groups exist, the count cannot rise until at least one option is
                // picked. The count stops at gInventory; for example, stock 3 allows 1, 2, 3 and
                // then shows the out-of-range toast.
                if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
                    if (StringUtil.isEmpty(key)) {
                        showToast("请先选择商品属性");
                    } else {
                        int gNum = Integer.parseInt(numberTv.getText().toString());
                        if (gNum < gInventory) {
                            num = gNum + 1;
                            numberTv.setText("" + num);
                        } else {
                            ToastUitl.TextToast("数量超出范围~");
                        }
                    }
                } else {
                    int gNum = Integer.parseInt(numberTv.getText().toString());
                    if (gNum < gInventory) {
                        num = gNum + 1;
                        numberTv.setText("" + num);
                    } else {
                        ToastUitl.TextToast("数量超出范围~");
                    }
                }
            }
        });
        // Opens the panel now that every view in it is filled and wired.
        show();
    }

    /**
     * Works as a toggle, so calling it while the panel is open hides it. On opening it swallows
     * touches on the coordinator, makes the panel visible, and waits one layout pass to learn its
     * height. The panel then slides up from that offset to 0 over 200 ms while the mask fades in.
     */
    public void show() {
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                mCoordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                mMaxHeightView.setVisibility(View.VISIBLE);
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself at once, so the slide-in runs only for this
                        // layout pass and later layouts do not restart it.
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = mMaxHeightView.getHeight();

                        ObjectAnimator
                                .ofFloat(mMaxHeightView, "translationY", panelHeight, 0)
                                .setDuration(200).start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator
                        .ofFloat(viewMaskBg, "alpha", 0, 1)
                        .setDuration(200).start();

            }
            // isShowing is set while the slide-in is still waiting for layout, so a quick second
            // call already sees the panel as open.
            isShowing = true;
        }
    }

    /**
     * Lets touches through again, clears isShowing before animating, slides the panel down by
     * panelHeight and fades the mask out over 200 ms. Both views are hidden when their animations
     * end.
     */
    public void hide() {
        if (isShowing()) {
            mCoordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            isShowing = false;
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator
                    .ofFloat(mMaxHeightView, "translationY", 0, panelHeight)
                    .setDuration(200);

            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Rechecks the flag so that, if the panel was reopened during the 200 ms
                    // slide, the end of this animation leaves it visible.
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

            ObjectAnimator objectAnimator = ObjectAnimator
                    .ofFloat(viewMaskBg, "alpha", 1, 0)
                    .setDuration(200);

            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isShowing) {
                        viewMaskBg.setVisibility(View.GONE);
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
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel, and only a second press leaves the screen.
        if (isShowing()) {
            hide();
        } else {
            finish();
        }
    }

    /**
     * Closes the panel, posts a ShoppingCartBean, and updates the badge and bottom totals locally
     * without reloading. For example, a badge of 2, a quantity of 3 and a price label of "¥ 12.5"
     * give a badge of 5, a count 3 higher and a total 37.5 higher.
     */
    @Override
    public void addShoppingCarSuc() {
        showToast("加入购物车成功");
        hide();
        EventBusUtil.post(new ShoppingCartBean());
        if (mCarNumTv.getVisibility() == View.GONE) {
            mCarNumTv.setVisibility(View.VISIBLE);
        }
        mCarNumTv.setText((StringUtil.getInteger(mCarNumTv.getText().toString()) + StringUtil.getInteger(numberTv.getText().toString())) + "");
        mAddGoodsNum += StringUtil.getInteger(numberTv.getText().toString());
        // This reads the price back from the label. When the label holds a price range rather
        // than a single number, nothing is added to the total. parseDouble ignores the space that
        // is left behind.
        String mPriceStr = mPrice.getText().toString().replace("¥", "");
        double mPriceDou;
        try {
            mPriceDou = Double.parseDouble(mPriceStr);
        } catch (NumberFormatException e) {
            mPriceDou = 0;
        }
        // The sum is formatted to two decimals and parsed back so binary fractions stay out of the
        // label. For example, 0.1 plus 0.2 would otherwise show 0.30000000000000004, and it shows
        // 0.3 instead.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mAddGoodsPrice = Double.parseDouble(decimalFormat.format(mAddGoodsPrice + StringUtil.getInteger(numberTv.getText().toString()) * mPriceDou));
        mGoodsNumTv.setText(String.format("共%s件商品", mAddGoodsNum + ""));
        mTotalPriceTv.setText(String.format("¥%s", mAddGoodsPrice + ""));
    }

    @Override
    public void getAddCollectionSuc() {
        showToast("收藏成功");
        isCollection = true;
        setCollection();
        // RESULT_OK tells a screen that started this one for a result that the collection state
        // changed. The cancel path below does the same.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void getCancelCollectionSuc() {
        showToast("已取消收藏");
        isCollection = false;
        setCollection();
        setResult(Activity.RESULT_OK);
    }
    //endregion
}
