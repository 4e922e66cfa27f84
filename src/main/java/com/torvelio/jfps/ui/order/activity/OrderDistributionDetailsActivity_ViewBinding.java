/*
 * ButterKnife binding for OrderDistributionDetailsActivity. The constructor finds each required
 * view under the source view, casts it and stores it in the matching activity field. On three
 * views it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. Those three views are also kept in this class, because unbind removes their
 * listeners after the activity fields are cleared. unbind may run once: it nulls every activity
 * field it set, then detaches the three listeners and drops its own references.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.torvelio.jfps.widget.MapContainer;
import com.yang.base.widgets.CircleImageView;

public class OrderDistributionDetailsActivity_ViewBinding implements Unbinder {
  private OrderDistributionDetailsActivity target;

  /**
   * Kept only so unbind can detach the shop-name click listener, since the activity field is
   * already null by then.
   */
  private View shopNameView;

  /**
   * The order-status view, kept for the same reason as the shop-name view.
   */
  private View statusView;

  /**
   * The contact-merchant row has no activity field, so this reference is the only handle unbind
   * has to it.
   */
  private View contactMerchantLinView;

  @UiThread
  public OrderDistributionDetailsActivity_ViewBinding(OrderDistributionDetailsActivity target) {
    // The default source is the window's decor view, so this constructor needs the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDistributionDetailsActivity_ViewBinding(final OrderDistributionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View. castView then checks that it is a TextView, so one
    // lookup serves both the field and the listener. The message names both uses.
    view = Utils.findRequiredView(source, R.id.act_person_order_details_shop_name, "field 'act_person_order_details_shop_name' and method 'onViewClicked'");
    target.act_person_order_details_shop_name = Utils.castView(view, R.id.act_person_order_details_shop_name, "field 'act_person_order_details_shop_name'", TextView.class);
    shopNameView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once. All three listeners call the same method, which must tell views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_person_order_details_rv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'act_person_order_details_rv'", RecyclerView.class);
    // The rider avatar is a CircleImageView and the rider phone is an ImageView, so their casts
    // differ from the TextView fields around them.
    target.act_order_details_rider_img = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_img, "field 'act_order_details_rider_img'", CircleImageView.class);
    target.act_order_details_rider_name = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_name, "field 'act_order_details_rider_name'", TextView.class);
    target.act_order_details_rider_phone = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_phone, "field 'act_order_details_rider_phone'", ImageView.class);
    target.act_person_order_details_memos = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_memos, "field 'act_person_order_details_memos'", TextView.class);
    target.act_person_order_details_freight = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_freight, "field 'act_person_order_details_freight'", TextView.class);
    target.act_person_order_details_counp = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_counp, "field 'act_person_order_details_counp'", TextView.class);
    target.act_person_order_details_total_price_title = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_total_price_title, "field 'act_person_order_details_total_price_title'", TextView.class);
    target.act_person_order_details_goods_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_goods_price, "field 'act_person_order_details_goods_price'", TextView.class);
    target.act_person_order_details_total_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_total_price, "field 'act_person_order_details_total_price'", TextView.class);
    target.act_person_order_details_Contact_merchant = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_Contact_merchant, "field 'act_person_order_details_Contact_merchant'", TextView.class);
    target.act_person_order_details_appointment_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_appointment_time, "field 'act_person_order_details_appointment_time'", TextView.class);
    target.act_person_order_details_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_address, "field 'act_person_order_details_address'", TextView.class);
    target.act_person_order_details_order_sn = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_order_sn, "field 'act_person_order_details_order_sn'", TextView.class);
    target.act_person_order_details_pay_method = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_method, "field 'act_person_order_details_pay_method'", TextView.class);
    target.act_person_order_details_pay_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_time, "field 'act_person_order_details_pay_time'", TextView.class);
    target.act_person_order_details_add_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_add_time, "field 'act_person_order_details_add_time'", TextView.class);
    // Same pattern as the shop name: one lookup gives both the status field and the view that
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.order_details_status, "field 'order_details_status' and method 'onViewClicked'");
    target.order_details_status = Utils.castView(view, R.id.order_details_status, "field 'order_details_status'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_details_time = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'order_details_time'", TextView.class);
    target.order_details_Btnlayout = Utils.findRequiredViewAsType(source, R.id.order_details_Btnlayout, "field 'order_details_Btnlayout'", BtnLinearLayout.class);
    // The field is named mMapView but is bound from R.id.map and typed TextureMapView. A change to
    // either the id or the type in the layout has to be matched here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.act_person_order_details_pay_type = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_type, "field 'act_person_order_details_pay_type'", TextView.class);
    // Declared as a ScrollView even though the field name says nested. The layout's view must be a
    // ScrollView or a subclass of it, or the cast throws.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
    target.act_rider_lin = Utils.findRequiredViewAsType(source, R.id.act_rider_lin, "field 'act_rider_lin'", LinearLayout.class);
    target.cancelTime_lin = Utils.findRequiredViewAsType(source, R.id.cancelTime_lin, "field 'cancelTime_lin'", LinearLayout.class);
    target.cancelTime_tv = Utils.findRequiredViewAsType(source, R.id.cancelTime_tv, "field 'cancelTime_tv'", TextView.class);
    // This row is looked up only to attach a listener. The message names just the method because
    // no field receives the view.
    view = Utils.findRequiredView(source, R.id.act_person_order_details_Contact_merchanlin, "method 'onViewClicked'");
    contactMerchantLinView = view;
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
    OrderDistributionDetailsActivity target = this.target;
    // As in every binding, a second unbind throws because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views. The activity must not
    // touch them after unbind.
    target.act_person_order_details_shop_name = null;
    target.act_person_order_details_rv = null;
    target.act_order_details_rider_img = null;
    target.act_order_details_rider_name = null;
    target.act_order_details_rider_phone = null;
    target.act_person_order_details_memos = null;
    target.act_person_order_details_freight = null;
    target.act_person_order_details_counp = null;
    target.act_person_order_details_total_price_title = null;
    target.act_person_order_details_goods_price = null;
    target.act_person_order_details_total_price = null;
    target.act_person_order_details_Contact_merchant = null;
    target.act_person_order_details_appointment_time = null;
    target.act_person_order_details_address = null;
    target.act_person_order_details_order_sn = null;
    target.act_person_order_details_pay_method = null;
    target.act_person_order_details_pay_time = null;
    target.act_person_order_details_add_time = null;
    target.order_details_status = null;
    target.order_details_time = null;
    target.order_details_Btnlayout = null;
    target.mMapView = null;
    target.map_container = null;
    target.act_person_order_details_pay_type = null;
    target.nestedScrollView = null;
    target.act_rider_lin = null;
    target.cancelTime_lin = null;
    target.cancelTime_tv = null;

    // These references are non-null here because the constructor assigns all three before it
    // returns.
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    contactMerchantLinView.setOnClickListener(null);
    contactMerchantLinView = null;
  }
}
