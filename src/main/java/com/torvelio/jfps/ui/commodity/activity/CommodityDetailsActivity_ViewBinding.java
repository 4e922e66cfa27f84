/*
 * Attaches a CommodityDetailsActivity to its layout in a single constructor pass. It looks up each
 * required view by id and stores display views such as the price, title, banner, tab layout, view
 * pager and toolbar in the activity's fields. It also hooks eleven clickable views to one
 * debounced onViewClicked handler, and four of those (mask background, buy button, add-to-cart
 * button and back button) are also activity fields. unbind, allowed once, nulls the 21 view fields
 * on the activity and removes all eleven listeners, so the views no longer hold listeners that
 * reference the activity.
 */
package com.torvelio.jfps.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.TextViewDelLine;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.lbanners.LMBanners;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  private View nearPopupScreenViewMaskBgView;

  private View cdBuyBtnView;

  private View cdAddshoppingcarBtnView;

  private View ltMainTitleLeftView;

  private View cdBasicSecurityBtnView;

  private View cdProductParameterBtnView;

  private View ltMainTitleRightLayoutView;

  private View cdShoppLayoutView;

  private View cdCollectionLayoutView;

  private View cdShoppingcarLayoutView;

  private View dsCarConfirmBtnView;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // Searches the whole window's decor view. The layout must be set first, because every lookup
    // below is required and throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The cart count badge is found by the id cd_shoppingcar_point but stored as mSpCarCountTv.
    // Because the id and the field name differ, search by id when changing the layout.
    target.mSpCarCountTv = Utils.findRequiredViewAsType(source, R.id.cd_shoppingcar_point, "field 'mSpCarCountTv'", TextView.class);
    // Stored as a plain View without a cast, so any view type under that id is accepted.
    view = Utils.findRequiredView(source, R.id.near_popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
    target.viewMaskBg = view;
    nearPopupScreenViewMaskBgView = view;
    // Clicks on any debounced view are ignored until the posted re-enable runs on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id-to-field mapping is fixed on each line. Renaming an id in the layout needs the
    // matching R.id change here, or the lookup fails at run time rather than at build time only if
    // the id still exists elsewhere.
    target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
    target.mDGoodsYuanPrice = Utils.findRequiredViewAsType(source, R.id.dGoods_yuanPrice, "field 'mDGoodsYuanPrice'", TextViewDelLine.class);
    target.mDGoodsSales = Utils.findRequiredViewAsType(source, R.id.dGoods_sales, "field 'mDGoodsSales'", TextView.class);
    target.mDGoodsPrice = Utils.findRequiredViewAsType(source, R.id.dGoods_price, "field 'mDGoodsPrice'", TextView.class);
    target.mDGoodsTitle = Utils.findRequiredViewAsType(source, R.id.dGoods_title, "field 'mDGoodsTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Looks the buy button up once, casts it to Button for the field and keeps the uncast
    // reference for unbind. A cast failure throws IllegalStateException naming mBuyBtn.
    view = Utils.findRequiredView(source, R.id.cd_buy_btn, "field 'mBuyBtn' and method 'onViewClicked'");
    target.mBuyBtn = Utils.castView(view, R.id.cd_buy_btn, "field 'mBuyBtn'", Button.class);
    cdBuyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_addshoppingcar_btn, "field 'mAddCarBtn' and method 'onViewClicked'");
    target.mAddCarBtn = Utils.castView(view, R.id.cd_addshoppingcar_btn, "field 'mAddCarBtn'", Button.class);
    cdAddshoppingcarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner, mTabLayout and the pager are library widget types; findRequiredViewAsType fails if
    // the layout declares a different class under these ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LMBanners.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.id_stickynavlayout_viewpager = Utils.findRequiredViewAsType(source, R.id.details_viewpager, "field 'id_stickynavlayout_viewpager'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.commodity_CoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // The collection checkbox gets no listener here; the click hooked for collection is on
    // cd_collection_layout further down.
    target.mCollectionCbx = Utils.findRequiredViewAsType(source, R.id.cd_collection_cbx, "field 'mCollectionCbx'", CheckBox.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.lt_main_title, "field 'mTitleTv'", TextView.class);
    target.mInvalidTv = Utils.findRequiredViewAsType(source, R.id.details_invalid_tv, "field 'mInvalidTv'", TextView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_main_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.lt_main_title_left, "field 'mBackBtn'", ImageButton.class);
    ltMainTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mMenuBtn gets no listener of its own; the handler is attached to lt_main_title_right_layout
    // below instead.
    target.mMenuBtn = Utils.findRequiredViewAsType(source, R.id.lt_main_title_right, "field 'mMenuBtn'", ImageButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'mToolbar'", Toolbar.class);
    // From here on the clickable views are not activity fields, and the binding keeps the only
    // reference so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.cd_basic_security_btn, "method 'onViewClicked'");
    cdBasicSecurityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_product_parameter_btn, "method 'onViewClicked'");
    cdProductParameterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_main_title_right_layout, "method 'onViewClicked'");
    ltMainTitleRightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_shopp_layout, "method 'onViewClicked'");
    cdShoppLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_collection_layout, "method 'onViewClicked'");
    cdCollectionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_shoppingcar_layout, "method 'onViewClicked'");
    cdShoppingcarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked with every other clickable view. The handler
    // receives the clicked view, and its id is the only way to tell these eleven sources apart.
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
    CommodityDetailsActivity target = this.target;
    // Rejects a second unbind before any field is touched; without this check, the view fields
    // nulled below would cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 activity view fields. Activity code that runs after unbind must check them for
    // null.
    target.mSpCarCountTv = null;
    target.viewMaskBg = null;
    target.mMaxHeightView = null;
    target.mDGoodsYuanPrice = null;
    target.mDGoodsSales = null;
    target.mDGoodsPrice = null;
    target.mDGoodsTitle = null;
    target.mAppBarLayout = null;
    target.mBuyBtn = null;
    target.mAddCarBtn = null;
    target.banner = null;
    target.mTabLayout = null;
    target.id_stickynavlayout_viewpager = null;
    target.mCoordinatorLayout = null;
    target.mCollectionCbx = null;
    target.mTitleTv = null;
    target.mInvalidTv = null;
    target.mCollapsingToolbarLayout = null;
    target.mBackBtn = null;
    target.mMenuBtn = null;
    target.mToolbar = null;

    // Detaching each listener drops the anonymous class that holds target, so a view that outlives
    // the activity does not keep it reachable.
    nearPopupScreenViewMaskBgView.setOnClickListener(null);
    nearPopupScreenViewMaskBgView = null;
    cdBuyBtnView.setOnClickListener(null);
    cdBuyBtnView = null;
    cdAddshoppingcarBtnView.setOnClickListener(null);
    cdAddshoppingcarBtnView = null;
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
    cdBasicSecurityBtnView.setOnClickListener(null);
    cdBasicSecurityBtnView = null;
    cdProductParameterBtnView.setOnClickListener(null);
    cdProductParameterBtnView = null;
    ltMainTitleRightLayoutView.setOnClickListener(null);
    ltMainTitleRightLayoutView = null;
    cdShoppLayoutView.setOnClickListener(null);
    cdShoppLayoutView = null;
    cdCollectionLayoutView.setOnClickListener(null);
    cdCollectionLayoutView = null;
    cdShoppingcarLayoutView.setOnClickListener(null);
    cdShoppingcarLayoutView = null;
    dsCarConfirmBtnView.setOnClickListener(null);
    dsCarConfirmBtnView = null;
  }
}
