/*
 * Binds views of ShopHomePagerActivity with ButterKnife's Utils. Each required view is looked up
 * by resource id in a source view tree, cast to the field's type, and stored on the activity. Nine
 * views also get a DebouncingOnClickListener that forwards the clicked view to
 * target.onViewClicked. Those nine views are kept in this object's own fields so that unbind can
 * remove their listeners later. Binding happens once, in the constructor, and unbind clears both
 * the activity's fields and the listeners; a second unbind throws.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.lbanners.LMBanners;

public class ShopHomePagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onViewClicked receives clicks; unbind sets this to
   * null, and that null is how a repeated unbind is detected.
   */
  private ShopHomePagerActivity target;

  /**
   * This field and the eight like it below hold each view that was given a click listener. They
   * are non-null from construction until unbind, which calls setOnClickListener(null) on each one.
   */
  private View view2131690165;

  private View view2131690216;

  private View view2131689844;

  private View view2131690208;

  private View view2131690211;

  private View view2131690212;

  private View view2131690196;

  private View view2131690200;

  private View view2131690203;

  @UiThread
  public ShopHomePagerActivity_ViewBinding(ShopHomePagerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomePagerActivity_ViewBinding(final ShopHomePagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source tree, and castView throws if the view
    // has another type. The quoted description goes into the error message, so a layout change
    // that drops or retypes a view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.common_title_left, "field 'mImgvForLeft' and method 'onViewClicked'");
    target.mImgvForLeft = Utils.castView(view, R.id.common_title_left, "field 'mImgvForLeft'", ImageButton.class);
    view2131690165 = view;
    // The debouncing listener suppresses further clicks until the main thread has handled the
    // current one, so rapid taps reach onViewClicked once. Each listener passes the clicked view
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvForTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTvForTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_right, "field 'mImgvForRight' and method 'onViewClicked'");
    target.mImgvForRight = Utils.castView(view, R.id.common_title_right, "field 'mImgvForRight'", ImageButton.class);
    view2131690216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.common_right_tv = Utils.findRequiredViewAsType(source, R.id.common_right_tv, "field 'common_right_tv'", TextView.class);
    // Bound as a plain View, so there is no type cast and any view class in the layout is
    // accepted.
    target.mHotelDetailsTitleBgView = Utils.findRequiredView(source, R.id.goods_details_title_bg_view, "field 'mHotelDetailsTitleBgView'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.frg_home_banner, "field 'mBanner'", LMBanners.class);
    target.mHotelDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_details_name_tv, "field 'mHotelDetailsNameTv'", TextView.class);
    target.mHotelDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.goods_details_startend_time_tv, "field 'mHotelDetailsTimeTv'", TextView.class);
    target.mHotelDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.goods_details_address_tv, "field 'mHotelDetailsAddressTv'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.goods_details_scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.goods_details_content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.goods_details_info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mGvBlack = Utils.findRequiredViewAsType(source, R.id.shop_homepager_block_gv, "field 'mGvBlack'", GridViewScroll.class);
    target.mScreenLayout = Utils.findRequiredViewAsType(source, R.id.shop_homepager_screen_layout, "field 'mScreenLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.near_popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
    // viewMaskBg is a plain View, so it is assigned directly without castView, but its click still
    // goes to onViewClicked like the typed views.
    target.viewMaskBg = view;
    view2131689844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScreenLv = Utils.findRequiredViewAsType(source, R.id.near_popup_screen_lv, "field 'mScreenLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.near_screen_classify_layout, "field 'mScreenTypeLayout' and method 'onViewClicked'");
    target.mScreenTypeLayout = Utils.castView(view, R.id.near_screen_classify_layout, "field 'mScreenTypeLayout'", LinearLayout.class);
    view2131690208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNearScreenIv = Utils.findRequiredViewAsType(source, R.id.near_screen_iv, "field 'mNearScreenIv'", ImageView.class);
    target.mNearPriceIv = Utils.findRequiredViewAsType(source, R.id.near_screen_popularity_iv, "field 'mNearPriceIv'", ImageView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.near_screen_classify_tv, "field 'mTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_screen_sale_tv, "field 'mSaleTv' and method 'onViewClicked'");
    target.mSaleTv = Utils.castView(view, R.id.near_screen_sale_tv, "field 'mSaleTv'", TextView.class);
    view2131690211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.near_screen_popularity_tv, "field 'mPopularityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_screen_popularity_layout, "field 'mPriceLayout' and method 'onViewClicked'");
    target.mPriceLayout = Utils.castView(view, R.id.near_screen_popularity_layout, "field 'mPriceLayout'", LinearLayout.class);
    view2131690212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.shop_homepager_goods_rv, "field 'mRvGoods'", RecyclerView.class);
    // This view and the next two are click targets only. No activity field is set for them, so the
    // field here is the only reference unbind has for clearing their listeners.
    view = Utils.findRequiredView(source, R.id.shop_homepager_info_layout, "method 'onViewClicked'");
    view2131690196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_homepager_evaluate_layout, "method 'onViewClicked'");
    view2131690200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_homepager_map_tv, "method 'onViewClicked'");
    view2131690203 = view;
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
    // Copies target to a local and nulls the field before anything else, so a second call hits the
    // IllegalStateException instead of touching the activity again.
    ShopHomePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer references
    // these views; any code that reads them after unbind gets null.
    target.mImgvForLeft = null;
    target.mTvForTitle = null;
    target.mImgvForRight = null;
    target.common_right_tv = null;
    target.mHotelDetailsTitleBgView = null;
    target.mBanner = null;
    target.mHotelDetailsNameTv = null;
    target.mHotelDetailsTimeTv = null;
    target.mHotelDetailsAddressTv = null;
    target.mScrollview = null;
    target.mContentLayout = null;
    target.mInfoLayout = null;
    target.mGvBlack = null;
    target.mScreenLayout = null;
    target.viewMaskBg = null;
    target.mScreenLv = null;
    target.mScreenTypeLayout = null;
    target.mNearScreenIv = null;
    target.mNearPriceIv = null;
    target.mTypeTv = null;
    target.mSaleTv = null;
    target.mPopularityTv = null;
    target.mPriceLayout = null;
    target.mRvGoods = null;

    // Each listener captured target, so detaching them removes the path from these views back to
    // the activity; nulling the fields then drops the binding's own references.
    view2131690165.setOnClickListener(null);
    view2131690165 = null;
    view2131690216.setOnClickListener(null);
    view2131690216 = null;
    view2131689844.setOnClickListener(null);
    view2131689844 = null;
    view2131690208.setOnClickListener(null);
    view2131690208 = null;
    view2131690211.setOnClickListener(null);
    view2131690211 = null;
    view2131690212.setOnClickListener(null);
    view2131690212 = null;
    view2131690196.setOnClickListener(null);
    view2131690196 = null;
    view2131690200.setOnClickListener(null);
    view2131690200 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
  }
}
