/*
 * Shows one shop's home page: a banner of the shop's images, five promotion shortcuts, the shop's
 * name, hours and address, and a two-column paged goods grid that can be filtered by category and
 * sorted by sales or price. requestData puts store_id, the chosen cate_id and order, and the page
 * values into a map for the presenter, and getShopDataSuc fills the header, banner, category list
 * and goods list from the reply, then re-measures the grid. Scrolling drives the title bar:
 * onScrollChange measures how far the banner has scrolled away and, at a threshold, swaps icons,
 * fades in the filter bar and title, and lets the filter controls take taps. A touch listener
 * polls after the finger lifts until scrolling stops, then settles that fade. The category panel
 * slides in over a dimming mask, and a map tap gathers a start location and offers a two-entry
 * chooser that passes start and shop coordinates on for navigation.
 */
package com.torvelio.jfps.ui.near.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.bean.HomeBlockBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.home.activity.CollageActivity;
import com.torvelio.jfps.ui.home.activity.FlashSaleActivity;
import com.torvelio.jfps.ui.home.activity.TodayPromotionActivity;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.torvelio.jfps.ui.near.mvp.ShopHomePagerAConTract;
import com.torvelio.jfps.ui.near.mvp.ShopHomePagerAPresenter;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.PopupWindowUtil;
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
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.lbanners.LMBanners;
import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家主页
 */
public class ShopHomePagerActivity extends BaseActivityRefresh<ShopHomePagerAPresenter, NestedScrollView> implements ShopHomePagerAConTract.View, NestedScrollView.OnScrollChangeListener {

    //----------------------------轮播图-------------------------------//
    @BindView(R.id.frg_home_banner)
    LMBanners mBanner;

    /**
     * Measured banner height in pixels, stored once after layout by initMeasure and 0 before that;
     * onScrollChange divides scroll distance by a value derived from it.
     */
    private float mBannerHight;

    //---------------------------滚动内容主体-------------------------------//
    @BindView(R.id.goods_details_scrollview)
    NestedScrollView mScrollview;

    //----------------------------内容布局-------------------------------//

    //商家信息布局
    @BindView(R.id.goods_details_content_layout)
    LinearLayout mContentLayout;

    /**
     * Read from the intent extras and left null when there are none; sent as "id" on every request
     * and passed to the info, coupon and goods detail screens.
     */
    private String store_id;

    @BindView(R.id.goods_details_name_tv)
    TextView mHotelDetailsNameTv;

    @BindView(R.id.goods_details_startend_time_tv)
    TextView mHotelDetailsTimeTv;

    @BindView(R.id.goods_details_address_tv)
    TextView mHotelDetailsAddressTv;

    /**
     * The start values are filled just before showNavDialog, either from the cached location or
     * from a fresh location fix.
     */
    private String startLongitude;//当前经度

    private String startLatitude;//当前纬度

    private String startAddress;//当前地址

    /**
     * The end values are the shop's own coordinates and address, set in getShopDataSuc.
     */
    private String endLongitude;//目标经度

    private String endLatitude;//目标纬度

    private String endAddress;//目标地址

    //商家信息页面和商家评价页面
    @BindView(R.id.goods_details_info_layout)
    LinearLayout mInfoLayout;

    /**
     * Taken from the shop info in getShopDataSuc; null until the first reply arrives.
     */
    private String merchant_id;

    //商品列表
    @BindView(R.id.shop_homepager_goods_rv)
    RecyclerView mRvGoods;

    /**
     * The adapter is refilled from mLikeList after each load, so an adapter position is also an
     * index into mLikeList.
     */
    private CommonAdapter<HomeLikeGoodsBean> mLikeCommonAdapter;
    private List<HomeLikeGoodsBean> mLikeList;

    //快捷搜索
    @BindView(R.id.shop_homepager_screen_layout)
    LinearLayout mScreenLayout;

    //左边类型选择布局
    @BindView(R.id.near_screen_classify_layout)
    LinearLayout mScreenTypeLayout;

    @BindView(R.id.common_title_tv)
    TextView mTvForTitle;

    @BindView(R.id.near_screen_classify_tv)
    TextView mTypeTv;

    @BindView(R.id.near_screen_iv)
    ImageView mNearScreenIv;

    //中间销量排序
    @BindView(R.id.near_screen_sale_tv)
    TextView mSaleTv;

    //右边价格左右排序布局
    @BindView(R.id.near_screen_popularity_layout)
    LinearLayout mPriceLayout;

    @BindView(R.id.near_screen_popularity_tv)
    TextView mPopularityTv;

    @BindView(R.id.near_screen_popularity_iv)
    ImageView mNearPriceIv;

    @BindView(R.id.common_title_left)
    ImageButton mImgvForLeft;

    @BindView(R.id.common_title_right)
    ImageButton mImgvForRight;

    //------------------------------限时抢卷图标部分-----------------------------//

    @BindView(R.id.shop_homepager_block_gv)
    GridViewScroll mGvBlack;

    /**
     * Parallel to mBlockImg: entry i of both arrays makes shortcut i, and the shortcut click
     * switch relies on these positions.
     */
    private String[] mBlockTitle = {"限时抢购", "今日特价", "拼团", "砍价", "优惠券"};
    private int[] mBlockImg = {R.mipmap.page_buying, R.mipmap.page_special, R.mipmap.page_scrabble, R.mipmap.page_haggle, R.mipmap.page_coupons};

    private List<HomeBlockBean> mBlockList;
    private BaseCommonAdapter<HomeBlockBean> mBlockCommonAdapter;

    @BindView(R.id.common_right_tv)
    TextView common_right_tv;

    @BindView(R.id.goods_details_title_bg_view)
    View mHotelDetailsTitleBgView;

    /**
     * True while the category panel is open; the scroll view's touch listener returns it to
     * consume touches, and hide's end listeners read it.
     */
    private boolean isShowing = false;
    /**
     * True once the scroll has passed the title bar threshold; it makes each switch in
     * onScrollChange happen once per crossing.
     */
    private boolean change = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_home_pager;
    }

    @Override
    public ShopHomePagerAPresenter initPresenter() {
        return new ShopHomePagerAPresenter(this);
    }

    /**
     * Reads store_id first. initGoodsRvAdapter, initScreenAdapter and initBlockAdapter then create
     * the lists that later callbacks fill, and setOnScrollViewListener runs last so that its touch
     * listener is the one the scroll view keeps.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            store_id = bundle.getString("store_id");
        }
        initStateBar();
        StatusBarUtil.setPaddingSmart(this, mHotelDetailsTitleBgView);
        StatusBarUtil.setPaddingSmart(this, mScreenLayout);
        // These children are made non-focusable so that the nested scroll view does not jump to
        // one of them when content loads and focus moves.
        mBanner.setFocusable(false);
        mGvBlack.setFocusable(false);
        mRvGoods.setFocusable(false);

        mImgvForLeft.setImageResource(R.mipmap.shipping_order_merchants_return);
        mImgvForRight.setVisibility(View.VISIBLE);
        mImgvForRight.setImageResource(R.mipmap.commodity_collect_del);
        // Each scroll change calls onScrollChange, which sets the title bar state.
        mScrollview.setOnScrollChangeListener(this);
        initGoodsRvAdapter();
        initScreenAdapter();
        initBlockAdapter();

        setOnScrollViewListener();
    }

    /**
     * Scroll position recorded when the bar first switched to its scrolled state; it stays 0 until
     * then and is the threshold for handleStop and setCollection.
     */
    private int mSclloY;

    @SuppressLint("ClickableViewAccessibility")
    private void setOnScrollViewListener() {
        // A view keeps one touch listener, so this one takes the place of the listener set in
        // initScreenAdapter. It also watches for the finger lifting, so a fling can be followed
        // until it ends.
        mScrollview.setOnTouchListener(new View.OnTouchListener() {
            // Scroll position seen at the previous poll; it starts at 0 and carries over between
            // gestures.
            private int lastY = 0;
            // Message code that tags stop-polling messages; handleMessage ignores any other what
            // value.
            private int touchEventId = -9983761;
            // Created along with the listener, so it posts to the looper of the thread that runs
            // initView.
            private MyHandler handler = new MyHandler(ShopHomePagerActivity.this);

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On lift, polling begins 5 ms later with the scroll view as the message object,
                // because a fling can still be moving the content.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // While the category panel is open the touch is consumed so the page behind it
                // does not scroll. Otherwise the touch is left to the scroll view, so scrolling
                // and flinging still work.
                return isShowing;
            }

            // 静止的时候回调
            private void handleStop(Object view) {
                // Once scrolling has stopped, the filter bar and title fade to match the position:
                // toward opaque at or past mSclloY while change is false, toward transparent below
                // it while change is true. Each fade starts from the view's current alpha, so a
                // fade cut off midway goes on without a jump.
                NestedScrollView scroller = (NestedScrollView) view;
                int scrollY = scroller.getScrollY();
                // 根据是否滚过切换位置，调整筛选栏和标题的透明度
                if (scrollY >= mSclloY) {
                    if (!change) {
                        startPropertyAnim(mScreenLayout, mScreenLayout.getAlpha(), 1.0f);
                        startPropertyAnim(mTvForTitle, mTvForTitle.getAlpha(), 1.0f);
                    }
                } else {
                    if (change) {
                        startPropertyAnim(mScreenLayout, mScreenLayout.getAlpha(), 0.0f);
                        startPropertyAnim(mTvForTitle, mTvForTitle.getAlpha(), 0.0f);
                    }
                }
            }

            // Holds the activity only through a weak reference; the polling state it reads (lastY,
            // handler, touchEventId) lives in the enclosing listener.
            class MyHandler extends Handler {

                ShopHomePagerActivity activity;
                WeakReference<ShopHomePagerActivity> mWeakReference;

                public MyHandler(ShopHomePagerActivity activity) {
                    mWeakReference = new WeakReference<ShopHomePagerActivity>(activity);
                }

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    activity = mWeakReference.get();

                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Two polls 5 ms apart that read the same scrollY count as stopped.
                        // Example: lifted at 300 with lastY 0, the first poll stores 300 and posts
                        // again; if the next poll still reads 300, handleStop runs.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
        // Every request carries the shop id, page and pagesize. cate_id and order are added only
        // when they differ from "-1", which stands for no category and no sort. Example: after a
        // sales tap with no category picked, the map holds id, order "1", page and pagesize.
        Map<String, String> map = new HashMap<>();
        map.put("id", store_id);
        if (!cate_id.equals("-1")) {
            map.put("cate_id", cate_id);
        }
        if (!order.equals("-1")) {
            map.put("order", order);
        }
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        getPresenter().getShopData(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // failureAfter receives the number of goods already on screen.
        failureAfter(mLikeList.size());
    }

    @OnClick({R.id.near_popup_screen_view_mask_bg, R.id.common_title_left, R.id.shop_homepager_info_layout, R.id.shop_homepager_evaluate_layout,
            R.id.shop_homepager_map_tv,
            R.id.near_screen_classify_layout, R.id.near_screen_sale_tv, R.id.near_screen_popularity_layout, R.id.common_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the dimming mask closes the category panel.
            case R.id.near_popup_screen_view_mask_bg:
                hide();
                break;
            case R.id.common_title_left:
                finish();
                break;
            //店铺信息
            case R.id.shop_homepager_info_layout:
                // The info page gets both ids; merchant_id is still null if shop data has not
                // arrived yet.
                Bundle bundle = new Bundle();
                bundle.putString("merchant_id", merchant_id);
                bundle.putString("store_id", store_id);
                gotoActivity(ShopInfoActivity.class, bundle);
                break;
            //商品评价
            case R.id.shop_homepager_evaluate_layout:
                gotoActivity(EvaluateListActivity.class);
                break;
            case R.id.shop_homepager_map_tv:
                // A cached location is used at once. Otherwise a fresh fix is requested and the
                // dialog opens from its callback, and does not open at all when the result is
                // null.
                if (LocationSPUtil.hasLatLngAndAddress()) {
                    startLongitude = LocationSPUtil.getLongitude();
                    startLatitude = LocationSPUtil.getLatitude();
                    startAddress = LocationSPUtil.getAddress();
                    showNavDialog();
                } else {
                    AMapLocUtils aMapLocUtils = new AMapLocUtils();
                    aMapLocUtils.getLonLat(this, new AMapLocUtils.LonLatListener() {
                        @Override
                        public void getLonLat(AMapLocation aMapLocation) {
                            LogUtil.e("商家主页定位结果：" + aMapLocation);
                            if (aMapLocation != null) {
                                startLongitude = aMapLocation.getLongitude() + "";
                                startLatitude = aMapLocation.getLatitude() + "";
                                startAddress = aMapLocation.getAddress() + "";
                                //调起导航页面
                                showNavDialog();
                            }
                        }
                    });
                }
                break;
            //分类
            case R.id.near_screen_classify_layout:
                setScreenTextColor(0);
                break;
            //销量排序
            case R.id.near_screen_sale_tv:
                // isSales only flips here. A sales tap sets order "1" every time and clears
                // isPrice, so the next price tap sends order "2".
                if (isSales) {
                    isSales = false;
                } else {
                    isSales = true;
                }
                order = "1";
                isPrice = false;
                setScreenTextColor(1);
                requestData();
                break;
            //价格排序
            case R.id.near_screen_popularity_layout:
                // Alternates between order "3" and "2". Because isPrice starts true, the first tap
                // gives "3" with the commodity_low_priced icon and the second gives "2" with
                // commodity_high_priced.
                if (isPrice) {
                    isPrice = false;
                    order = "3";
                } else {
                    isPrice = true;
                    order = "2";
                }
                setScreenTextColor(2);
                requestData();
                break;
            case R.id.common_title_right:
                // Without login the user is sent to LoginActivity and nothing is toggled. With
                // login the local isCollection flag flips, a matching toast shows, and
                // setCollection redraws the right-hand icon.
                if (UserBiz.getLoginState()) {
                    if (!isCollection) {
                        showToast("收藏成功");
                        isCollection = true;
                    } else {
                        showToast("已取消收藏");
                        isCollection = false;
                    }
                    setCollection();
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Banner image URLs, rebuilt in getShopDataSuc and handed both to the banner adapter and to
     * the full-screen viewer.
     */
    private List<String> images = new ArrayList<>();

    private void initBanner() {
        // The banner is as wide as the screen and half as tall: 1080 px gives 540 px. Integer
        // division means a width of 1081 also gives 540.
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(this), DisplayUtil.getMobileWidth(this) / 2 * 1));
        mBanner.setAdapter(new LBaseAdapter<String>() {
            @Override
            public View getView(LMBanners lBanners, Context context, int position, String data) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.banner_img);
                GlideUtil.loadImg(ShopHomePagerActivity.this, data, imageView, R.mipmap.default_banner_img);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer opens at the tapped page's position, over a copy of the
                        // current images list.
                        ArrayList<String> imgList = new ArrayList<String>();
                        for (int i = 0; i < images.size(); i++) {
                            imgList.add(images.get(i));
                        }
                        BigPhotoUtil.showBigPhoto(ShopHomePagerActivity.this, imgList, position);
                    }
                });
                return view;
            }
        }, images);

        // Pages advance every 3000 ms with a 1000 ms slide and wrap from last to first; the
        // lifecycle methods below stop and restart the timer.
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
        // The height has to be read after layout, because before the banner is measured it is 0.
        initMeasure();
    }

    private boolean isCollection = false;

    /**
     * Chooses one of four icons from two facts: whether the shop is collected, and whether scrollY
     * is at or past mSclloY. While mSclloY is 0 or less the threshold has not been recorded, so
     * the unscrolled icon (commodity_collect_selected2 or commodity_collect_del) is used.
     */
    public void setCollection() {
        if (isCollection) {
            if (mSclloY <= 0) {
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected2);
            } else {
                if (mScrollview.getScrollY() >= mSclloY) {
                    mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected);
                } else {
                    mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected2);
                }
            }
        } else {
            if (mSclloY <= 0) {
                mImgvForRight.setImageResource(R.mipmap.commodity_collect_del);
            } else {
                if (mScrollview.getScrollY() >= mSclloY) {
                    mImgvForRight.setImageResource(R.mipmap.commodity_collect_del_black);
                } else {
                    mImgvForRight.setImageResource(R.mipmap.commodity_collect_del);
                }
            }
        }
    }

    /**
     * Fades a view's alpha from startValues to endValues.
     */
    private void startPropertyAnim(View view, float startValues, float endValues) {
        // 属性动画
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", startValues, endValues);
        // Each fade lasts 500 ms, and every frame's value is written to the debug log under the
        // tag alpha_anim.
        anim.setDuration(500);
        // 动画监听
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获得改变的值
                float value = (Float) animation.getAnimatedValue();
                Log.d("alpha_anim", "" + value);
            }
        });
        anim.start();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int mScrollX, int mScrollY, int oldScrollX, int oldScrollY) {
        float scrollY = v.getScrollY();
        if (scrollY >= 0) {
            // offset is the scroll distance as a fraction of the banner height minus dip2px(95)
            // and the status bar padding. Example: banner 540 px, dip2px(95) = 285 at density 3
            // and padding 72 leave 183 px, so scrollY 91 gives about 0.5 and scrollY 183 gives 1.
            float offset = scrollY / (mBannerHight - DisplayUtil.dip2px(95) - StatusBarUtil.getPaddingSmart(this));
            // Past offset 2 (366 px in the example) nothing is updated. Up to that point, values
            // above 1 are clamped, so 1 marks the threshold.
            if (offset <= 2) {
                if (offset > 1) {
                    offset = 1;
                }
                // At the very top the filter bar and title are taken out of layout. Any scroll
                // away from the top makes them visible again, with their alpha still controlled by
                // the fades below.
                if (offset == 0) {
                    if (mScreenLayout.getVisibility() == View.VISIBLE) {
                        mScreenLayout.setVisibility(View.GONE);
                        mTvForTitle.setVisibility(View.GONE);
                    }
                } else {
                    if (mScreenLayout.getVisibility() == View.GONE) {
                        mScreenLayout.setVisibility(View.VISIBLE);
                        mTvForTitle.setVisibility(View.VISIBLE);
                    }
                }
                // On crossing the threshold, the back and collect icons switch to their scrolled
                // versions, the bar and title fade in, and the three filter controls start taking
                // taps.
                if (offset >= 1) {
                    if (!change) {
                        change = true;
                        mImgvForLeft.setImageResource(R.mipmap.back_nav);
                        if (isCollection) {
                            mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected);
                        } else {
                            mImgvForRight.setImageResource(R.mipmap.commodity_collect_del_black);
                        }
                        startPropertyAnim(mScreenLayout, 0.0f, 1.0f);
                        startPropertyAnim(mTvForTitle, 0.0f, 1.0f);
                        // The scroll position at the moment of crossing becomes mSclloY. After a
                        // fast scroll this can be larger than the exact point where offset reached
                        // 1.
                        mSclloY = (int) scrollY;
                        mScreenTypeLayout.setClickable(true);
                        mSaleTv.setClickable(true);
                        mPriceLayout.setClickable(true);
                    }
                } else {
                    // Dropping back under the threshold reverses each change above and stops the
                    // filter controls from taking taps; mSclloY keeps its last value.
                    if (change) {
                        change = false;
                        mImgvForLeft.setImageResource(R.mipmap.shipping_order_merchants_return);
                        if (isCollection) {
                            mImgvForRight.setImageResource(R.mipmap.commodity_collect_selected2);
                        } else {
                            mImgvForRight.setImageResource(R.mipmap.commodity_collect_del);
                        }
                        startPropertyAnim(mScreenLayout, 1.0f, 0.0f);
                        startPropertyAnim(mTvForTitle, 1.0f, 0.0f);
                        mScreenTypeLayout.setClickable(false);
                        mSaleTv.setClickable(false);
                        mPriceLayout.setClickable(false);
                    }
                }
            }
        }
    }

    /**
     * Adds a one-shot layout listener: on the next layout pass it stores the banner height and
     * then removes itself, so later passes do not overwrite the value.
     */
    private void initMeasure() {
        ViewTreeObserver vto = mBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBannerHight = mBanner.getHeight();
                mBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * RecyclerView适配器
     */
    private void initGoodsRvAdapter() {
        // mLikeList holds every page loaded so far and starts empty, so the grid shows nothing
        // until the first reply.
        mLikeList = new ArrayList<>();
        mLikeCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(this, R.layout.item_rv_shop_goods) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                ImageView mPicIv = (ImageView) mHolder.getView(R.id.item_rv_main_like_img);
                GlideUtil.loadImg(ShopHomePagerActivity.this, item.getImg(), mPicIv, R.mipmap.default_item_img);
                ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) mPicIv.getLayoutParams();
                // Image height is half the screen width minus dip2px(5): a 1080 px screen at
                // density 3 gives 540 - 15 = 525 px.
                linearParams.height = DisplayUtil.getMobileWidth(ShopHomePagerActivity.this) / 2 - DisplayUtil.dip2px(5);
                mPicIv.setLayoutParams(linearParams);

                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_like_price, "¥ " + item.getPrice());
                mHolder.setText(R.id.item_rv_main_like_old_price, "¥ " + item.getOldPrice());
                mHolder.setText(R.id.item_rv_main_like_sales, "已售" + item.getSales());
            }
        };
        mRvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mRvGoods.addItemDecoration(new GridItemDecoration(ShopHomePagerActivity.this, 5, R.color.default_bg_color));
        mRvGoods.setAdapter(mLikeCommonAdapter);
        mLikeCommonAdapter.addAllData(mLikeList);
        RvUtil.solveNestQuestion(mRvGoods);
        //条目点击事件
        mLikeCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                ImageView view1 = ((ImageView) view.findViewById(R.id.item_rv_main_like_img));
                Bundle bundle = new Bundle();
                // Opens the goods detail page with the tapped item's id and this shop's store_id.
                bundle.putString("goods_id", mLikeList.get(position).getId());
                bundle.putString("store_id", store_id);
                gotoActivity(CommodityDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Works as a toggle: a call while the panel is open closes it through hide. Opening first
     * makes the list visible, because its height is only known after the next layout. It then
     * slides from minus that height to 0 in 200 ms while the mask fades in and the arrow turns up.
     */
    public void show() {
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                mScreenLv.setVisibility(View.VISIBLE);
                mScreenLv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mScreenLv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // panelHeight is kept so that hide slides the panel back out by the same
                        // distance.
                        panelHeight = mScreenLv.getHeight();
                        ObjectAnimator.ofFloat(mScreenLv, "translationY",
                                -panelHeight, 0).setDuration(200).start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(viewMaskBg, "alpha",
                        0, 1).setDuration(200).start();
                rotateArrowUpAnimation(mNearScreenIv);
            }
            // The flag is set right away rather than when the animations end, so the scroll view
            // consumes touches from the first frame.
            isShowing = true;
        }
    }

    /**
     * Does nothing while the panel is closed. The flag is cleared before the animations start, and
     * each end listener checks it again, so if show runs within the 200 ms the list and mask are
     * not set to GONE under the reopened panel.
     */
    public void hide() {
        if (isShowing()) {
            isShowing = false;
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator.ofFloat(mScreenLv, "translationY",
                    0, -panelHeight).setDuration(200);
            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isShowing) {
                        mScreenLv.setVisibility(View.GONE);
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

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewMaskBg, "alpha",
                    1, 0).setDuration(200);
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
            rotateArrowDownAnimation(mNearScreenIv);
        }
    }

    /**
     * Turns the arrow 180 degrees about its centre in 200 ms. setFillAfter keeps it turned
     * afterwards, because a view animation does not change the view's own rotation.
     */
    public void rotateArrowUpAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            iv.startAnimation(animation);
        }
    }

    /**
     * The reverse turn, from 180 back to 0, used by hide.
     */
    public void rotateArrowDownAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            iv.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }


    /**
     * Category entries from the last reply that contained any categories.
     */
    private List<NearScreenBean> mScreenList;

    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;

    /**
     * Height of the category list from its last layout while opening; it sets how far the slide
     * animations move.
     */
    private int panelHeight;

    //分类列表部分
    @BindView(R.id.near_popup_screen_lv)
    ListView mScreenLv;

    @BindView(R.id.near_popup_screen_view_mask_bg)
    View viewMaskBg;

    /**
     * "-1" means no category filter; any other value is the id of the chosen category.
     */
    private String cate_id = "-1";

    /**
     * "-1" means no sort, "1" sorts by sales, and "2" and "3" are the two price orders, shown with
     * the commodity_high_priced and commodity_low_priced icons.
     */
    private String order = "-1";

    private boolean isSales = false;

    /**
     * Starts true, so the first price tap sends order "3".
     */
    private boolean isPrice = true;

    /**
     * First restores each control to what cate_id and order currently select, then applies the
     * tapped control. 0 highlights the category control and toggles the panel; 1 and 2 highlight
     * sales or price and close it. Callers set order before calling, so the price icon already
     * matches the new sort.
     */
    private void setScreenTextColor(int position) {
        if (cate_id.equals("-1")) {
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_def);
            mTypeTv.setTextColor(getResources().getColor(R.color.light_black));
        } else {
            mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
            mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
        }

        if (order.equals("-1")) {
            mSaleTv.setTextColor(getResources().getColor(R.color.light_black));
            mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
            mNearPriceIv.setImageResource(R.mipmap.commodity_priced_del);
        } else {
            if (order.equals("1")) {
                mSaleTv.setTextColor(getResources().getColor(R.color.theme_color));
                mPopularityTv.setTextColor(getResources().getColor(R.color.light_black));
                mNearPriceIv.setImageResource(R.mipmap.commodity_priced_del);
            } else {
                mSaleTv.setTextColor(getResources().getColor(R.color.light_black));
                mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
                if (order.equals("3")) {
                    mNearPriceIv.setImageResource(R.mipmap.commodity_low_priced);
                } else if (order.equals("2")) {
                    mNearPriceIv.setImageResource(R.mipmap.commodity_high_priced);
                }
            }
        }

        switch (position) {
            case 0:
                mNearScreenIv.setImageResource(R.mipmap.near_classify_open_del);
                mTypeTv.setTextColor(getResources().getColor(R.color.theme_color));
                show();
                break;

            case 1:
                mSaleTv.setTextColor(getResources().getColor(R.color.theme_color));
                hide();
                break;

            case 2:
                mPopularityTv.setTextColor(getResources().getColor(R.color.theme_color));
                hide();
                break;

            default:
                break;
        }
    }

    /**
     * GridView适配器
     */
    private void initBlockAdapter() {
        // Builds the five shortcut entries by pairing mBlockTitle and mBlockImg index by index, so
        // the two arrays need the same length and order.
        mBlockList = new ArrayList<>();
        for (int i = 0; i < mBlockTitle.length; i++) {
            HomeBlockBean blockBean = new HomeBlockBean();
            blockBean.setImg(mBlockImg[i]);
            blockBean.setTitle(mBlockTitle[i]);
            mBlockList.add(blockBean);
        }
        mBlockCommonAdapter = new BaseCommonAdapter<HomeBlockBean>(this, R.layout.item_gv_main_block) {
            @Override
            protected void convert(BaseViewHolder mHolder, HomeBlockBean item, int position) {
                mHolder.setText(R.id.item_gv_main_block_title, item.getTitle());
                mHolder.setImageResource(R.id.item_gv_main_block_img, item.getImg());
            }
        };
        mGvBlack.setAdapter(mBlockCommonAdapter);
        mBlockCommonAdapter.addAllData(mBlockList);
        mGvBlack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //限时抢购
                        gotoActivity(FlashSaleActivity.class);
                        break;

                    case 1:
                        //今日特价
                        gotoActivity(TodayPromotionActivity.class);
                        break;

                    case 2:
                        //拼团
                        gotoActivity(CollageActivity.class);
                        break;

                    case 3:
                        // The fourth shortcut opens no screen; it only shows a toast.
                        showToast("砍价");
                        break;

                    case 4:
                        // The coupon page gets both ids; merchant_id is null until shop data has
                        // arrived.
                        Bundle bundle = new Bundle();
                        bundle.putString("merchant_id", merchant_id);
                        bundle.putString("store_id", store_id);
                        gotoActivity(ShopCouponActivity.class, bundle);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * ListView适配器
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {
        // Consumes touches on the scroll view while the category panel is open.
        mScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isShowing;
            }
        });
        // Starts empty; getShopDataSuc fills it from the reply's goods_category.
        mScreenList = new ArrayList<>();
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_screen) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());//设置分类名称
                ImageView mCheckIv = (ImageView) mHolder.getView(R.id.item_rv_near_screen_checked_iv);
                // The selected category gets a visible tick and the theme colour. Other rows get
                // an INVISIBLE tick, which keeps its space so the row layout stays the same.
                if (item.isSelect()) {
                    mCheckIv.setVisibility(View.VISIBLE);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mCheckIv.setVisibility(View.INVISIBLE);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mScreenLv.setAdapter(mScreenAdapter);
        mScreenAdapter.addAllData(mScreenList);
        mScreenLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry is marked and every other entry is cleared, so exactly one
                // stays selected before the list redraws.
                for (int i = 0; i < mScreenAdapter.getCount(); i++) {
                    if (i == position) {
                        mScreenAdapter.getDataByPosition(position).setSelect(true);
                    } else {
                        mScreenAdapter.getDataByPosition(i).setSelect(false);
                    }
                }

                //刷新列表
                mScreenAdapter.notifyDataSetChanged();
                mTypeTv.setText(mScreenAdapter.getDataByPosition(position).getTitle());

                //隐藏分类列表
                hide();

                // The chosen id becomes the filter, and a new request is sent at once with the
                // current sort.
                cate_id = mScreenAdapter.getDataByPosition(position).getId();
                requestData();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner autoplay stops while the activity is paused and restarts in onResume; onDestroy
        // clears the timer task.
        mBanner.stopImageTimerTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBanner.startImageTimerTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBanner != null) {
            mBanner.clearImageTimerTask();
        }
    }

    /**
     * 导航方式选择弹窗
     */
    private void showNavDialog() {
        // Two-option chooser. The tapped position, 0 or 1, is passed to
        // PopupWindowUtil.initNavigation as the choice of map.
        String[] titles = {"百度地图", "高德地图"};
        final CommonDialog dialog = new CommonDialog(mContext, titles);
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                // The shop's coordinates and address come from getShopDataSuc; until all three are
                // non-empty, a failure toast shows instead of navigation.
                if (StringUtil.isNotEmpty(endLatitude) && StringUtil.isNotEmpty(endLongitude) && StringUtil.isNotEmpty(endAddress)) {
                    PopupWindowUtil.initNavigation(ShopHomePagerActivity.this, position, startLongitude, startLatitude, startAddress, endLongitude, endLatitude, endAddress);
                } else {
                    showToast("位置获取失败");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void getShopDataSuc(ShopHomePagerABean bean) {
        // A null reply leaves the screen unchanged but still reports success with the current
        // goods count.
        if (bean != null) {
            merchant_id = bean.getInfo().getMerchant_id();
            mTvForTitle.setText(StringUtil.checkNull(bean.getInfo().getName()));
            //商家信息布局
            mHotelDetailsNameTv.setText(StringUtil.checkNull(bean.getInfo().getName()));
            mHotelDetailsTimeTv.setText("营业时间：" + StringUtil.checkNull(bean.getInfo().getStart_time()) + "-" + StringUtil.checkNull(bean.getInfo().getEnd_time()));
            String mAddress = StringUtil.checkNull(bean.getInfo().getCity()) + StringUtil.checkNull(bean.getInfo().getArea()) + StringUtil.checkNull(bean.getInfo().getAddress());
            mHotelDetailsAddressTv.setText(mAddress);
            //保存当前商家经纬度地址
            endLongitude = StringUtil.checkNull(bean.getInfo().getLongitude());
            endLatitude = StringUtil.checkNull(bean.getInfo().getLatitude());
            endAddress = mAddress;
            //轮播图
            images.clear();
            // A single empty entry gives the banner one page when the shop has no ad images. When
            // images exist, that entry is discarded and each image path is prefixed with the image
            // host.
            images.add("");
            if (StringUtil.isListNotEmpty(bean.getInfo().getAd_imgs())) {
                images.clear();
                for (ShopHomePagerABean.InfoBean.AdImgsBean adImgBean : bean.getInfo().getAd_imgs()) {
                    images.add("http://img.shop.example/" + adImgBean.getImg());
                }
            }
            // initBanner runs on every successful reply, setting the adapter again and registering
            // a new height measurement.
            initBanner();

            // A missing or empty category list leaves the previous entries in place. Otherwise the
            // list is rebuilt, and the entry whose id equals cate_id is marked, so the current
            // filter stays ticked after a reload.
            if (StringUtil.isListNotEmpty(bean.getGoods_category())) {
                mScreenList.clear();
                for (int i = 0; i < bean.getGoods_category().size(); i++) {
                    NearScreenBean mScreenBean = new NearScreenBean();
                    mScreenBean.setId(bean.getGoods_category().get(i).getId());
                    mScreenBean.setTitle(bean.getGoods_category().get(i).getName());
                    if (cate_id.equals(bean.getGoods_category().get(i).getId())) {
                        mScreenBean.setSelect(true);
                    } else {
                        mScreenBean.setSelect(false);
                    }
                    mScreenList.add(mScreenBean);
                }
                mScreenAdapter.clearData();
                mScreenAdapter.addAllData(mScreenList);
            }
            //商品列表
            if (isRefresh()) {
                mLikeList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (ShopHomePagerABean.ListBean mListBean : bean.getList()) {
                    HomeLikeGoodsBean mGoodBean = new HomeLikeGoodsBean();
                    mGoodBean.setId(mListBean.getId());
                    mGoodBean.setImg("http://img.shop.example/" + mListBean.getOriginal_img());
                    mGoodBean.setTitle(mListBean.getGoods_name());
                    mGoodBean.setPrice(mListBean.getGood_prom_price());
                    mGoodBean.setOldPrice(mListBean.getMarket_price());//原价
                    mGoodBean.setSales(mListBean.getSales_sum());//销售总数
                    mLikeList.add(mGoodBean);
                }
            }
            // The adapter is cleared and refilled with the whole list so its positions match
            // mLikeList; rvAdapterNotify then redraws and re-measures.
            mLikeCommonAdapter.clearData();
            mLikeCommonAdapter.addAllData(mLikeList);
            rvAdapterNotify();
        }
        // successAfter receives the total number of goods, not the size of this page.
        successAfter(mLikeList.size());
    }

    @Override
    public void getGoodsSpecSuc(GoodsSpecBean goodsSpecBean) {

    }

    @Override
    public void addShoppingCarSuc() {

    }

    @Override
    public void getAddCollectionSuc() {

    }

    @Override
    public void getCancelCollectionSuc() {

    }

    /**
     * Pixels taken by the status bar padding, dip2px(95) and the goods grid, summed in
     * initMeasureBottomView.
     */
    private int reduceHight;

    /**
     * Screen height in pixels.
     */
    private int totalHight;

    /**
     * 获取屏幕剩余高度
     */
    private void initMeasureBottomView() {
        // Checks whether the header space plus the goods grid fill the screen. If they do not, it
        // stretches the grid, or the empty-data layout when there are no goods, to the screen
        // height minus the padding and dip2px(105).
        totalHight = DisplayUtil.getMobileHeight(ShopHomePagerActivity.this);
        // reduceHight is reset on every call, so repeated loads do not keep adding earlier grid
        // heights.
        reduceHight = DisplayUtil.getPaddingSmart(ShopHomePagerActivity.this) + DisplayUtil.dip2px(95);
        ViewGroup.LayoutParams rvParams = mRvGoods.getLayoutParams();
        // Setting WRAP_CONTENT lets the grid measure to its content, undoing any stretched height
        // from an earlier call.
        rvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mRvGoods.setLayoutParams(rvParams);

        ViewTreeObserver vtoHotelRecyclerLayout = mRvGoods.getViewTreeObserver();
        vtoHotelRecyclerLayout.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example with a 1920 px screen, 72 px padding and density 3: reduceHight starts
                // at 72 + 285 = 357. An 800 px grid raises it to 1157, which is below 1920, so the
                // grid is set to 1920 - (72 + 315) = 1533 px.
                reduceHight = reduceHight + mRvGoods.getHeight();
                mRvGoods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (mLikeCommonAdapter.getItemCount() > 0) {
                    if (mDataEmptyLayout.getVisibility() == View.VISIBLE) {
                        mDataEmptyLayout.setVisibility(View.GONE);
                    }
                    if (mRvGoods.getVisibility() == View.GONE) {
                        mRvGoods.setVisibility(View.VISIBLE);
                    }
                    if (reduceHight < totalHight) {
                        ViewGroup.LayoutParams params = mRvGoods.getLayoutParams();
                        params.height = totalHight - (DisplayUtil.getPaddingSmart(ShopHomePagerActivity.this) + DisplayUtil.dip2px(105));
                        mRvGoods.setLayoutParams(params);
                    }
                } else {
                    // With no goods, the grid is hidden and the empty-data layout takes the same
                    // stretched height.
                    if (mDataEmptyLayout.getVisibility() == View.GONE) {
                        mDataEmptyLayout.setVisibility(View.VISIBLE);
                    }
                    if (mRvGoods.getVisibility() == View.VISIBLE) {
                        mRvGoods.setVisibility(View.GONE);
                    }
                    ViewGroup.LayoutParams params = mDataEmptyLayout.getLayoutParams();
                    params.height = totalHight - (DisplayUtil.getPaddingSmart(ShopHomePagerActivity.this) + DisplayUtil.dip2px(105));
                    mDataEmptyLayout.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Called after each successful load: redraws the grid, then re-measures it for the height
     * rules in initMeasureBottomView.
     */
    private void rvAdapterNotify() {
        //刷新列表
        mLikeCommonAdapter.notifyDataSetChanged();
        //重新计算高度
        initMeasureBottomView();
    }
}
