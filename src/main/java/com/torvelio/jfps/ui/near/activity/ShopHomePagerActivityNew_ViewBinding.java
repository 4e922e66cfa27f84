/*
 * Connects ShopHomePagerActivityNew to the views of its layout using Butterknife. The constructor
 * looks up each view by id under the source view and stores it in the activity's fields. It also
 * sets a debouncing click listener on eleven of them, each forwarding to the activity's single
 * onViewClicked handler. The binding keeps its own references to those eleven views, so unbind can
 * detach their listeners after clearing the activity's fields. unbind may run only once, since it
 * empties target and a second call throws.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.lbanners.LMBanners;

public class ShopHomePagerActivityNew_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what makes a second unbind call
     * fail.
     */
    private ShopHomePagerActivityNew target;

    /**
     * Held only so unbind can remove the click listener from each clickable view; the last five of
     * these views have no field on the activity at all.
     */
    private View maskBgView;
    private View leftTitleView;
    private View rightTitleView;
    private View screenTypeLayoutView;
    private View saleTvView;
    private View priceLayoutView;
    private View infoLayoutView;
    private View evaluateLayoutView;
    private View shoppingCarView;
    private View confirmBtnView;
    private View dsCarConfirmBtnView;

    /**
     * Binds against the activity window's decor view, so the content layout must already be set;
     * otherwise the first required lookup throws.
     */
    @UiThread
    public ShopHomePagerActivityNew_ViewBinding(ShopHomePagerActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; it need not be the decor view when a caller binds
     * against another view.
     */
    @UiThread
    public ShopHomePagerActivityNew_ViewBinding(final ShopHomePagerActivityNew target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException, quoting the description
        // string, when the id is absent under source or the view is not of the given class. A
        // missing view therefore fails here at bind time rather than later as a null field.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_main_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.commodity_CoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);



        // mMaxHeightView uses the MaxHeightView widget class from the base library, so the layout
        // must declare that exact class at this id.
        target.mMaxHeightView = Utils.findRequiredViewAsType(source,
                R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);



        // Scratch reference reused for every view that also gets a click listener; each one is
        // copied to its own field before the next lookup overwrites it.
        View view;
        // viewMaskBg is a plain View, so unlike the other clickable views it is stored without a
        // castView type check.
        view = Utils.findRequiredView(source, R.id.near_popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
        target.viewMaskBg = view;
        maskBgView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After one
        // click is handled, further clicks on any bound view are dropped until the flag is reset
        // on the next main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures target, which is why unbind must remove it; the clicked
                // view is passed on so the one handler can tell which view fired.
                target.onViewClicked(p0);
            }
        });
        // The two classification lists, the cart counters and the goods layout are bound without
        // listeners, so unbind only nulls them.
        target.mTopClaRv = Utils.findRequiredViewAsType(source, R.id.shop_homepager_top_classification_rv, "field 'mTopClaRv'", RecyclerView.class);
        target.mSecondClaRv = Utils.findRequiredViewAsType(source, R.id.shop_homepager_second_classification_rv, "field 'mSecondClaRv'", RecyclerView.class);
        target.mSecondClassificationRvLayout = Utils.findRequiredViewAsType(source, R.id.shop_homepager_second_classification_layout, "field 'mSecondClassificationRvLayout'", RelativeLayout.class);
        target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.shop_homepager_goodsnumber_tv, "field 'mGoodsNumTv'", TextView.class);
        target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_homepager_totalprice_tv, "field 'mTotalPriceTv'", TextView.class);
        target.mCarNumTv = Utils.findRequiredViewAsType(source, R.id.shop_homepager_carnumber_tv, "field 'mCarNumTv'", TextView.class);
        target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.shop_homepager_goods_layout, "field 'mGoodsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.common_title_left, "field 'mImgvForLeft' and method 'onViewClicked'");
        // castView applies the same type check to a view already found, here requiring an
        // ImageButton.
        target.mImgvForLeft = Utils.castView(view, R.id.common_title_left, "field 'mImgvForLeft'", ImageButton.class);
        leftTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvForTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTvForTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_right, "field 'mImgvForRight' and method 'onViewClicked'");
        target.mImgvForRight = Utils.castView(view, R.id.common_title_right, "field 'mImgvForRight'", ImageButton.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.common_right_tv = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'common_right_tv'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.frg_home_banner, "field 'mBanner'", LMBanners.class);
        target.mHotelDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_details_name_tv, "field 'mHotelDetailsNameTv'", TextView.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.goods_details_info_layout, "field 'mInfoLayout'", LinearLayout.class);
        target.mGvBlack = Utils.findRequiredViewAsType(source, R.id.shop_homepager_block_gv, "field 'mGvBlack'", GridViewScroll.class);
        // The screen type, sale and price layouts each get both a typed field and a click
        // listener, so each appears twice in unbind: once as a field and once as a listener to
        // remove.
        view = Utils.findRequiredView(source, R.id.near_screen_classify_layout, "field 'mScreenTypeLayout' and method 'onViewClicked'");
        target.mScreenTypeLayout = Utils.castView(view, R.id.near_screen_classify_layout, "field 'mScreenTypeLayout'", LinearLayout.class);
        screenTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNearScreenIv = Utils.findRequiredViewAsType(source, R.id.near_screen_iv, "field 'mNearScreenIv'", ImageView.class);
        target.mNearPriceIv = Utils.findRequiredViewAsType(source,
                R.id.near_screen_popularity_iv, "field 'mNearPriceIv'", ImageView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.near_screen_classify_tv, "field 'mTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.near_screen_sale_tv, "field 'mSaleTv' and method 'onViewClicked'");
        target.mSaleTv = Utils.castView(view, R.id.near_screen_sale_tv, "field 'mSaleTv'", TextView.class);
        saleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.near_screen_popularity_tv, "field 'mPopularityTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.near_screen_popularity_layout, "field 'mPriceLayout' and method 'onViewClicked'");
        target.mPriceLayout = Utils.castView(view, R.id.near_screen_popularity_layout, "field 'mPriceLayout'", LinearLayout.class);
        priceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.shop_homepager_goods_rv, "field 'mRvGoods'", RecyclerView.class);
        // This layout, like the evaluate, shopping-car and both confirm views after it, is bound
        // only for its click and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.shop_homepager_info_layout, "method 'onViewClicked'");
        infoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_homepager_evaluate_layout, "method 'onViewClicked'");
        evaluateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_homepager_shoppingcar_iv, "method 'onViewClicked'");
        shoppingCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_homepager_confirm_btn, "method 'onViewClicked'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dsCar_confirm_btn, "method 'onViewClicked'");
        dsCarConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHomePagerActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set on the activity, so the activity no longer
        // holds views once unbound.
        target.mCollapsingToolbarLayout = null;
        target.mCoordinatorLayout = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mMaxHeightView = null;
        target.viewMaskBg = null;
        target.mTopClaRv = null;
        target.mSecondClaRv = null;
        target.mSecondClassificationRvLayout = null;
        target.mGoodsNumTv = null;
        target.mTotalPriceTv = null;
        target.mCarNumTv = null;
        target.mGoodsLayout = null;
        target.mImgvForLeft = null;
        target.mTvForTitle = null;
        target.mImgvForRight = null;
        target.common_right_tv = null;
        target.mBanner = null;
        target.mHotelDetailsNameTv = null;
        target.mInfoLayout = null;
        target.mGvBlack = null;
        target.mScreenTypeLayout = null;
        target.mNearScreenIv = null;
        target.mNearPriceIv = null;
        target.mTypeTv = null;
        target.mSaleTv = null;
        target.mPopularityTv = null;
        target.mPriceLayout = null;
        target.mRvGoods = null;

        // Each listener captures the activity, so removing it stops these views from holding the
        // activity after unbind; every listener is removed before its view reference is dropped.
        maskBgView.setOnClickListener(null);
        maskBgView = null;
        leftTitleView.setOnClickListener(null);
        leftTitleView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        screenTypeLayoutView.setOnClickListener(null);
        screenTypeLayoutView = null;
        saleTvView.setOnClickListener(null);
        saleTvView = null;
        priceLayoutView.setOnClickListener(null);
        priceLayoutView = null;
        infoLayoutView.setOnClickListener(null);
        infoLayoutView = null;
        evaluateLayoutView.setOnClickListener(null);
        evaluateLayoutView = null;
        shoppingCarView.setOnClickListener(null);
        shoppingCarView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        dsCarConfirmBtnView.setOnClickListener(null);
        dsCarConfirmBtnView = null;
    }
}
