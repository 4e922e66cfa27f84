/*
 * Connects NearbyFragment to its layout: the constructor finds views in source, stores seventeen
 * of them in the fragment's fields, and sends clicks from five views to the fragment's single
 * onViewClicked method. The five click targets are also kept in this object's view fields, which
 * unbind uses to remove the listeners before dropping every reference. unbind must follow the
 * constructor and may run once; a second call throws because target is already null. Clicks from
 * every target go through one method, so the fragment has to tell them apart by the view it is
 * given.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.MaxHeightView;

public class NearbyFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind treats null as "already unbound".
   */
  private NearbyFragment target;

  /**
   * The five view fields exist only so unbind can reach the click targets, three of which have no
   * fragment field.
   */
  private View view2131689844;

  private View view2131690213;

  private View view2131690208;

  private View view2131690536;

  private View view2131690535;

  /**
   * Each lookup throws if the id is missing from source, and each typed lookup throws if the view
   * has another class, so a layout edit that breaks a binding fails at construction.
   */
  @UiThread
  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    View view;
    target.mRvShop = Utils.findRequiredViewAsType(source, R.id.frg_near_shop_rv, "field 'mRvShop'", RecyclerView.class);
    // The mask view is stored as a plain View with no cast, since any view can take a click
    // listener; it is both a fragment field and a click target.
    view = Utils.findRequiredView(source, R.id.near_popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
    target.viewMaskBg = view;
    view2131689844 = view;
    // Debouncing drops a click that follows the previous one too closely, so fast repeated taps on
    // the mask usually trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassifyGv = Utils.findRequiredViewAsType(source, R.id.popup_classify_gv, "field 'mClassifyGv'", GridView.class);
    // The mMaxHeightView field is bound to the dsCar_maxview id; the names do not match, so both
    // sides must be renamed together.
    target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
    target.mNearScreenIv = Utils.findRequiredViewAsType(source, R.id.near_screen_iv, "field 'mNearScreenIv'", ImageView.class);
    target.mNearAreaIv = Utils.findRequiredViewAsType(source, R.id.near_area_iv, "field 'mNearAreaIv'", ImageView.class);
    // mTypeTv and mAreaTv are bound as fields only; the clickable parts are the classify and area
    // layouts bound further down.
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.near_screen_classify_tv, "field 'mTypeTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.near_screen_area_tv, "field 'mAreaTv'", TextView.class);
    // The popularity text view is found once and then cast, serving as both a field and a click
    // target kept in view2131690213.
    view = Utils.findRequiredView(source, R.id.near_screen_popularity_tv, "field 'mPopularityTv' and method 'onViewClicked'");
    target.mPopularityTv = Utils.castView(view, R.id.near_screen_popularity_tv, "field 'mPopularityTv'", TextView.class);
    view2131690213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mScrollView is bound to the mRefreshView id and must be a NestedScrollView in the layout.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mScrollView'", NestedScrollView.class);
    target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.near_popup_area_layout, "field 'mAreaLayout'", LinearLayout.class);
    // The area, market and street lists are three separate ListViews, each bound by its own id.
    target.mAreaLv = Utils.findRequiredViewAsType(source, R.id.near_popup_area_lv, "field 'mAreaLv'", ListView.class);
    target.mMarketLv = Utils.findRequiredViewAsType(source, R.id.near_popup_market_lv, "field 'mMarketLv'", ListView.class);
    target.mStreetLv = Utils.findRequiredViewAsType(source, R.id.near_popup_street_lv, "field 'mStreetLv'", ListView.class);
    target.mStreetLayout = Utils.findRequiredViewAsType(source, R.id.near_popup_street_layout, "field 'mStreetLayout'", LinearLayout.class);
    target.mStreetEmptyLayout = Utils.findRequiredViewAsType(source, R.id.screen_pull_empty_layout, "field 'mStreetEmptyLayout'", LinearLayout.class);
    // mMarketLine is looked up without a type, so any view class is accepted for it.
    target.mMarketLine = Utils.findRequiredView(source, R.id.market_line, "field 'mMarketLine'");
    // The classify layout, area layout and search text get listeners only; the view2131690208,
    // view2131690536 and view2131690535 fields are their only references here.
    view = Utils.findRequiredView(source, R.id.near_screen_classify_layout, "method 'onViewClicked'");
    view2131690208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_screen_area_layout, "method 'onViewClicked'");
    view2131690536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_near_search_tv, "method 'onViewClicked'");
    view2131690535 = view;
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
    // Copying target and nulling the field before any clearing ensures a second unbind throws
    // instead of running again.
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seventeen fragment fields bound in the constructor, including mMarketLine and
    // viewMaskBg, which were bound without a cast.
    target.mRvShop = null;
    target.viewMaskBg = null;
    target.mClassifyGv = null;
    target.mMaxHeightView = null;
    target.mNearScreenIv = null;
    target.mNearAreaIv = null;
    target.mTypeTv = null;
    target.mAreaTv = null;
    target.mPopularityTv = null;
    target.mScrollView = null;
    target.mAreaLayout = null;
    target.mAreaLv = null;
    target.mMarketLv = null;
    target.mStreetLv = null;
    target.mStreetLayout = null;
    target.mStreetEmptyLayout = null;
    target.mMarketLine = null;

    // Each anonymous listener holds the fragment, so it is removed from its view before that
    // view's reference is dropped.
    view2131689844.setOnClickListener(null);
    view2131689844 = null;
    view2131690213.setOnClickListener(null);
    view2131690213 = null;
    view2131690208.setOnClickListener(null);
    view2131690208 = null;
    view2131690536.setOnClickListener(null);
    view2131690536 = null;
    view2131690535.setOnClickListener(null);
    view2131690535 = null;
  }
}
