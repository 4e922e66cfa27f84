/*
 * Shows one product's details and lets the user collect it, put it in the cart or buy it at once.
 * The goods_id and store_id come from the launching intent, and requestData asks the presenter for
 * the details. getCommodityDetailsSuc stores the returned bean, fills the header, banner and cart
 * badge, and posts a delayed message; the handler of that message builds the two-page details and
 * evaluation pager, and the success method then builds the bottom purchase panel. The panel slides
 * in with show() and out with hide(). Tag clicks, the quantity buttons and the confirm button
 * share the selected key, item_id, price and inventory fields. mCarClickType tells the confirm
 * button whether to call the presenter's addShoppingCar or to open the order-filling screen.
 */
package com.torvelio.jfps.ui.commodity.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.commodity.bean.CommodityDetailsABean;
import com.torvelio.jfps.ui.commodity.fragment.CommodityEvaluationFragment;
import com.torvelio.jfps.ui.commodity.fragment.ImageTextDetailsFragment;
import com.torvelio.jfps.ui.commodity.mvp.CommodityDetailsAConTract;
import com.torvelio.jfps.ui.commodity.mvp.CommodityDetailsAPresenter;
import com.torvelio.jfps.ui.home.activity.PersonMessageActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.ui.shoppingcart.activity.FillinOrderActivity;
import com.torvelio.jfps.utils.AppBarStateChangeListener;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.TextViewDelLine;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;
import com.yang.base.widgets.lbanners.LMBanners;
import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsAPresenter> implements CommodityDetailsAConTract.View {


    /**
     * Stays null until MyHandler builds the pager; it then holds the image-text fragment at index
     * 0 and the evaluation fragment at index 1.
     */
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    /**
     * Tab titles handed to the pager adapter together with mFragments, in the same order.
     */
    private String[] mTitles;
    /**
     * True while the back and menu buttons show the expanded-style icons (arrow and more), false
     * while they show the collapsed-style ones. The app bar listener checks it so the images are
     * only reset when the state really changes. It starts false, so the first expanded or
     * intermediate callback sets the expanded icons.
     */
    private boolean isSet = false;
    /**
     * Cart count badge. addShoppingCarSuc reads its text back as a number and adds the quantity
     * just added.
     */
    @BindView(R.id.cd_shoppingcar_point)
    TextView mSpCarCountTv;
    /**
     * Dimming mask behind the purchase panel; show() fades it in, hide() fades it out, and tapping
     * it closes the panel.
     */
    @BindView(R.id.near_popup_screen_view_mask_bg)
    View viewMaskBg;
    /**
     * The purchase panel. hide() sets it to GONE once its slide-out animation ends, and show()
     * measures its height before sliding it in.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    @BindView(R.id.dGoods_yuanPrice)
    TextViewDelLine mDGoodsYuanPrice;
    @BindView(R.id.dGoods_sales)
    TextView mDGoodsSales;
    @BindView(R.id.dGoods_price)
    TextView mDGoodsPrice;
    @BindView(R.id.dGoods_title)
    TextView mDGoodsTitle;
    @BindView(R.id.commodity_main_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.cd_buy_btn)
    Button mBuyBtn;
    @BindView(R.id.cd_addshoppingcar_btn)
    Button mAddCarBtn;
    /**
     * Product image banner; initBanner resizes it to a square as wide as the screen.
     */
    @BindView(R.id.banner)
    LMBanners banner;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    /**
     * The details pager; onKeyDown checks for page 0, the image-text page, before handing the back
     * key to that page's web view.
     */
    @BindView(R.id.details_viewpager)
    ViewPager id_stickynavlayout_viewpager;
    /**
     * show() gives this layout a touch listener that consumes every touch while the panel is open,
     * and hide() swaps in one that lets touches through again.
     */
    @BindView(R.id.commodity_CoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    /**
     * Mirrors isCollection; it is set from the loaded details and after each successful collect or
     * uncollect call.
     */
    @BindView(R.id.cd_collection_cbx)
    CheckBox mCollectionCbx;

    /**
     * Installs the bound toolbar as the action bar and turns off the default title, because
     * mTitleTv shows the goods name while the bar is collapsed.
     */
    public void setActionBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        initStateBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_commodity_details;
    }

    @Override
    public CommodityDetailsAPresenter initPresenter() {
        return new CommodityDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        // If the intent carries no extras, goods_id and store_id stay null and the details request
        // is sent with nulls.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            goods_id = bundle.getString("goods_id");
            store_id = bundle.getString("store_id");
        }
        //改变toolbar状态 颜色
        setDrakMode(true);
        //设置toolbar
        setActionBar();
        // Registered after the toolbar is set, so the first offset callback picks the initial
        // title visibility and icon set.
        setAppBarLayoutListener();
    }


    /**
     * 监听AppBarLayout
     */
    private void setAppBarLayoutListener() {
        // AppBarStateChangeListener reports expanded, collapsed or an in-between state. The title
        // is visible only when fully collapsed. The in-between branch behaves exactly like the
        // expanded one, so icons switch back as soon as the bar starts to open.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mTitleTv.setVisibility(View.INVISIBLE);
                    // Guarded by isSet so repeated callbacks in the same state do not reset the
                    // images each time.
                    if (!isSet) {
                        isSet = true;
                        mBackBtn.setImageResource(R.mipmap.arrow);
                        mMenuBtn.setImageResource(R.mipmap.more);
                    }
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mTitleTv.setVisibility(View.VISIBLE);
                    if (isSet) {
                        isSet = false;
                        mBackBtn.setImageResource(R.mipmap.back_nav);
                        mMenuBtn.setImageResource(R.mipmap.more_top);
                    }
                } else {
                    //中间状态
                    mTitleTv.setVisibility(View.INVISIBLE);
                    if (!isSet) {
                        isSet = true;
                        mBackBtn.setImageResource(R.mipmap.arrow);
                        mMenuBtn.setImageResource(R.mipmap.more);
                    }
                }
            }
        });
    }


    @Override
    public void requestData() {
        String userId = UserBiz.getUserId();
        // An empty user id is sent as null, so a logged-out user requests details without a user
        // id.
        getPresenter().getCommodityDetails(StringUtil.isNotEmpty(userId) ? userId : null, store_id, goods_id);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    /**
     * Filled just before each addShoppingCar call.
     */
    private String user_id;
    private String goods_id;
    private String store_id;
    /**
     * Id of the spec combination whose key matched the current selection. It is set in the tag
     * click handler and added to the order JSON only when non-empty.
     */
    private String item_id;
    /**
     * Full image URLs built in getCommodityDetailsSuc. The same list object is handed to the
     * banner adapter and read again by the banner click handler.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Quantity text read from the panel at confirm time and sent to the presenter or the order
     * screen.
     */
    private String goods_num;
    /**
     * Set by the cart button (0) or the buy button (1) before the panel opens, and read by the
     * confirm button to choose the action.
     */
    private int mCarClickType = 0;//0是加入购物车，1是立即支付
    /**
     * Null until the details arrive. The parameter and confirm buttons return early while it is
     * null or has no info.
     */
    private CommodityDetailsABean bean;
    /**
     * Collected state from the server's is_collect field. It decides whether the collect button
     * calls add or cancel.
     */
    private boolean isCollection = false;


    /**
     * Called only when the details returned at least one image. Both sides of the banner are the
     * screen width, so on a 1080 px wide screen the banner is 1080 by 1080.
     */
    private void initBanner() {
        banner.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(this), DisplayUtil.getMobileWidth(this)));
        banner.setAdapter(new LBaseAdapter<String>() {

            @Override
            public View getView(LMBanners lBanners, Context context, int position, String data) {
                // mContext comes from the base activity; the inflated page is returned as the
                // banner item view.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
                ImageView imageView = inflate.findViewById(R.id.banner_img);
                GlideUtil.loadImg(context, data, imageView, R.mipmap.default_goods_banner_img);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the current images into a new ArrayList on each tap and opens the
                        // full-screen viewer at the position the banner passed for this item.
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            imgList.add(images.get(i));
                        }
                        BigPhotoUtil.showBigPhoto(CommodityDetailsActivity.this, imgList, position);
                    }
                });
                return inflate;
            }
        }, images);
        // Auto-play is driven by the banner's timer, which onResume starts, onPause stops and
        // onDestroy clears.
        banner.setAutoPlay(true);
        banner.setVertical(false);
        //设置滚动动画时间
        banner.setScrollDurtion(1000);
        //设置是否循环
        banner.setCanLoop(true);
        //设置滚动效果
        banner.setHoriZontalTransitionEffect(TransitionEffect.Default);
        //设置切换时间间隔
        banner.setDurtion(4000);

        banner.showIndicatorLayout();
        //设置小圆点位置
        banner.setIndicatorPosition(LMBanners.IndicaTorPosition.BOTTOM_MID);
    }


    /**
     * One click handler for the title bar buttons, the bottom bar, the mask and the panel's
     * confirm button, switched on the view id.
     */
    @OnClick({R.id.cd_basic_security_btn, R.id.cd_product_parameter_btn,
            R.id.lt_main_title_left, R.id.lt_main_title_right_layout,
            R.id.near_popup_screen_view_mask_bg, R.id.cd_shopp_layout,
            R.id.cd_collection_layout, R.id.cd_shoppingcar_layout,
            R.id.cd_addshoppingcar_btn, R.id.cd_buy_btn, R.id.dsCar_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_basic_security_btn:
                showBasicSecurityDialog();
                break;
            case R.id.cd_product_parameter_btn:
                // Rows use the keys title and info, the same keys that
                // showProductParameterDialog's adapter reads.
                List<Map<String, String>> list = new ArrayList<>();
                // this.bean is required because the loop variable named bean hides the field. Nothing
                // is shown until the details have loaded.
                if (this.bean == null || this.bean.getInfo() == null) {
                    break;
                }
                for (CommodityDetailsABean.InfoBean.AttrBean bean : this.bean.getInfo().getAttr()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("title", bean.getAttr_name());
                    map.put("info", bean.getAttr_value());
                    list.add(map);
                }
                // When the product has no attributes, a toast says there are no product parameters
                // instead of opening an empty dialog.
                if (StringUtil.isListEmpty(list)) {
                    showToast("无产品参数");
                } else {
                    showProductParameterDialog(list);
                }
                break;
            case R.id.lt_main_title_left:
                finish();
                break;
            case R.id.lt_main_title_right_layout:
                //显示右上方菜单
                showMenu();
                break;
            case R.id.near_popup_screen_view_mask_bg:
                hide();
                break;
            case R.id.cd_shopp_layout:
                // If the activity just below this one is the shop home page, finishing returns to
                // it rather than stacking a second shop page. Otherwise, or when there is no
                // previous activity, a new shop page opens with this store_id.
                Bundle bundle = new Bundle();
                Activity mActivity = ActivityLifecycleManage.getInstance().getPreviousActivity();
                if (mActivity != null) {
                    if (mActivity instanceof ShopHomePagerActivityNew) {
                        finish();
                    } else {
                        bundle.putString("store_id", store_id);
                        gotoActivity(ShopHomePagerActivityNew.class, bundle);
                    }
                } else {
                    bundle.putString("store_id", store_id);
                    gotoActivity(ShopHomePagerActivityNew.class, bundle);
                }
                break;
            // Needs a logged-in user, or a toast is shown and the login screen opens. Otherwise
            // isCollection picks add or cancel, and the matching success callback flips the state.
            case R.id.cd_collection_layout:
                if (UserBiz.getLoginState()) {
                    //已登录
                    if (!isCollection) {
                        getPresenter().getAddCollection(UserBiz.getUserId(), goods_id, "2", store_id);
                    } else {
                        getPresenter().getCancelCollection(UserBiz.getUserId(), goods_id, "2", store_id);
                    }
                } else {
                    //未登录
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            // Logged in: posts MainBean with 2 and a ShoppingCartBean event, then returns to the
            // existing MainActivity. Logged out: toast and login screen.
            case R.id.cd_shoppingcar_layout:
                if (UserBiz.getLoginState()) {
                    //已登录
                    EventBusUtil.post(new MainBean(2));
                    EventBusUtil.post(new ShoppingCartBean());
                    ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                } else {
                    //未登录
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            // Cart and buy both open the same panel and differ only in mCarClickType. The
            // isShowing check matters because show() itself closes an open panel.
            case R.id.cd_addshoppingcar_btn:
                mCarClickType = 0;
                if (!isShowing()) {
                    show();
                }
                break;
            case R.id.cd_buy_btn:
                mCarClickType = 1;
                if (!isShowing()) {
                    show();
                }
                break;
            case R.id.dsCar_confirm_btn:
                // Waits until the details have loaded and initShoppingCar has found numberTv;
                // before that the click does nothing.
                if (bean == null || bean.getInfo() == null || numberTv == null) {
                    break;
                }
                if (mCarClickType == 0) {
                    if (UserBiz.getLoginState()) {
                        // For a product with spec groups, key is the selected value ids joined by
                        // underscores, and it must hold one id per group. With two groups, a key
                        // of 12_34 splits into two parts and passes, while 12 alone gives one part
                        // and asks the user to choose attributes.
                        if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
                            if (StringUtil.isEmpty(key)) {
                                showToast("请选择商品属性");
                            } else {
                                String[] keyStr = key.split("_");
                                if (keyStr.length < bean.getInfo().getFilter_spec().size()) {
                                    showToast("请选择商品属性");
                                } else {
                                    goods_num = numberTv.getText().toString().trim();
                                    // The quantity must parse above zero. With zero stock the
                                    // panel shows 0, so this branch shows the out-of-range toast.
                                    if (StringUtil.getInteger(goods_num) <= 0) {
                                        showToast("数量超出范围~");
                                    } else {
                                        user_id = UserBiz.getUserId();
                                        getPresenter().addShoppingCar(goods_id, key, goods_num, user_id, store_id);
                                    }
                                }
                            }
                        } else {
                            // Product without spec groups: only the quantity is checked, and
                            // addShoppingCar is sent a null key.
                            goods_num = numberTv.getText().toString().trim();
                            if (StringUtil.getInteger(goods_num) <= 0) {
                                showToast("数量超出范围~");
                            } else {
                                user_id = UserBiz.getUserId();
                                getPresenter().addShoppingCar(goods_id, null, goods_num, user_id, store_id);
                            }
                        }
                    } else {
                        showToast("请先登录");
                        gotoActivity(LoginActivity.class);
                    }
                } else {
                    if (UserBiz.getLoginState()) {
                        if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
                            if (StringUtil.isEmpty(key)) {
                                showToast("请选择商品属性");
                            } else {
                                String[] keyStr = key.split("_");
                                if (keyStr.length < bean.getInfo().getFilter_spec().size()) {
                                    showToast("请选择商品属性");
                                } else {
                                    goFillinOrderActivity();
                                }
                            }
                        } else {
                            goFillinOrderActivity();
                        }
                    } else {
                        showToast("请先登录");
                        gotoActivity(LoginActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Rejects a quantity of zero or less. Otherwise it builds a one-element JSON array and passes
     * it as a string extra with store_id to the order-filling screen. For example, goods 5,
     * quantity 2, price 9.90 and item 17 give
     * [{"goods_id":"5","goods_num":"2","goods_price":"9.90","item_id":"17"}].
     */
    private void goFillinOrderActivity() {
        goods_num = numberTv.getText().toString().trim();
        if (StringUtil.getInteger(goods_num) <= 0) {
            showToast("数量超出范围~");
        } else {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            try {
                object.put("goods_id", goods_id);
                object.put("goods_num", goods_num);
                // price is the product's price range until a full spec combination matches, after
                // which it is that combination's promotional price.
                object.put("goods_price", price);
                if (StringUtil.isNotEmpty(item_id)) {
                    object.put("item_id", item_id);
                }
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("store_id", store_id);
            mBundle.putString("goods", array.toString());
            gotoActivity(FillinOrderActivity.class, mBundle);
        }
    }

    /**
     * Restarts the banner's auto-scroll timer each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startImageTimerTask();
        }
    }

    /**
     * Stops auto-scroll while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopImageTimerTask();
        }
    }

    /**
     * Clears the banner's timer when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.clearImageTimerTask();
        }
    }

    /**
     * On page 0, when the image-text page's web view has history, back steps back in the web view
     * and returns true to consume the key. In every other case, including before the pager exists
     * and myfragment1 is null, the superclass handles the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myfragment1 != null && id_stickynavlayout_viewpager.getCurrentItem() == 0 && myfragment1.mWebView != null
                    && myfragment1.mWebView.canGoBack()) {//表示按返回键时的操作
                myfragment1.mWebView.goBack();   //后退
                isKeyDown = true;
            } else {
                isKeyDown = super.onKeyDown(keyCode, event);
            }
        } else {
            isKeyDown = super.onKeyDown(keyCode, event);
        }
        return isKeyDown;
    }

    /**
     * Opens a full-width dialog listing three fixed service promises, with a cancel button and
     * dismissal on outside taps.
     */
    private void showBasicSecurityDialog() {

        View view = this.getLayoutInflater().inflate(R.layout.dialog_basic_security_layout, null);
        Dialog mDialog = new Dialog(this, R.style.MyDialog);
        //添加布局文件到Dialog
        mDialog.setContentView(view,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            android.view.WindowManager.LayoutParams wl = window.getAttributes();
            // 新位置X坐标
            wl.x = 0;
            // 新位置Y坐标
            wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
            //宽度
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            //高度
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置属性
            mDialog.onWindowAttributesChanged(wl);
        }
        //设置可以通过点击Dialog外部任意区域来取消Dialog
        mDialog.setCanceledOnTouchOutside(true);
        //显示dialog
        mDialog.show();
        ListView mContentLv = view.findViewById(R.id.dialog_pp_lv);
        Button mTvmQuxiao = view.findViewById(R.id.dialog_cancel);
        List<Map<String, String>> list = new ArrayList<>();
        // Fixed title and info pairs, turned into maps with the keys title and info that convert
        // reads.
        String[][] stringList = {
                {"金牌服务", "24小时贴心管家服务，然您买的放心"},
                {"闪电配送", "专业配送，安全快捷到达"},
                {"正品保障", "优品汇保障平台所售商品均为正品"},
        };
        for (int i = 0; i < stringList.length; i++) {
            Map<String, String> map = new HashMap<>();
            String[] data = stringList[i];
            map.put("title", data[0]);
            map.put("info", data[1]);
            list.add(map);
        }
        BaseCommonAdapter<Map<String, String>> commonAdapter = new BaseCommonAdapter<Map<String, String>>(this, R.layout.item_lv_dialog_basic_security) {
            @Override
            protected void convert(BaseViewHolder mHolder, Map<String, String> item, int position) {
                mHolder.setText(R.id.item_lv_dialog_bs_title, item.get("title"));
                mHolder.setText(R.id.item_lv_dialog_bs_info, item.get("info"));
            }
        };
        commonAdapter.addAllData(list);
        mContentLv.setAdapter(commonAdapter);
        mTvmQuxiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // mDialog is a local captured by this listener, so each dialog's cancel button
                // closes only that dialog.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Same window setup as showBasicSecurityDialog, but the rows are the product attributes passed
     * in by the parameter button.
     */
    private void showProductParameterDialog(List<Map<String, String>> list) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_product_parameter_layout, null);
        Dialog mDialog = new Dialog(this, R.style.MyDialog);
        //添加布局文件到Dialog
        mDialog.setContentView(view,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            android.view.WindowManager.LayoutParams wl = window.getAttributes();
            // 新位置X坐标
            wl.x = 0;
            // 新位置Y坐标
            wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
            //宽度
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            //高度
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置属性
            mDialog.onWindowAttributesChanged(wl);
        }
        //设置可以通过点击Dialog外部任意区域来取消Dialog
        mDialog.setCanceledOnTouchOutside(true);
        //显示dialog
        mDialog.show();
        ListView mContentLv = view.findViewById(R.id.dialog_pp_lv);
        Button mTvmQuxiao = view.findViewById(R.id.dialog_cancel);
        BaseCommonAdapter<Map<String, String>> commonAdapter = new BaseCommonAdapter<Map<String, String>>(this, R.layout.item_lv_dialog_product_parameter) {
            @Override
            protected void convert(BaseViewHolder mHolder, Map<String, String> item, int position) {
                mHolder.setText(R.id.item_lv_dialog_pp_title, item.get("title"));
                mHolder.setText(R.id.item_lv_dialog_pp_info, item.get("info"));
            }
        };
        commonAdapter.addAllData(list);
        mContentLv.setAdapter(commonAdapter);
        mTvmQuxiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private ImageButton reduceBtn;   //减号
    private ImageButton addBtn;     //加号
    private TextView numberTv;    //数量
    /**
     * Last quantity set through initShoppingCar or the plus and minus buttons; the panel text, not
     * this field, is what confirm reads.
     */
    private int num = 1;                //默认购买数量


    /**
     * Adapter with one row per spec group; each row holds a TagFlowLayout of that group's values.
     */
    private BaseCommonAdapter<CommodityDetailsABean.InfoBean.FilterSpecBean> mAttributeAdapter;
    /**
     * Spec groups shown in the panel. Selection state lives on these beans: isSelect on each value
     * and selectedPosition (-1 when none) on each group, so it survives row rebinding.
     */
    private List<CommodityDetailsABean.InfoBean.FilterSpecBean> mAttributeList;
    private RoundImageView mImg;
    private TextView mInventory, mSelectText, mPrice;
    private ListView mAttributeLv;
    /**
     * Full URL of the image now shown in the panel; tapping the image opens it full screen.
     */
    private String mImgUrl;
    /**
     * Price put into the order JSON; set from the price range and replaced by the matching spec's
     * promotional price.
     */
    private String price;
    /**
     * Upper limit for the plus button: the product stock at first, then the matched spec's stock.
     */
    private int gInventory = 0;
    /**
     * Selected value names, each in quotes and separated by spaces.
     */
    private String gSelect = "";

    /**
     * Called from getCommodityDetailsSuc after this.bean is set, because every step reads
     * bean.getInfo(). It looks up the panel views, fills in the image, stock, price and starting
     * quantity, builds the spec adapter and wires the close, minus and plus buttons. The list
     * holds the same spec bean objects as the response, so tag clicks change those beans.
     */
    private void initShoppingCar() {
        mAttributeList = new ArrayList<>();
        if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
            mAttributeList.addAll(bean.getInfo().getFilter_spec());
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        reduceBtn = findViewById(R.id.dsCar_reduce_btn);
        addBtn = findViewById(R.id.dsCar_add_btn);
        numberTv = findViewById(R.id.dsCar_number_tv);
        ImageButton closeBtn = findViewById(R.id.dsCar_close);
        mImg = findViewById(R.id.dsCar_img);
        mPrice = findViewById(R.id.dsCar_price);
        mSelectText = findViewById(R.id.dsCar_select_text);
        mInventory = findViewById(R.id.dsCar_inventory);
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotEmpty(mImgUrl)) {
                    BigPhotoUtil.showBigPhoto(CommodityDetailsActivity.this, mImgUrl);
                }
            }
        });
        // Builds a prompt naming every group that has no selection, such as choose Color,Size.
        StringBuffer mAttributeBuffer = new StringBuffer();
        mAttributeBuffer.append("选择\u2000");
        for (int attrIndex = 0; attrIndex < mAttributeList.size(); attrIndex++) {
            if (mAttributeList.get(attrIndex).getSelectedPosition() == -1) {
                mAttributeBuffer.append(mAttributeList.get(attrIndex).getName());
                if (attrIndex != mAttributeList.size() - 1) {
                    mAttributeBuffer.append(",");
                }
            }
        }
        mSelectText.setText(mAttributeBuffer.toString());

        // The panel image URL is a fixed host prefix plus original_img, with null turned into a
        // string by checkNull.
        GlideUtil.loadImg(this, "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
        mImgUrl = "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
        mInventory.setText("库存" + bean.getInfo().getStore_count());
        // Starts at 1, or at 0 when the stock parses to zero or less, so the confirm button's
        // positive-quantity check fails for goods that are out of stock.
        num = StringUtil.getInteger(bean.getInfo().getStore_count()) <= 0 ? 0 : 1;
        numberTv.setText(num + "");
        // gInventory becomes the parsed stock, or 0 when the stock string is empty.
        gInventory = StringUtil.isNotEmpty(bean.getInfo().getStore_count()) ? Integer.valueOf(bean.getInfo().getStore_count()) : 0;
        mPrice.setText("¥ " + bean.getInfo().getPrice_range());
        price = bean.getInfo().getPrice_range();
        mAttributeLv = findViewById(R.id.dsCar_attribute_rv);
        mAttributeAdapter = new BaseCommonAdapter<CommodityDetailsABean.InfoBean.FilterSpecBean>(this, R.layout.item_rv_shoppingcar_dialog_attribute) {

            @Override
            protected void convert(BaseViewHolder mHolder, CommodityDetailsABean.InfoBean.FilterSpecBean item, final int mPosition) {
                mHolder.setText(R.id.item_attribute_title, item.getName());
                TagFlowLayout mFlowLayout = (TagFlowLayout) mHolder.getView(R.id.item_attribute_flowlayout);
                // Copies this group's values into a new list for the TagAdapter.
                final List<CommodityDetailsABean.InfoBean.FilterSpecBean.ListBean> mChooseColorList = new ArrayList<>();
                for (CommodityDetailsABean.InfoBean.FilterSpecBean.ListBean mListBean : item.getList()) {
                    mChooseColorList.add(mListBean);
                }
                TagAdapter<CommodityDetailsABean.InfoBean.FilterSpecBean.ListBean> mTagAdapter = new TagAdapter<CommodityDetailsABean.InfoBean.FilterSpecBean.ListBean>(mChooseColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, CommodityDetailsABean.InfoBean.FilterSpecBean.ListBean s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.layout_tagflowlayout_tv, mFlowLayout, false);
                        tv.setText(s.getItem());
                        return tv;
                    }

                };
                mFlowLayout.setAdapter(mTagAdapter);
                // Restores this group's chosen tag when the row is bound again, using the
                // selectedPosition kept on the bean.
                if (item.getSelectedPosition() != -1) {
                    mTagAdapter.setSelectedList(new int[]{item.getSelectedPosition()});
                }
                // Runs on each tag tap in row mPosition. The tapped value is toggled and all
                // others in that row are cleared, so each group has at most one choice, and
                // selectedPosition becomes its index or -1. Then the selection text, key, image,
                // price, stock and quantity are rebuilt from all groups. For example, tapping
                // index 2 twice selects it and then clears it, leaving selectedPosition at -1.
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // 切换当前属性行中被点击标签的选中状态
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

                        // 收集所有已选中的属性
                        List<Map<String, String>> mList = new ArrayList<>();
                        // Gathers the selected values of all groups in group order, so the key
                        // lists ids in that same order.
                        for (int i = 0; i < mAttributeList.size(); i++) {
                            for (int j = 0; j < mAttributeList.get(i).getList().size(); j++) {
                                if (mAttributeList.get(i).getList().get(j).isSelect()) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", mAttributeList.get(i).getList().get(j).getItem_id());
                                    map.put("item", mAttributeList.get(i).getList().get(j).getItem());
                                    map.put("src", mAttributeList.get(i).getList().get(j).getSrc());
                                    mList.add(map);
                                }
                            }
                        }
                        StringBuffer mSelectedStr = new StringBuffer();
                        StringBuffer mSelectedID = new StringBuffer();
                        // Builds the display text and the key. Red with id 12 and XL with id 34
                        // give the text "Red" "XL" in quotes and the key 12_34. The image follows
                        // the last selected value: its src if set, otherwise the product image.
                        for (int i = 0; i < mList.size(); i++) {
                            mSelectedStr.append("“" + mList.get(i).get("item") + "”");
                            mSelectedID.append(mList.get(i).get("id"));
                            if (i != mList.size() - 1) {
                                mSelectedStr.append(" ");
                                mSelectedID.append("_");
                            }
                            if (i == mList.size() - 1) {
                                if (StringUtil.isNotEmpty(mList.get(i).get("src"))) {
                                    GlideUtil.loadImg(CommodityDetailsActivity.this, "http://shop.example/" + StringUtil.checkNull(mList.get(i).get("src")), mImg, R.mipmap.default_item_img);
                                    mImgUrl = "http://shop.example/" + StringUtil.checkNull(mList.get(i).get("src"));
                                } else {
                                    GlideUtil.loadImg(CommodityDetailsActivity.this, "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
                                    mImgUrl = "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
                                }
                            }
                        }
                        // With nothing selected, the loop above sets no image, so the product
                        // image is restored here.
                        if (mList.size() == 0) {
                            GlideUtil.loadImg(CommodityDetailsActivity.this, "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img()), mImg, R.mipmap.default_item_img);
                            mImgUrl = "http://shop.example/" + StringUtil.checkNull(bean.getInfo().getOriginal_img());
                        }
                        // Key read later by the confirm button and the plus button; it is empty
                        // when nothing is selected.
                        key = mSelectedID.toString();
                        LogUtil.e(new Gson().toJson(mAttributeList));
                        gSelect = mSelectedStr.toString();
                        mSelectText.setText("已选:" + gSelect);
                        // 仍有未选属性时提示需要选择的属性
                        List<String> mAttributeBufferList = new ArrayList<>();
                        for (int i = 0; i < mAttributeList.size(); i++) {
                            if (mAttributeList.get(i).getSelectedPosition() == -1) {
                                mAttributeBufferList.add(mAttributeList.get(i).getName());
                            }
                        }
                        if (mAttributeBufferList.size() > 0) {
                            StringBuffer mAttributeBuffer = new StringBuffer();
                            for (int ab = 0; ab < mAttributeBufferList.size(); ab++) {
                                mAttributeBuffer.append(mAttributeBufferList.get(ab));
                                if (ab != mAttributeBufferList.size() - 1) {
                                    mAttributeBuffer.append(",");
                                }
                            }
                            mSelectText.setText("选择\u2000" + mAttributeBuffer.toString());
                        }
                        // Looks up the selection in spec_goods_price by exact string equality with
                        // the key. A match needs the same ids in the same group order with the
                        // same separator, so a partial selection never matches.
                        boolean isSelect = false;
                        for (int i = 0; i < bean.getInfo().getSpec_goods_price().size(); i++) {
                            CommodityDetailsABean.InfoBean.SpecGoodsPriceBean mBean = bean.getInfo().getSpec_goods_price().get(i);
                            if (mBean.getKey().equals(mSelectedID.toString())) {
                                isSelect = true;
                                mInventory.setText("库存" + mBean.getStore_count());
                                // Clamps the quantity to the matched stock: with stock 4 and a
                                // quantity of 0 it becomes 1, and with stock 3 and a quantity of 5
                                // it becomes 3.
                                int mSelectCount = StringUtil.getInteger(numberTv.getText().toString());
                                int mStoreCount = StringUtil.getInteger(mBean.getStore_count());
                                if (mStoreCount > 0 && mSelectCount <= 0) {
                                    numberTv.setText("1");
                                } else {
                                    numberTv.setText((mSelectCount > mStoreCount ? mStoreCount : mSelectCount) + "");
                                }
                                gInventory = StringUtil.isNotEmpty(mBean.getStore_count()) ? Integer.valueOf(mBean.getStore_count()) : 0;
                                String mCarNum = numberTv.getText().toString();
                                if (Integer.valueOf(mCarNum) > gInventory) {
                                    numberTv.setText("" + gInventory);
                                }
                                // A matched combination uses its promotional price, and its
                                // item_id goes into the order.
                                mPrice.setText("¥ " + mBean.getGood_prom_price());
                                price = mBean.getGood_prom_price();
                                item_id = mBean.getItem_id();
                            }
                        }
                        // No match, from a partial selection or an unknown combination: the price,
                        // stock text and quantity (1, or 0 when out of stock) go back to the
                        // product-level values.
                        if (!isSelect) {
                            mPrice.setText("¥ " + bean.getInfo().getPrice_range());
                            price = bean.getInfo().getPrice_range();
                            mInventory.setText("库存" + bean.getInfo().getStore_count());
                            numberTv.setText((StringUtil.getInteger(bean.getInfo().getStore_count()) <= 0 ? 0 : 1) + "");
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
        // Minus never takes the quantity below 1; at 1 the tap does nothing.
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gNum = Integer.parseInt(numberTv.getText().toString());
                if (gNum > 1) {
                    num = gNum - 1;
                    numberTv.setText(num + "");
                }
            }
        });
        // Plus with spec groups first needs a selection. In both branches the quantity only rises
        // while it is below gInventory, so with stock 3 and 3 shown, the tap shows the
        // out-of-range toast.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isListNotEmpty(bean.getInfo().getFilter_spec())) {
                    if (StringUtil.isEmpty(key)) {
                        showToast("请先选择商品属性");
                    } else {
                        int gNum = Integer.parseInt(numberTv.getText().toString());
                        if (gNum < gInventory) {
                            num = gNum + 1;
                            numberTv.setText(num + "");
                        } else {//数量超出库存
                            ToastUitl.TextToast("数量超出范围~");
                        }
                    }
                } else {
                    int gNum = Integer.parseInt(numberTv.getText().toString());
                    if (gNum < gInventory) {
                        num = gNum + 1;
                        numberTv.setText(num + "");
                    } else {//数量超出库存
                        ToastUitl.TextToast("数量超出范围~");
                    }
                }
            }
        });
    }


    /**
     * Measured height of the panel, used as the slide distance both in show() and in hide().
     */
    private int panelHeight;//抽屉高度
    /**
     * Screen y where the menu popup is placed; set in showMenu.
     */
    private int mAxlEy;
    /**
     * Set to true as soon as show() starts and to false as soon as hide() starts, before any
     * animation ends; the animation end callbacks read it.
     */
    private boolean isShowing = false;
    /**
     * Underscore-joined ids of the selected spec values, set by the tag click handler.
     */
    private String key;
    /**
     * Goods content from the details, handed to the image-text fragment as its url argument.
     */
    private String goods_content;
    private CommodityEvaluationFragment myfragment2;
    private ImageTextDetailsFragment myfragment1;


    /**
     * Works as a toggle: when the panel is open it calls hide(). Otherwise it blocks touches on
     * the page behind, makes the panel visible and fades the mask in over 200 ms. Once layout has
     * given the panel a height, it slides the panel up from panelHeight to 0.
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
                    public void onGlobalLayout() {
                        // Removes itself first so later layout passes do not start the slide
                        // again; the height is only known after this layout.
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = mMaxHeightView.getHeight();
                        ObjectAnimator
                                .ofFloat(mMaxHeightView, "translationY", panelHeight, 0)
                                .setDuration(200)
                                .start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator
                        .ofFloat(viewMaskBg, "alpha", 0, 1)
                        .setDuration(200)
                        .start();
            }
            isShowing = true;
        }
    }

    /**
     * Does nothing when the panel is closed. It lets touches through again, clears the flag, then
     * slides the panel down by panelHeight and fades the mask out, each over 200 ms.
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
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator.ofFloat(mMaxHeightView, "translationY", 0, panelHeight).setDuration(200);
            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checks the flag at the end, so a show() called during the slide-out leaves
                    // the panel visible.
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
                    // Same flag check as the panel's, applied to the mask.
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

    /**
     * Back first closes an open panel and only finishes the activity when the panel is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (isShowing()) {
            hide();
        } else {
            finish();
        }

    }

    /**
     * Presenter callback with the loaded details. It stores the bean, sets the collected state,
     * fills the texts, rebuilds the banner, schedules the pager and builds the purchase panel. A
     * null bean is ignored; a bean without info is stored but changes nothing on screen.
     */
    @Override
    public void getCommodityDetailsSuc(CommodityDetailsABean bean) {
        if (bean != null) {
            this.bean = bean;
            if (bean.getInfo() != null) {
                CommodityDetailsABean.InfoBean infoBean = bean.getInfo();
                // An is_collect value that parses to 0 means not collected; any other value means
                // collected.
                int collectionType = StringUtil.getInteger(infoBean.getIs_collect());
                if (collectionType == 0) {
                    isCollection = false;
                } else {
                    isCollection = true;
                }
                mCollectionCbx.setChecked(isCollection);
                gInventory = StringUtil.isNotEmpty(infoBean.getStore_count()) ? Integer.valueOf(infoBean.getStore_count()) : 0;
                mTitleTv.setText(StringUtil.checkNull(infoBean.getGoods_name()));
                mDGoodsTitle.setText(StringUtil.checkNull(infoBean.getGoods_name()));
                mDGoodsPrice.setText(StringUtil.checkNull(infoBean.getPrice_range()));
                mDGoodsYuanPrice.setText("¥" + StringUtil.checkNull(infoBean.getMarket_price()));
                mDGoodsSales.setText(StringUtil.checkNull(infoBean.getSales_sum()));

                goods_content = StringUtil.checkNull(infoBean.getGoods_content());
                // The badge shows the count when cart_num is above zero and is hidden at zero or
                // less; an empty cart_num leaves the badge as it was.
                if (StringUtil.isNotEmpty(infoBean.getCart_num())) {
                    if (Integer.valueOf(infoBean.getCart_num()) > 0) {
                        mSpCarCountTv.setVisibility(View.VISIBLE);
                        mSpCarCountTv.setText(infoBean.getCart_num());
                    } else {
                        mSpCarCountTv.setVisibility(View.GONE);
                    }
                }
                // Clears first so a repeated load does not duplicate images; each URL is the fixed
                // host prefix plus image_url.
                images.clear();
                for (CommodityDetailsABean.InfoBean.ImagesBean imgBean : infoBean.getImages()) {
                    images.add("http://shop.example/" + imgBean.getImage_url());
                }
                if (images.size() > 0) {
                    initBanner();
                }
                // The pager is built about 10 ms later by MyHandler, which ignores the message
                // code and only holds a weak reference to this activity.
                new MyHandler(this).sendEmptyMessageDelayed(291, 10);


                // Must run after this.bean is assigned, because initShoppingCar and its listeners
                // read the field.
                initShoppingCar();
                // When the goods are marked invalid with 1, an invalid notice is shown and both
                // purchase buttons are disabled.
                if (StringUtil.isNotEmpty(bean.getInvalid()) && "1".equals(bean.getInvalid())) {
                    mInvalidTv.setVisibility(View.VISIBLE);
                    mAddCarBtn.setEnabled(false);
                    mBuyBtn.setEnabled(false);
                }
            }
        }
    }

    /**
     * Cart success closes the panel, posts a ShoppingCartBean event and adds the chosen quantity
     * to the badge; a badge of 3 plus a quantity of 2 shows 5.
     */
    @Override
    public void addShoppingCarSuc() {
        showToast("加入购物车成功");
        hide();
        EventBusUtil.post(new ShoppingCartBean());
        if (mSpCarCountTv.getVisibility() == View.GONE) {
            mSpCarCountTv.setVisibility(View.VISIBLE);
        }
        mSpCarCountTv.setText((StringUtil.getInteger(mSpCarCountTv.getText().toString()) + StringUtil.getInteger(numberTv.getText().toString())) + "");
    }

    @Override
    public void getAddCollectionSuc() {
        showToast("收藏成功");
        isCollection = true;
        mCollectionCbx.setChecked(true);
        // RESULT_OK tells the calling screen that the collected state changed.
        setResult(RESULT_OK);
    }

    @Override
    public void getCancelCollectionSuc() {
        showToast("已取消收藏");
        isCollection = false;
        mCollectionCbx.setChecked(false);
        // Same result as a successful collect, so the caller can refresh in either case.
        setResult(RESULT_OK);
    }

    @BindView(R.id.lt_main_title)
    TextView mTitleTv;
    @BindView(R.id.details_invalid_tv)
    TextView mInvalidTv;
    @BindView(R.id.commodity_main_collapsing)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.lt_main_title_left)
    ImageButton mBackBtn;
    @BindView(R.id.lt_main_title_right)
    ImageButton mMenuBtn;
    @BindView(R.id.base_titlebar_layout)
    Toolbar mToolbar;

    /**
     * 显示右上角菜单
     */
    private void showMenu() {
        // Places the popup just under the menu button: its screen top plus its measured height,
        // minus 7 dp. For a top of 60 px, a height of 100 px and 21 px for 7 dp, y is 139.
        int[] menuLocation = new int[2];
        mMenuBtn.getLocationOnScreen(menuLocation);
        mAxlEy = menuLocation[1] + mMenuBtn.getMeasuredHeight() - DisplayUtil.dip2px(7);

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_commodity_menu, null, false);
        // Both sizes -2 mean wrap content, and the last argument makes the popup focusable; the
        // transparent background and outside touches let a tap outside close it.
        final PopupWindow window = new PopupWindow(contentView, -2, -2, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAtLocation(mMenuBtn, Gravity.TOP | Gravity.END, 0, mAxlEy);
        ImageView arrowIv = contentView.findViewById(R.id.menu_arrow_iv);
        // Home posts MainBean with 0, returns to the existing MainActivity and closes the popup.
        contentView.findViewById(R.id.menu_home_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new MainBean(0));
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                window.dismiss();
            }
        });
        // Messages opens the person message screen and closes the popup.
        contentView.findViewById(R.id.menu_message_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(PersonMessageActivity.class);
                window.dismiss();
            }
        });
    }

    /**
     * Builds the details pager when its delayed message arrives. It is static and holds only a
     * weak reference, so the queued message does not keep a strong reference to the activity. Any
     * message leads to the same work: the titles, the image-text fragment with goods_content as
     * url, the evaluation fragment with good_id and store_id, the adapter and the tab binding.
     */
    private static class MyHandler extends Handler {
        public WeakReference<CommodityDetailsActivity> mReference;
        public CommodityDetailsActivity mActivity;

        public MyHandler(CommodityDetailsActivity mActivity) {
            mReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mActivity = mReference.get();
            mActivity.mTitles = new String[]{"图文详情", "商品评价"};
            mActivity.mFragments = new ArrayList<Fragment>(2);
            mActivity.myfragment1 = new ImageTextDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", mActivity.goods_content);
            mActivity.myfragment1.setArguments(bundle);
            mActivity.myfragment2 = new CommodityEvaluationFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("good_id", mActivity.goods_id);
            bundle1.putString("store_id", mActivity.store_id);
            mActivity.myfragment2.setArguments(bundle1);
            mActivity.mFragments.add(mActivity.myfragment1);
            mActivity.mFragments.add(mActivity.myfragment2);
            mActivity.mVpAdapter = new BaseFragmentPagerAdapter(mActivity.getSupportFragmentManager(), mActivity.mTitles, mActivity.mFragments);
            // The offscreen limit is the page count, 2, so both fragments stay alive when
            // switching tabs.
            mActivity.id_stickynavlayout_viewpager.setOffscreenPageLimit(mActivity.mFragments.size());
            mActivity.id_stickynavlayout_viewpager.setAdapter(mActivity.mVpAdapter);
            // The tab layout is bound only after the adapter is set, so it can read the page
            // titles.
            mActivity.mTabLayout.setViewPager(mActivity.id_stickynavlayout_viewpager);
        }
    }
}
