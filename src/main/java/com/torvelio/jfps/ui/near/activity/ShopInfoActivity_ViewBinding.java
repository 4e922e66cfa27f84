/*
 * Binds ShopInfoActivity's web view and its address and opening-time text views. Clicks on the
 * back button, the map label and the phone layout all go to onViewClicked, which must branch on
 * the view id. The one-argument constructor binds from the activity's window decor view. unbind
 * nulls the three fields, removes the three listeners, and throws if it is called a second time.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.torvelio.jfps.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View titleBarBackView;

  private View shopHomepagerMapTvView;

  private View shopInfoTelLayoutView;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Every view of the content view is found from the decor view, so the content view must be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // This WebView is the com.tencent.smtt.sdk class, not android.webkit.WebView, so the layout
    // must declare that class for the cast to succeed.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.shop_info_webview, "field 'mWebView'", WebView.class);
    // The ids here (goods_details_address_tv and goods_details_startend_time_tv) do not match the
    // field names, so look them up by id.
    target.mHotelDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.goods_details_address_tv, "field 'mHotelDetailsAddressTv'", TextView.class);
    target.mHotelDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.goods_details_startend_time_tv, "field 'mHotelDetailsTimeTv'", TextView.class);
    // The three clickable views get no field on the activity. Only their listeners are bound, and
    // the views are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_homepager_map_tv, "method 'onViewClicked'");
    shopHomepagerMapTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_info_tel_layout, "method 'onViewClicked'");
    shopInfoTelLayoutView = view;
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
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind throws above.
    this.target = null;

    target.mWebView = null;
    target.mHotelDetailsAddressTv = null;
    target.mHotelDetailsTimeTv = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    shopHomepagerMapTvView.setOnClickListener(null);
    shopHomepagerMapTvView = null;
    shopInfoTelLayoutView.setOnClickListener(null);
    shopInfoTelLayoutView = null;
  }
}
